/*
 * Turns a list of thread comments into one-line rows, where the author's name, and the replied-to
 * name if there is one, comes before the comment text. getView reuses a row and its ViewHolder
 * through the view tag and reapplies day or night colors. It then builds the display text from the
 * entity and attaches a fresh author click listener.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.util.CircleUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.misc.emoticons.EmoticonParser;

import java.util.List;

public class CircleCommentAdapter extends BaseListAdapter<ThreadCommentEntity> {

    public CircleCommentAdapter(Context context, List<ThreadCommentEntity> comments) {
        super(context);
        // Keeps the caller's list reference itself rather than a copy.
        items = comments;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read on every bind so that a recycled row styled under the other mode is restyled.
        boolean nightMode = AppContext.isNightMode();

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater().inflate(R.layout.item_circe_comment_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 文字颜色
        int color = context.getResources().getColor(nightMode ? R.color.night_textColor : R.color.day_textColor);
        holder.tvContent.setTextColor(color);
        // 选择器
        holder.itemLayout.setBackgroundResource(nightMode ? R.drawable.selector_bg_transparent_item_night :
                R.drawable.selector_bg_transparent_item_day);

        ThreadCommentEntity data = getItem(position);

        // author
        int blue = context.getResources().getColor(nightMode ?
                R.color.color_text_comment_author_night : R.color.color_text_comment_author);

        String content = data.content;
        CharSequence result = null;
        // With an empty or null pname the text is "author: content". Otherwise, for author A,
        // pname B and content hi, it is "A回复B: hi". Emoticons are parsed on the whole string
        // before formatAuthor receives it, together with the color and the names.
        if (TextUtils.isEmpty(data.pname)) {
            // 直接评论
            result = CircleUtil.formatAuthor(
                    blue, EmoticonParser.parse(holder.tvContent, (data.author + ": " + content)),
                    data.author, null);
        } else {

            result = CircleUtil.formatAuthor(
                    blue, EmoticonParser.parse(holder.tvContent, (data.author + "回复" +
                            data.pname + ": " + content)),
                    data.author, data.pname);
        }
        holder.tvContent.setText(result);
        // Rebound on each call so that a recycled row's listener refers to the current entity and
        // not an earlier one.
        bindAuthorClick(holder, data);

        return convertView;
    }



    private void bindAuthorClick(ViewHolder holder, ThreadCommentEntity data) {
        holder.tvAuthor.setOnClickListener(new AuthorClickListener(this, data));
    }

    static class ViewHolder {
        @Bind(R.id.layout_comment_list_item)
        View itemLayout;
        @Bind(R.id.tv_comment_author)
        TextView tvAuthor;
        @Bind(R.id.tv_comment_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
