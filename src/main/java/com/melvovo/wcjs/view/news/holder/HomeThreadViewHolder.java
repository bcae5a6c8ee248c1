/*
 * Binds one community thread row in a RecyclerView. The constructor looks up the child views once,
 * and setData fills them from a ThreadBean each time the row is bound. Glide loads the avatar and
 * thumbnails, and the drawee view loads the brand logo. The post text is scanned for #tag# runs,
 * which become links that open TabHeadLineActivity with that tag. Taps on the text body or on any
 * thumbnail open the post detail screen through gotoDetail, and every step uses the context taken
 * from the item view.
 */
package com.melvovo.wcjs.view.news.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.PhotoInfo;
import com.melvovo.wcjs.model.home_page.ThreadBean;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.assistant.CommunityUtil;
import com.melvovo.wcjs.view.assistant.TabHeadLineActivity;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.MultiImageView;
import com.melvovo.wcjs.widget.PraiseListView;
import com.melvovo.wcjs.widget.SnsPopupWindow;
import com.xw.repo.VectorCompatTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class HomeThreadViewHolder extends RecyclerView.ViewHolder {

	public ImageView headIv;
	public TextView nameTv;
	public TextView tv_time;
	public RelativeLayout brandLogoLayout;
	public ColorDraweeView brandLogoSdv;
	private MultiImageView multiImageView;
	public LinearLayout ll_prise;
	public ImageView iv_like;
	public TextView tv_like_count;
	public TextView tv_location;
	public TextView tv_delete;
	public VectorCompatTextView tvFollow;
	public LinearLayout ll_share;

	public TextView contentTv;
	public TextView timeTv;
	public TextView deleteBtn;
	public ImageView snsBtn;

	public PraiseListView praiseListView;

	public SnsPopupWindow snsPopupWindow;

	/**
	 * Taken from the item view in the constructor and used for Glide, colour lookups and every
	 * startActivity call.
	 */
	private Context mContext;

	public HomeThreadViewHolder(View itemView) {
		super(itemView);

		mContext = itemView.getContext();

		headIv = (ImageView) itemView.findViewById(R.id.headIv);
		nameTv = (TextView) itemView.findViewById(R.id.nameTv);
		tv_time = (TextView) itemView.findViewById(R.id.tv_time);
		brandLogoLayout = itemView.findViewById(R.id.layout_brand_logo);
		brandLogoSdv = itemView.findViewById(R.id.sdv_brand_logo);
		ll_prise = (LinearLayout) itemView.findViewById(R.id.ll_prise);
		iv_like = (ImageView) itemView.findViewById(R.id.iv_like);
		tv_like_count = (TextView) itemView.findViewById(R.id.tv_like_count);
		tv_location = (TextView) itemView.findViewById(R.id.tv_location);
		tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
		tvFollow = itemView.findViewById(R.id.tv_follow);
		ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
		contentTv = (TextView) itemView.findViewById(R.id.contentTv);
		timeTv = (TextView) itemView.findViewById(R.id.timeTv);
		deleteBtn = (TextView) itemView.findViewById(R.id.deleteBtn);
		snsBtn = (ImageView) itemView.findViewById(R.id.snsBtn);
		praiseListView = (PraiseListView) itemView.findViewById(R.id.praiseListView);
		tv_like_count = (TextView) itemView.findViewById(R.id.tv_like_count);
		multiImageView = (MultiImageView) itemView.findViewById(R.id.multiImageView);
	}

	/**
	 * Sets both branches of each visibility choice so a recycled holder does not keep state from
	 * an earlier item.
	 */
	public void setData(final ThreadBean bean) {

		final String author = bean.author;
		String avatar = bean.avatar;
		final String content = bean.content;
		String createtime = bean.createtime;

		// The avatar is cropped to a circle, cached on disk in all forms, and shows the no-photo
		// colour while it loads.
		Glide.with(this.mContext).load(avatar)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.color.bg_no_photo)
				.transform(new GlideCircleTransform(this.mContext)).into(headIv);
		tv_location.setVisibility(View.GONE);
		headIv.setOnClickListener(v -> {

		});

		nameTv.setText(author);
		timeTv.setText(createtime);

		// A null or empty brand thumbnail hides the whole logo layout rather than leaving an empty
		// frame.
		if (TextUtils.isEmpty(bean.brandThumb)) {
			brandLogoLayout.setVisibility(View.GONE);
		} else {
			brandLogoLayout.setVisibility(View.VISIBLE);
			brandLogoSdv.setImageURI(bean.brandThumb);
		}
		CommunityUtil.refreshFollowUI(mContext, bean.isFollow, tvFollow);
		// The two texts are joined with a middle dot; the check below hides this line when either
		// part is empty.
		tv_time.setText(String.format("%s · %s", bean.createtimeDateformat, bean.recommendLanguage));
		// An isLike of "1" gives the filled icon and a red count; any other value gives the
		// outline icon and a grey count.
		iv_like.setImageResource(bean.isLike.equals("1") ? R.drawable.support_fill : R.drawable.support);
		tv_like_count.setText(bean.likenum);
		tv_like_count.setTextColor(bean.isLike.equals("1") ? Color.RED : Color.parseColor("#999999"));
		// Runs after refreshFollowUI, so when either text is empty both the time line and the
		// follow button end up hidden, whatever state was set before.
		if (StringUtils.isAnyEmpty(bean.createtimeDateformat, bean.recommendLanguage)) {
			tv_time.setVisibility(View.GONE);
			tvFollow.setVisibility(View.GONE);
		} else {
			tv_time.setVisibility(View.VISIBLE);
			tvFollow.setVisibility(View.VISIBLE);
		}

		// A null content becomes an empty string so the matcher still has input; with no match no
		// span is added.
		SpannableString spannableString = new SpannableString(content == null ? "" : content);
		//生成一个pattern,设置要匹配的字符串样式
		Pattern pattern = Pattern.compile("#([^\\#|.]+)#");
		// The pattern matches one or more characters other than '#', '|' or '.' enclosed in '#'.
		// For "go #cars# now" the single match runs from start 3 to end 9 and covers "#cars#".
		Matcher matcher = pattern.matcher(spannableString);
		while (matcher.find()) {
			//整个匹配串的开始和结束位置
			final int start = matcher.start();//包括#号
			final int end = matcher.end();//包括#号
			int color = ContextCompat.getColor(mContext, R.color.main);
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
			//为找到的匹配串标上超链接
			spannableString.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					// content is non-null here, because a span exists only when a match was found.
					// Each span keeps its own final start and end, so for 3 and 9 subStr is
					// "#cars#" and the "tag" extra is "cars", with both '#' stripped.
					String subStr = content.substring(start, end);
					mContext.startActivity(new Intent(widget.getContext(), TabHeadLineActivity.class)
							.putExtra("tag", subStr.substring(1, subStr.length() - 1)));
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					// Draws tag links in the main colour and removes the default link underline.
					ds.setColor(ContextCompat.getColor(mContext, R.color.main));
					ds.setUnderlineText(false);
				}
			}, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		//设置TextView可点击
		contentTv.setMovementMethod(LinkMovementMethod.getInstance());
		contentTv.setText(spannableString);
		contentTv.setOnClickListener((v -> gotoDetail(bean)));

		// Visibility uses the raw content, so null or empty content hides the text view entirely.
		contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

		// Only the first three images are shown. Each PhotoInfo takes the small URL and a fixed
		// 1024 x 768 size instead of its real dimensions, so five images yield three entries of
		// equal size.
		if (CollectionUtils.isNotEmpty(bean.imgurl)) {
			List<PhotoInfo> list = StreamSupport.stream(bean.imgurl).limit(3)
					.map(x -> {
						PhotoInfo info = new PhotoInfo();
						info.url = x.smallUrl;
						info.w = 1024;
						info.h = 768;
						return info;
					}).collect(Collectors.toList());
			multiImageView.setVisibility(View.VISIBLE);
			multiImageView.setList(list);
			// Every thumbnail opens the same post detail screen, and the position is ignored.
			multiImageView.setOnItemClickListener((view, position) -> gotoDetail(bean));
		} else {
			multiImageView.setVisibility(View.GONE);
		}

	}

	/**
	 * Builds the detail screen's intent from the thread's tid and starts it with the holder's
	 * context.
	 */
	private void gotoDetail(ThreadBean bean) {
		mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(bean.tid).build(mContext));
	}
}
