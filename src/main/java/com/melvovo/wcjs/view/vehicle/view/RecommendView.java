/*
 * Builds a list of similar car models, one row per bean, each with image, name and price range.
 * Tapping a row posts a price-refresh event for that model on the default EventBus. The compare
 * button opens the style chooser for that model.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.RefreshCarPrice;
import com.melvovo.wcjs.model.SimilarModel;
import com.melvovo.wcjs.view.vehicle.ChoiceStyleActivityAutoBundle;
import com.xw.repo.VectorCompatTextView;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;

public class RecommendView extends AbstractView<List<SimilarModel.CarSimilarBean>> {

    public RecommendView(Context mContext, int page) {
        super(mContext);
        this.page = page;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vehicle_item_recommend;
    }

    private int page;

    @Override
    public View initView() {
        return View.inflate(mContext, getLayoutId(), null);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initData(final List<SimilarModel.CarSimilarBean> list) {
        // Stops if the host activity is already destroyed, because Glide refuses to start a load
        // for a destroyed activity and would throw.
        if (mContext instanceof AppCompatActivity && (((AppCompatActivity) mContext).isDestroyed())) {
            return;
        }

        // Rows are appended to layout_content without clearing it first, so a second call adds a
        // second set of rows.
        LinearLayout linearLayout = view.findViewById(R.id.layout_content);
        for (int i = 0; i < list.size(); i++) {
            final SimilarModel.CarSimilarBean bean = list.get(i);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.vehicle_car_item, linearLayout, false);
            ImageView ivImg = inflate.findViewById(R.id.iv_img);
            TextView tvCarName = inflate.findViewById(R.id.tv_car_name);
            TextView tvPrice = inflate.findViewById(R.id.tv_price);
            final VectorCompatTextView tvCompare = inflate.findViewById(R.id.tv_compare);
            Glide.with(mContext).load(bean.thumb).into(ivImg);
            tvCarName.setText(bean.modelName);
            if (NumberUtils.toDouble(bean.minPrice) + NumberUtils.toDouble(bean.maxPrice) == 0) {
                tvPrice.setText(R.string.no_price);
            } else {
                tvPrice.setText(mContext.getString(R.string.text_format7, bean.minPrice, bean.maxPrice));
            }

            // The row position is stored as a tag on both views so that the click handlers read
            // the bean back from list by index.
            inflate.setTag(i);
            tvCompare.setTag(i);
            inflate.setOnClickListener(v -> {
                SimilarModel.CarSimilarBean tag = list.get((Integer) v.getTag());
                // Any subscriber to RefreshCarPrice receives an empty first argument and the
                // tapped model id.
                EventBus.getDefault().post(new RefreshCarPrice("", tag.modelId));
            });

            tvCompare.setOnClickListener(v -> {

                SimilarModel.CarSimilarBean tag = list.get((Integer) v.getTag());
                // Opens the style chooser for the tapped model with flag set to true, using the
                // model id converted to a string.
                Intent intent = ChoiceStyleActivityAutoBundle.builder(tag.modelId + "").flag(true).build(mContext);
                mContext.startActivity(intent);
            });


            linearLayout.addView(inflate);
        }
    }
}
