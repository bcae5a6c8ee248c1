/*
 * Turns ForumModel entries into list rows for a user's recent posts. getRealView inflates a row
 * only when no recycled view is given, stores its holder in the view's tag, and fills it through
 * setView. getMoreView refills an existing row through the same tag. Every field is rewritten on
 * each fill because recycled rows still show the previous item's values.
 */
package com.melvovo.wcjs.view.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.widget.DrawableCenterTextView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecentListAdapter extends BaseListAdapter<ForumModel> {

    public RecentListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_recent_list, parent, false);

            holder = new ViewHolder(convertView);
            // The placeholder and circular rounding are set once per inflated row, and they stay
            // on the view's drawee hierarchy when the row is recycled.
            GenericDraweeHierarchy hierarchy = holder.ivAvatar.getHierarchy();
            hierarchy.setPlaceholderImage(R.drawable.img_head_r_default);
            hierarchy.setRoundingParams(RoundingParams.asCircle());

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setView(holder, getItem(position), position);

        return convertView;
    }

    @Override
    public void getMoreView(View item, int position) {

        // A view whose tag holds no holder is left unchanged.
        ViewHolder holder = (ViewHolder) item.getTag();
        if (holder != null) {
            setView(holder, getItem(position), position);
        }
    }

    private void setView(ViewHolder holder, final ForumModel entity,
                         final int position) {

        // When the title is empty, the post content goes to setFaceContent for the title view, and
        // the separate content view is hidden just below in every case.
        if (TextUtils.isEmpty(entity.title)) {
            setFaceContent(holder.tvTitle, entity.content);
        } else {
            holder.tvTitle.setText(entity.title);
        }
        holder.tvContent.setVisibility(View.GONE);
        holder.tvPostTime.setText(DateUtil.getNewsCommonTime(entity.lastposttime));
        holder.tvPostName.setText(entity.author);
        // Counts go through String.valueOf because setText with an int would be read as a string
        // resource id.
        holder.tvPostComment.setText(String.valueOf(entity.rcount));
        holder.tvPostLike.setText(String.valueOf(entity.likenum));
        holder.tvPostCommentWrite.setVisibility(View.GONE);

        setFunctionBtnClick(holder, entity, position);

        holder.ivAvatar.setImageURI(entity.avatar);
    }

    private void setFunctionBtnClick(final ViewHolder holder,
                                     final ForumModel entity, final int position) {

        holder.tvPostLike.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Holder fields are left non-private so the generated binding class can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.iv_post_item_avatar)
        SimpleDraweeView ivAvatar;
        @BindView(R.id.tv_post_item_name)
        TextView tvPostName;
        @BindView(R.id.tv_post_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_post_item_content)
        TextView tvContent;
        @BindView(R.id.tv_post_item_date)
        TextView tvPostTime;
        @BindView(R.id.tv_post_item_like)
        DrawableCenterTextView tvPostLike;
        @BindView(R.id.tv_post_item_comment)
        DrawableCenterTextView tvPostComment;
        @BindView(R.id.tv_post_item_comment_write)
        DrawableCenterTextView tvPostCommentWrite;

        ViewHolder(View view) {
            // Fills every @BindView field from the row view, and a missing id throws at this
            // point.
            ButterKnife.bind(this, view);
        }
    }

}
