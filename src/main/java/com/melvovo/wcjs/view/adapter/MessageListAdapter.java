/*
 * Adapts a list of MessageEntity items to message rows. getView reuses a row and its ViewHolder
 * through the view tag, then bindItem fills the title, content, read flag, time and avatar from
 * the entity. When the sender is not the fixed system name, the sender is put in front of the
 * title and SenderHighlighter marks it with a click span. LinkMovementMethod lets that span react
 * to taps.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.MessageEntity;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import java.util.Locale;

public class MessageListAdapter extends BaseListAdapter<MessageEntity> {

    /**
     * Read once from resources when the adapter is built.
     */
    int commentNameColor;

    public MessageListAdapter(Context context) {
        super(context);
        commentNameColor = context.getResources().getColor(R.color.color_comment_name);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. Its holder is kept in the tag
        // so later calls skip the view lookups.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_my_message_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindItem(holder, position);
        return convertView;
    }

    private void bindItem(ViewHolder holder, int position) {
        MessageEntity entity = getItem(position);

        SenderHighlighter highlighter = new SenderHighlighter(entity);
        // A null or system sender keeps the bare title, which also means highlightSender never
        // receives an entity whose from_name is null.
        if (entity.from_name == null || "系统".equals(entity.from_name)) {
            holder.tvTitle.setText(entity.title);
        } else {
            holder.tvTitle.setText(highlighter.highlightSender(entity.from_name + entity.title));
        }
        // Without this movement method, click spans on the title would not respond to taps.
        holder.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());

        setContent(holder.tvPostContent, entity.content);

        // Any is_read value other than 1, such as 0, shows the new-message flag.
        holder.flagNewMsg.setVisibility(entity.is_read == 1 ? View.GONE : View.VISIBLE);
        holder.tvPostTime.setText(TimeUtils.formatTime(entity.create_time));
        ImageLoader.display(entity.icon, holder.ivUserAvatar, 6);
        com.nineoldandroids.b.a_2.a(holder.ivUserAvatar, AppContext.d() ? 0.5f : 1.0f);
    }

    static class ViewHolder {
        @Bind(R.id.tv_message_post_title) TextView tvTitle;
        @Bind(R.id.iv_message_user_avatar) ImageView ivUserAvatar;
        @Bind(R.id.tv_message_post_time) TextView tvPostTime;
        @Bind(R.id.tv_message_post_content) TextView tvPostContent;
        @Bind(R.id.flag_new_message) View flagNewMsg;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Wraps one entity. The click span it creates is given this highlighter rather than the entity
     * itself.
     */
    class SenderHighlighter {
        MessageEntity entity;

        public SenderHighlighter(MessageEntity entity) {
            this.entity = entity;
        }

        /**
         * Finds the sender name case-insensitively in the default locale and spans exactly the
         * name's length. For from_name "Ann" and title " replied", the text "Ann replied" gets a
         * span from 0 to 3. If the name is not found, the plain string is returned.
         * INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins it, but text at its
         * end does not.
         */
        public CharSequence highlightSender(String string) {
            CharSequence result = string;
            SpannableString spanText = new SpannableString(string);
            int start = string.toLowerCase(Locale.getDefault()).indexOf(entity.from_name.toLowerCase(Locale.getDefault()));
            if (start != -1) {
                SenderClickSpan clickSpan = new SenderClickSpan(SenderHighlighter.this);
                spanText.setSpan(clickSpan, start, start + entity.from_name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                result = spanText;
            }
            return result;
        }

    }
}
