/*
 * Binds one video list row. ButterKnife fills the six views, and the constructor computes a cover
 * height from the screen width once. setData then writes the title, time, date and the formatted
 * hit and comment counts, sizes the cover and loads it with Glide.
 */
package com.melvovo.wcjs.view.news.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;

public class VideoItemHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.iv_image)
	public ImageView iv_image;
	@BindView(R.id.tv_title)
	public TextView tv_title;
	@BindView(R.id.tv_time)
	public TextView tv_time;
	@BindView(R.id.tv_focus)
	public TextView tv_focus;
	@BindView(R.id.tv_comment)
	public TextView tv_comment;
	@BindView(R.id.tv_date)
	public TextView tv_date;

	private Context mContext;
	/**
	 * Held in pixels as a double and truncated to int when applied to the layout.
	 */
	private final double mImageViewHeight;

	public VideoItemHolder(View view) {

		super(view);
		
		ButterKnife.bind(this, view);

		mContext = view.getContext();
		// The screen width minus 30dp, divided by the constant. A 1080px screen at density 3 gives
		// (1080 - 90) / 1.7857… ≈ 554.4, applied as 554px.
		mImageViewHeight = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 30f)) / 1.7857142857142858;
	}

	public void setData(VideContent.DataBean dataBean) {
		tv_title.setText(dataBean.getVideo_title());
		tv_time.setText(dataBean.getVideo_time());
		// The counts go through format string resources, so the surrounding wording comes from the
		// string files.
		tv_focus.setText(mContext.getString(R.string.video_hits, dataBean.getHits()));
		tv_date.setText(dataBean.getVideo_date());
		tv_comment.setText(mContext.getString(R.string.video_comment_num, dataBean.getComment_num()));
		// The height is set on each bind, so the cover keeps the same size whatever layout
		// parameters the row had before.
		ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
		layoutParams.height = (int) mImageViewHeight;
		iv_image.setLayoutParams(layoutParams);
		Glide.with(mContext).load(dataBean.getPhoto_cover()).into(iv_image);
	}

}
