/*
 * Lists the user's messages, each row showing an avatar, a title, content, a relative time and a
 * dot for unread messages. For senders other than "系统" the sender name is put before the title and
 * made into a clickable span, drawn in the comment-name color without underline, that opens
 * UserCenterActivity with the sender's uid. Rows are reused through the holder kept in each view's
 * tag, and getMoreView rebinds an existing row the same way.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.MessageModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.user.UserCenterActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

import java.util.Locale;

public class MessageListAdapter extends BaseListAdapter<MessageModel> {
	private int mFocusColor;

	public MessageListAdapter(Context context) {
		super(context);
		// Looked up once here; the span's updateDrawState paints the sender name with it.
		mFocusColor = mContext.getResources().getColor(R.color.color_comment_name);
	}

	@Override
	public View getRealView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(R.layout.item_my_message_list, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		setView(holder, position);

		return convertView;
	}

	private void setView(ViewHolder holder, int position) {
		MessageModel item = getItem(position);

		NoLineClickSpanHelper helper = new NoLineClickSpanHelper(item);
		if ("系统".equals(item.from_name)) {
			holder.tvTitle.setText(item.title);
		} else {
			// Example: from_name "Ann" and title " replied" give "Ann replied", with "Ann"
			// clickable.
			holder.tvTitle.setText(helper.getClickSpannable(item.from_name + item.title));
		}
		// LinkMovementMethod routes taps to the ClickableSpan; it is also set on system rows,
		// which have no span.
		holder.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());

		setFaceContent(holder.tvPostContent, item.content);
		// Only is_read equal to 1 hides the unread dot; 0 or any other value shows it.
		holder.flagNewMsg.setVisibility((item.is_read == 1) ? View.GONE : View.VISIBLE);
		holder.tvPostTime.setText(DateUtil.getNewsCommonTime(item.create_time));

		holder.ivUserAvatar.setImageURI(item.icon);
		// In night mode the avatar is dimmed to half alpha; otherwise the alpha is reset to 1 so a
		// recycled row does not keep the dimmed value.
		ViewHelper.setAlpha(holder.ivUserAvatar, AppContext.isNightThemeMode() ? 0.5f : 1.0f);
	}

	@Override
	public void getMoreView(View view, int position) {
		ViewHolder holder = (ViewHolder) view.getTag();
		if (holder != null) {
			setView(holder, position);
		}
	}

	static class ViewHolder {
		@BindView(R.id.tv_message_post_title)
		TextView tvTitle;
		@BindView(R.id.iv_message_user_avatar)
		SimpleDraweeView ivUserAvatar;
		@BindView(R.id.tv_message_post_time)
		TextView tvPostTime;
		@BindView(R.id.tv_message_post_content)
		TextView tvPostContent;
		@BindView(R.id.flag_new_message)
		View flagNewMsg;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	// 昵称不带下划线的clickSpan
	private class NoLineClickSpanHelper {
		/**
		 * The message whose sender name and uid the span uses.
		 */
		MessageModel _entity;

		public NoLineClickSpanHelper(MessageModel entity) {
			_entity = entity;
		}

		public CharSequence getClickSpannable(String content) {
			SpannableString spannableString = new SpannableString(content);

			Locale locale = Locale.getDefault();
			// Matching ignores case under the default locale; the span starts at the first match
			// and covers from_name's length, and when there is no match the text comes back
			// without a span.
			String sapnTitle = content.toLowerCase(locale);
			String keyTitle = _entity.from_name.toLowerCase(locale);

			int start = sapnTitle.indexOf(keyTitle);
			if (start == -1) {
				return content;
			}
			spannableString.setSpan(new ClickableSpan() {
				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setColor(mFocusColor);
					ds.setUnderlineText(false);
				}

				@Override
				public void onClick(View view) {
					// A from_uid of 0 is treated as a sender with no user page, so the tap does
					// nothing.
					if (_entity.from_uid == 0) {
						return;
					}

					// The uid is passed as a string under the key "Key_UserInfoEntity".
					CommonUtil.startNewActivity(mContext, UserCenterActivity.class, "Key_UserInfoEntity", _entity.from_uid + "");
				}
			}, start, start + _entity.from_name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

			return spannableString;
		}
	}
}
