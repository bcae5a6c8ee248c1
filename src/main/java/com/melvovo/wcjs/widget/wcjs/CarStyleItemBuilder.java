/*
 * Builds one row for a car style and appends it to the given parent. It fills the name, guide
 * price, dealer price and recommend tag, and wires three click targets. The price label opens a
 * price screen. The image label opens a detail screen for logged-in users and the login screen
 * otherwise. A tap elsewhere on the row opens the style screen. The compare label is hidden but
 * keeps its space.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.CarDetailFreeActivity;
import com.melvovo.wcjs.view.vehicle.CarPriceActivity;
import com.melvovo.wcjs.view.vehicle.VehicleCarStyleActivity;
import com.orhanobut.logger.Logger;

public class CarStyleItemBuilder extends BaseViewBuilder<CarStyleBean> {
    @BindView(R.id.tv_car_style)
    public TextView tvCarStyle;
    @BindView(R.id.tv_factory_price)
    public TextView tvFactoryPrice;
    @BindView(R.id.tv_dealer_price)
    public TextView tvDealerPrice;
    @BindView(R.id.tv_car_recommend)
    public TextView tvCarRecommend;
    @BindView(R.id.tv_count_price)
    public TextView tvCountPrice;
    @BindView(R.id.tv_car_img)
    public TextView tvCarImg;
    @BindView(R.id.tv_configuration)
    public TextView tvConfiguration;
    @BindView(R.id.tv_pk)
    public TextView tvPk;

    public CarStyleItemBuilder(Context context, ViewGroup parentViewGroup, CarStyleBean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.scrollview_tab_text;
    }

    @Override
    public void addViewToViewGroup() {
        tvPk.setVisibility(View.INVISIBLE);
        tvCountPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the clicked view's context but launched through the
                // holder's context.
                startActivity(new Intent(v.getContext(), CarPriceActivity.class)
                        .putExtra("styleId", mDataBean.id));
            }
        });
        tvCarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at click time, so a login made after the row was built takes
                // effect.
                boolean isLogin = getSharePreference().isLogin();
                if (isLogin) {
                    startActivity(new Intent(v.getContext(), CarDetailFreeActivity.class)
                            .putExtra("style_id", mDataBean.id)
                            .putExtra("model_id", mDataBean.model_id));
                } else {
                    startActivity(new Intent(v.getContext(), LoginActivity.class));
                }

            }
        });
        mLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String styleId = mDataBean.id;
                String styleIds = "";
                // styleIds is "id-style_id" only when data is present; for example, id 101 and
                // data.style_id 202 give "101-202". Without data an empty string is sent.
                if (mDataBean.data != null) {
                    styleIds = String.format("%s-%s", styleId, mDataBean.data.style_id);
                }
                Logger.d("styleId:%s,styleIds:%s", styleId, styleIds);
                Intent intent = new Intent(v.getContext(), VehicleCarStyleActivity.class);
                intent.putExtra("styleId", styleId);
                intent.putExtra("styleIds", styleIds);
                startActivity(intent);
            }
        });
        tvCarStyle.setText(mDataBean.year + " " + mDataBean.name);
        tvFactoryPrice.setText(getString(R.string.car_detail_factory_price1, mDataBean.guide_price));
        tvDealerPrice.setText(getString(R.string.car_detail_dealer_price1, mDataBean.consider_price));
        // The tag is only ever made visible here, so otherwise the layout's own visibility stays.
        if (Util.isCarRecommend(mDataBean.posts_id)) {
            tvCarRecommend.setVisibility(View.VISIBLE);
        }
        // Text and listeners are all set before the row is attached.
        mParentViewGroup.addView(mLayoutView);
    }
}
