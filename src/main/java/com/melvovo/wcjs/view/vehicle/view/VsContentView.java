/*
 * Binds one car-versus-car comparison record to an inflated item layout. initView inflates the
 * layout returned by getLayoutId, and initData fills the names, contents and labels for the left
 * and right car and loads one shared picture through Glide. It also wires four click handlers: the
 * image labels open NewsDetailActivity with a NewsDetailModel built from that side's model id, and
 * the detail labels start VehicleCarConActivity with the id as an extra. The two like containers
 * are looked up in initData and kept in fields, so callers can attach their own listeners
 * afterwards.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CommentVsModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.news.NewsDetailActivity;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;

public class VsContentView extends AbstractView<CommentVsModel.CarVsBean> {
    /**
     * Assigned only inside initData. setLeftLikeListener and setRightLikeListener dereference
     * these fields, so those setters must be called after initData has run.
     */
    private LinearLayout ll_left_like, ll_right_like;

    public VsContentView(Context context) {
        super(context);

    }

    @Override
    public View initView() {

        // View.inflate with a null parent ignores the layout parameters declared on the XML root
        // at this point.
        return View.inflate(mContext, getLayoutId(), null);
    }

    @Override
    public void initData(CommentVsModel.CarVsBean carVsBean) {
        // The views are looked up again on each call, through the inherited view field, and are
        // not cached. Only the two like containers are kept in fields.
        ImageView iv_car_img = view.findViewById(R.id.iv_car_img);
        TextView tv_left_name = view.findViewById(R.id.tv_left_name);
        TextView tv_right_name = view.findViewById(R.id.tv_right_name);
        TextView tv_left_content = view.findViewById(R.id.tv_left_content);
        TextView tv_right_content = view.findViewById(R.id.tv_right_content);
        TextView tv_left_label = view.findViewById(R.id.tv_left_label);
        TextView tv_right_label = view.findViewById(R.id.tv_right_label);
        TextView tv_left_img = view.findViewById(R.id.tv_left_img);
        TextView tv_right_img = view.findViewById(R.id.tv_right_img);
        tv_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailModel news = new NewsDetailModel();
                // The id is parsed when the click happens, not at bind time. A model id that is
                // not a decimal integer makes parseInt throw NumberFormatException inside the
                // click handler.
                news.id = Integer.parseInt(carVsBean.getLeft_model_id());
                news.news_type = 0;
                news.isHome = true;
                // The model travels as an extra under the key Key_NewsEntity, and the receiving
                // screen must read that same key.
                CommonUtil.startNewActivity(v.getContext(), NewsDetailActivity.class,
                        "Key_NewsEntity",
                        news);
            }
        });
        tv_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailModel news = new NewsDetailModel();
                news.id = Integer.parseInt(carVsBean.getRight_model_id());
                news.news_type = 0;
                news.isHome = true;
                CommonUtil.startNewActivity(v.getContext(), NewsDetailActivity.class,
                        "Key_NewsEntity",
                        news);
            }
        });
        ll_left_like = view.findViewById(R.id.ll_left_like);
        ll_right_like = view.findViewById(R.id.ll_right_like);
        TextView tv_left_detail = view.findViewById(R.id.tv_left_detail);
        TextView tv_right_detail = view.findViewById(R.id.tv_right_detail);
        // Glide ties the request to mContext and loads the thumb into the single car picture that
        // both sides share.
        Glide.with(mContext).load(carVsBean.getThumb()).into(iv_car_img);
        tv_left_name.setText(carVsBean.getLeft_model_name());
        tv_right_name.setText(carVsBean.getRight_model_name());
        tv_left_content.setText(carVsBean.getLeft_content());
        tv_right_content.setText(carVsBean.getRight_content());
        tv_left_label.setText(carVsBean.getItem1_label());
        tv_right_label.setText(carVsBean.getItem2_label());


        tv_left_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed here as the raw string, whereas the news handlers parse it to
                // an int.
                mContext.startActivity(new Intent(mContext, VehicleCarConActivity.class)
                        .putExtra("styleId", "")
                        .putExtra("id", carVsBean.getLeft_model_id())
                );
            }
        });

        tv_right_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, VehicleCarConActivity.class)
                        .putExtra("styleId", "")
                        .putExtra("id", carVsBean.getRight_model_id())
                );
            }
        });
    }

    /**
     * This replaces any listener set before, and passing null clears it, as with any View.
     */
    public void setLeftLikeListener(View.OnClickListener onClickListener) {
        ll_left_like.setOnClickListener(onClickListener);
    }

    public void setRightLikeListener(View.OnClickListener onClickListener) {
        ll_right_like.setOnClickListener(onClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vehicle_ams;
    }


}
