/*
 * Inflates the sub-floor row layout in one of two states: a visible comment row, or a collapsed
 * entry that shows only the hide panel. For a visible row, the clickable panel is tagged with the
 * comment's id (NewsComment) or pid (any other comment). That tag becomes the key under which the
 * comment is stored in the caller's map, so a click listener can look the comment up from the
 * clicked view.
 */
package com.melvovo.wcjs.widget.floorview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BaseComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.widget.emoticons.SimpleCommonUtils;

import java.util.Map;

public class SubFloorFactory {

	public View buildSubFloor(BaseComment comment,
                              Map<Object, BaseComment> commentMap, ViewGroup parent,
                              View.OnClickListener clickListener) {

        // Shown only when a NewsComment has no full_name; a ThreadComment author is set as-is,
        // even if null.
        String NAname = "匿名用户";

		// Inflated without a parent, so the caller must attach the returned view itself.
		View r = ((LayoutInflater) parent.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.include_comment_sub_floor, null);

		RelativeLayout subFloor = (RelativeLayout) r
                .findViewById(R.id.show_sub_floor_content);
        RelativeLayout hideContent = (RelativeLayout) r
                .findViewById(R.id.hide_sub_floor_content);

        // Both panels live in the same layout, so exactly one of them must be made visible here.
        subFloor.setVisibility(View.VISIBLE);
        hideContent.setVisibility(View.GONE);

		if (clickListener != null)
			subFloor.setOnClickListener(clickListener);

		TextView usernameTv = (TextView) r.findViewById(R.id.sub_floor_username);
		TextView contentTv = (TextView) r.findViewById(R.id.sub_floor_content);
        TextView floorTv = (TextView) r.findViewById(R.id.sub_floor_num);

        floorTv.setText(String.valueOf(comment.floor));
		SimpleCommonUtils.spannableEmoticonFilter(contentTv, comment.content);

        if (comment instanceof NewsComment) {
            NewsComment newsComment = (NewsComment) comment;
            subFloor.setTag(newsComment.id);
            String username;
            if ((username = newsComment.full_name) != null)
                usernameTv.setText(username);
            else
                usernameTv.setText(NAname);
        } else {
            // Any comment that is not a NewsComment is cast here, so another BaseComment subclass
            // would throw ClassCastException.
            ThreadComment threadComment = (ThreadComment) comment;
            subFloor.setTag(threadComment.pid);
            usernameTv.setText(threadComment.author);
        }

		// A later comment with the same tag replaces the earlier map entry.
		commentMap.put(subFloor.getTag(), comment);
		return r;
	}

    public View buildSubHideFloor(BaseComment comment, ViewGroup parent) {
        View r = ((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.include_comment_sub_floor, null);

        RelativeLayout subFloor = (RelativeLayout) r
                .findViewById(R.id.show_sub_floor_content);
        RelativeLayout hideContent = (RelativeLayout) r
                .findViewById(R.id.hide_sub_floor_content);

        // 显示收起评论的入口
        subFloor.setVisibility(View.GONE);
        hideContent.setVisibility(View.VISIBLE);

        TextView hide_tv = (TextView) r.findViewById(R.id.tv_comment_hide);
        // Places the expand arrow on the left of the hide text and hides the progress bar, so the
        // entry appears idle.
        hide_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.biz_tie_comment_expand_arrow, 0, 0, 0);
        r.findViewById(R.id.pb_comment_hide).setVisibility(View.GONE);

        return r;
    }
}
