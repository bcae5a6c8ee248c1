/*
 * Shows or hides a brand logo for a car-owner comment entry. The constructor lets ButterKnife fill
 * the two view fields from the given view. setData copies brand_thumb into a field and then
 * applies it.
 */
package com.melvovo.wcjs.view.community.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;

public class ThreadViewHolder {

    private Context mContext;

    ///  品牌logo
    @BindView(R.id.layout_brand_logo)
    public RelativeLayout brandLogoLayout;
    @BindView(R.id.sdv_brand_logo)
    public ColorDraweeView brandLogoSdv;

    /**
     * Holds the last thumbnail URL passed to setData; bindData reads only this field.
     */
    public String brandThumb;
    public ThreadViewHolder(Context context, View view) {
        mContext = context;
        ButterKnife.bind(this, view);
    }

    public void setData(CarOwnerSpeakModel.DataEntity.CommentDetailEntity model) {
        brandThumb = model.brand_thumb;
        bindData();
    }

    private void bindData() {
        // An empty or null URL hides the whole logo container instead of leaving a blank image.
        if (TextUtils.isEmpty(brandThumb)) {
            brandLogoLayout.setVisibility(View.GONE);
        } else {
            brandLogoLayout.setVisibility(View.VISIBLE);
            brandLogoSdv.setImageURI(brandThumb);
        }
    }



}
