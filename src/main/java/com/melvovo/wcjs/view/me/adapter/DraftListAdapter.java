/*
 * Shows saved ThreadDraft entries as list rows. Each row's ViewHolder is reused through the view
 * tag, and the draft's title, content and creation time are written into it.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import java.util.Date;

public class DraftListAdapter extends BaseListAdapter<ThreadDraft> {

    public DraftListAdapter(Context _context) {
        super(_context);
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // With a null parent, the layout root's layout params are not applied to the row.
            convertView = getLayoutInflater().inflate(R.layout.item_draft_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setView(viewHolder, getItem(position));
        return convertView;
    }

    private void setView(ViewHolder viewHolder, ThreadDraft draft) {
        // The title is shown after a fixed prefix meaning "post".
        viewHolder.tvTitle.setText("帖子：" + draft.getTitle());
        setFaceContent(viewHolder.tvContent, draft.getContent());
        // getCtime goes straight into new Date, so it is read as milliseconds since the epoch.
        viewHolder.tvTime.setText(DateUtil.getShowTimeStringByDate(new Date(draft.getCtime())));
    }

    static class ViewHolder {
        @BindView(R.id.tv_draft_title)
        TextView tvTitle;
        @BindView(R.id.tv_draft_content)
        TextView tvContent;
        @BindView(R.id.tv_draft_create_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
