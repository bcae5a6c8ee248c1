/*
 * Lists saved thread drafts. getView recycles a row through its ViewHolder tag, and bindDraft
 * writes the prefixed title, the content and the creation time.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import java.util.Date;

public class DraftListAdapter extends BaseListAdapter<ThreadDraft> {


    public DraftListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only when there is no row to reuse; the holder is stored as the tag so
            // later binds skip the view lookups.
            convertView = inflater().inflate(R.layout.item_draft_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindDraft(holder, getItem(position));

        return convertView;
    }

    /**
     * The title is shown as "帖子：" followed by getTitle(), so a null title shows as the word null.
     * getCreateTime is read as milliseconds since the epoch, since that is what new Date(long)
     * expects.
     */
    private void bindDraft(ViewHolder holder, ThreadDraft draft) {
        // title
        holder.tvTitle.setText("帖子：" + draft.getTitle());
        // content
        setContent(holder.tvContent, draft.getContent());
        // time
        holder.tvTime.setText(TimeUtils.format(new Date(draft.getCreateTime())));
    }

    static class ViewHolder {
        @Bind(R.id.tv_draft_title)
        TextView tvTitle;
        @Bind(R.id.tv_draft_content)
        TextView tvContent;
        @Bind(R.id.tv_draft_create_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
