/*
 * Shows a horizontal list of score comments in a RecyclerView. Each row shows the commenter's
 * round-cropped avatar, name, overall score and style. onCreateViewHolder inflates a row and
 * registers the adapter itself as its click listener. onBindViewHolder fills the row and stores
 * its position in the row's tag. onClick reads that tag back and forwards the view and position to
 * the optional OnItemClickListener.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;

import java.util.List;

public class HorCommentAdapter extends RecyclerView.Adapter<HorCommentAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Must be non-null, because getItemCount and onBindViewHolder call it directly.
     */
    private List<ScoreCommentModel.CommentListBean> listBeen;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public HorCommentAdapter(List<ScoreCommentModel.CommentListBean> listBeen) {
        this.listBeen = listBeen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Saved here for the Glide call in onBindViewHolder. RecyclerView always creates a holder
        // before binding it, so this field is set before it is read.
        mContext = viewGroup.getContext();
        ViewHolder vh;

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_hor_comment, viewGroup, false);

        vh = new ViewHolder(v);

        //将创建的View注册点击事件
        v.setOnClickListener(this);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ScoreCommentModel.CommentListBean commentListBean = listBeen.get(i);
        viewHolder.tv_name.setText(commentListBean.username);
        viewHolder.tv_score.setText("综合评分: " + commentListBean.count_score);
        viewHolder.tv_style.setText(commentListBean.style_name);
        // The avatar URL is loaded asynchronously and cropped by GlideCircleTransform before it is
        // shown in the header image.
        Glide.with(mContext).load(commentListBean.avatar).transform(new GlideCircleTransform(mContext)).into(viewHolder.iv_header);

        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return listBeen.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView iv_header;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_style)
        TextView tv_style;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * define interface
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having put an Integer position in the tag. With
            // no listener set, clicks do nothing.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
