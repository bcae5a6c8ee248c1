/*
 * Fills one owner-review card. setData writes the car details (style, rounded score, price, place,
 * date) into views bound by ButterKnife, then rebuilds the content rows from the comment. The
 * full-content flag it stores decides whether every content item is shown, or only the first one
 * cut to four lines with the show-full and thumb views made visible.
 */
package com.melvovo.wcjs.view.community.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.CarPostItem;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.widget.RatingBarView;
import com.xw.repo.VectorCompatTextView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class CarOwnerSpeakViewHolder {

	@BindView(R.id.ratingBarView) public RatingBarView ratingBarView;
	@BindView(R.id.tv_styleName) public TextView tvStyleName;
	@BindView(R.id.tv_scoreText) public TextView tvScoreText;
	@BindView(R.id.iv_advantage) public ImageView ivAdvantage;
	@BindView(R.id.tv_buyPrice) public TextView tvBuyPrice;
	@BindView(R.id.tv_buyPlace) public TextView tvBuyPlace;
	@BindView(R.id.tv_buyDate) public TextView tvBuyDate;
	@BindView(R.id.layout_carInfo) public RelativeLayout layoutCarInfo;
	@BindView(R.id.layout_CarOwnerContent) public LinearLayout layoutCarOwnerContent;
	/**
	 * Set by setData just before the rows are built and read by addCarOwnerSpeakContent, so it
	 * must be assigned first.
	 */
	private boolean isCarOwnerSpeakShowFullContent;
	private Context mContext;

	public CarOwnerSpeakViewHolder(Context context, View v) {
		this.mContext = context;
		ButterKnife.bind(this,v);
	}

	private void addCarOwnerSpeakContent(List<String> tagList, String commentStr) {
		// 车主心声内容
		List<CarPostItem> commentList = Util.getFilterCarPostItems(tagList, commentStr);
		// When no items come back, the whole comment becomes one untagged item so the card still
		// shows text.
		if (CollectionUtils.isEmpty(commentList)) {
			CarPostItem carPostItem = new CarPostItem();
			carPostItem.content = commentStr;
			commentList.add(carPostItem);
		}

		layoutCarOwnerContent.setVisibility(View.VISIBLE);
		// Clears the rows of an earlier setData so a reused holder does not stack content.
		layoutCarOwnerContent.removeAllViewsInLayout();
		int loopCount = commentList.size();
		// Collapsed mode builds only the first item; e.g. three items give loopCount 3 when full
		// and 1 when collapsed.
		if (!isCarOwnerSpeakShowFullContent) {
			loopCount = 1;
		}
		for (int i = 0; i < loopCount; i++) {
			View itemView = LayoutInflater.from(mContext).inflate(R.layout.include_car_owner_speak_content_item, layoutCarOwnerContent, false);
			// item 车主心声 标签
			VectorCompatTextView vctv_postContentTag = (VectorCompatTextView) itemView.findViewById(R.id.vctv_postContentTag);

			TextView tvPostContent = (TextView) itemView.findViewById(R.id.tv_postContent); // item 车主心声 内容


			CarPostItem postItem = commentList.get(i);
			String content = postItem.content;

			if (!TextUtils.isEmpty(postItem.text)) {
				vctv_postContentTag.setText(postItem.text);
				// An icon of 0 means no drawable; only a nonzero icon is set on the left and the
				// view toggled.
				if (postItem.icon != 0) {
					vctv_postContentTag.setCompoundDrawablesWithIntrinsicBounds(postItem.icon, 0, 0, 0);
					vctv_postContentTag.toggle();
				}
			} else {
				vctv_postContentTag.setVisibility(View.GONE);
			}
			tvPostContent.setText(content);

			if (!isCarOwnerSpeakShowFullContent) {
				tvPostContent.setMaxLines(4);
				itemView.findViewById(R.id.tv_showFullContent).setVisibility(View.VISIBLE);
				itemView.findViewById(R.id.view_contentThumb).setVisibility(View.VISIBLE);
			}
			layoutCarOwnerContent.addView(itemView);
		}
	}

	public void setData(CarOwnerSpeakModel.DataEntity.CommentDetailEntity mCommentDetailData,boolean isShowFullContent) {
		layoutCarInfo.setVisibility(View.VISIBLE);
		layoutCarOwnerContent.setVisibility(View.VISIBLE);
		tvStyleName.setText(mCommentDetailData.styleName);
		// Rounded, then cast; e.g. countScore 3.5 gives 4 stars and 3.4 gives 3.
		ratingBarView.setStar((int)Math.round(mCommentDetailData.countScore),false);
		tvScoreText.setText(mCommentDetailData.level);
		ivAdvantage.setImageResource(Util.getHotCarTagResId(mCommentDetailData.lovecarTags));

		String buyPrice = mCommentDetailData.boughtPrice;
		// Only the exact string "0.00" shows "-". Any other value gets the "万" suffix, e.g.
		// "12.58" becomes "12.58万".
		if ("0.00".equals(buyPrice)) {
			buyPrice = "-";
		} else {
			buyPrice += "万";
		}
		tvBuyPrice.setText(buyPrice);

		// The trimmed place is written back into the model, so the caller's object changes; an
		// empty or blank place then shows "-".
		mCommentDetailData.boughtPlace = StringUtils.trim(mCommentDetailData.boughtPlace);
		String buyPlace = mCommentDetailData.boughtPlace;
		if (TextUtils.isEmpty(buyPlace)) {
			buyPlace = "-";
		}
		tvBuyPlace.setText(buyPlace);

		String buyDate = mCommentDetailData.boughtDate;
		String[] tempDate = mCommentDetailData.boughtDate.split("-");
		// Only a two-part date is formatted, e.g. "2017-05" becomes "2017年05月". "2017-05-01" or a
		// value with no dash shows "-".
		if (tempDate.length == 2) {
			buyDate = tempDate[0] + "年" + tempDate[1] + "月";
		} else {
			buyDate = "-";
		}
		tvBuyDate.setText(buyDate);

		// Must precede the content call, which reads this flag to choose full or collapsed rows.
		this.isCarOwnerSpeakShowFullContent = isShowFullContent;
		addCarOwnerSpeakContent(mCommentDetailData.tags, mCommentDetailData.comment);
	}
}
