/*
 * Renders the caller's list first, then addCount add cells after it. setList must be called before
 * the adapter is used, since every count reads the list. getItemViewType decides by position
 * alone. isImage and isVideo come from the caller's setters and are reset here only when a delete
 * empties the list. A delete edits the shared list in place and notifies the RecyclerView.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ComponentVideoBean;
import com.melvovo.wcjs.model.PostImageInfoBean;

import java.io.File;
import java.util.List;

/**
 * The media grid of the post editor: the picked pictures or the one video, each with a delete
 * button, then the add cells. With nothing picked there are two, pictures (type 1) and video
 * (type 2); once pictures are picked one adds pictures up to the maximum; a video takes no more.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Receives TYPE_ADD_PICTURE (1) or TYPE_ADD_VIDEO (2) from a tapped add cell.
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int type);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private static final int TYPE_ADD_PICTURE = 1;
    private static final int TYPE_ADD_VIDEO = 2;
    private static final int TYPE_MEDIA = 3;

    private Context mContext;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    private List<Object> list;
    /**
     * The picture limit: once list.size() reaches it, no add cell is shown.
     */
    private int selectMax = 9;
    /** Pictures (or a video) are picked, so only their own add cell is left. */
    private boolean isImage;
    /** A video is picked: no add cell. */
    private boolean isVideo;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    /**
     * Keeps the caller's list itself: a delete here removes the item from it.
     */
    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Cases: isImage false gives 2 cells; 3 pictures with a limit of 9 gives 1; 9 pictures gives
     * 0; isImage and isVideo both set gives 0.
     */
    private int addCount() {
        if (!isImage) {
            return 2;
        }
        return !isVideo && list.size() < selectMax ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return list.size() + addCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < list.size()) {
            return TYPE_MEDIA;
        }
        // Two add cells appear only while isImage is false; when the list is empty that puts
        // picture at position 0 and video at 1. With pictures, the single cell at list.size() is
        // the picture cell.
        return position == list.size() ? TYPE_ADD_PICTURE : TYPE_ADD_VIDEO;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Add cells share the media layout, so the delete icon is hidden here; a recycled media
        // holder would otherwise keep it visible.
        if (type != TYPE_MEDIA) {
            holder.ivImage.setImageResource(R.drawable.add_grey);
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvLabel.setText(type == TYPE_ADD_PICTURE ? "图片" : "视频");
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick(type));
            return;
        }
        Object item = list.get(position);
        String source = null;
        String label = "";
        if (item instanceof LocalMedia) {
            LocalMedia media = (LocalMedia) item;
            source = media.getCompressPath();
            // A picked video is recognized by a pictureType that starts with "video"; any other
            // item type leaves the source null and the label empty.
            if (media.getPictureType() != null && media.getPictureType().startsWith("video")) {
                label = "视频";
            }
        } else if (item instanceof PostImageInfoBean) {
            source = ((PostImageInfoBean) item).url;
        } else if (item instanceof ComponentVideoBean) {
            source = ((ComponentVideoBean) item).cover;
            label = "视频";
        }
        holder.tvLabel.setText(label);
        // A source starting with "/" is a local path and loads as a File; anything else goes to
        // Glide as a string.
        if (source != null && source.startsWith("/")) {
            Glide.with(mContext).load(new File(source)).placeholder(R.color.bg_no_photo).into(holder.ivImage);
        } else {
            Glide.with(mContext).load(source).placeholder(R.color.bg_no_photo).into(holder.ivImage);
        }
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(v -> {
            // The position is read at click time rather than bind time, because earlier deletes
            // shift items; -1 or an out-of-range index is ignored.
            int index = holder.getAdapterPosition();
            if (index < 0 || index >= list.size()) {
                return;
            }
            list.remove(index);
            // Emptying the list returns to two add cells, which changes the count by more than
            // one, so everything is refreshed. Otherwise the removal is animated and the cells
            // from index onward are rebound so that their positions stay current.
            if (list.isEmpty()) {
                isImage = false;
                isVideo = false;
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, getItemCount());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDelete;
        TextView tvLabel;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.fiv);
            ivDelete = view.findViewById(R.id.iv_del);
            tvLabel = view.findViewById(R.id.tv_duration);
        }
    }
}
