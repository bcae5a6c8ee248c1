/*
 * Formats each reply under a forum thread as one coloured line in an item_comment_circle row. The
 * comment list handed to the constructor becomes the adapter's items as it is, without being
 * copied.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import java.util.List;

/**
 * The latest replies under a thread of the forum list, one line each: "author: text", or
 * "author回复name: text" for a reply to another reply, the names in the author colour.
 */
public class CircleCommentAdapter extends BaseListAdapter<ThreadComment> {

    public CircleCommentAdapter(Context context, List<ThreadComment> comments) {
        super(context);
        mItems = comments;
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_comment_circle, parent, false);
        }
        ThreadComment comment = getItem(position);
        // String.valueOf turns a null author into the text "null" instead of throwing.
        String author = String.valueOf(comment.author);
        String head = TextUtils.isEmpty(comment.pname) ? author : author + "回复" + comment.pname;
        SpannableString text = new SpannableString(head + ": " + comment.content);
        int color = mContext.getResources().getColor(R.color.main);
        // Example: author "ab", pname "cde" and content "hi" give "ab回复cde: hi". The head is 7
        // chars long, so the spans cover 0 to 2 and 7-3=4 to 7: both names, but not "回复".
        text.setSpan(new ForegroundColorSpan(color), 0, author.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(comment.pname)) {
            text.setSpan(new ForegroundColorSpan(color), head.length() - comment.pname.length(), head.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(text);
        return convertView;
    }
}
