/*
 * Fills a header/footer recycler list with posts that each show a time, a text and their images.
 * getItemHolder inflates a row and keeps the parent's context in mContext, which onBindViewHolder
 * and ImageAdapter later use to load images and start activities, so a holder must be created
 * before any bind. A post with exactly one image shows it in a single cropped ImageView, and any
 * other post shows a grid backed by ImageAdapter. Tapping the text opens the detail screen,
 * tapping an image opens the image browser at that image, and tapping the row reports its position
 * to the inherited listener.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.HeadLineModel;
import com.melvovo.wcjs.view.news.HeadLineDetailActivity;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.melvovo.wcjs.view.vehicle.ImageBrowseActivity;
import com.melvovo.wcjs.widget.MyGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StoreDynamicRecycleAdapter extends AbstractRecyclerViewHFAdapter<StoreDynamicRecycleAdapter.ItemHolder, HeadLineModel.ThreadsBean.ListBean>{
    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // Overwritten on every holder creation; all rows share the one parent context.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dynamic_child, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            final HeadLineModel.ThreadsBean.ListBean item = getItem(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tv_time.setText(item.getNew_createtime_dateformat());
            itemHolder.tv_title.setText(item.getContent());
            itemHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item travels as Gson JSON under "headLineJson", so the detail screen
                    // rebuilds its own object from that text.
                    mContext.startActivity(new Intent(v.getContext(), HeadLineDetailActivity.class)
                                        .putExtra("headLineJson", new Gson().toJson(item)));
                }
            });
            //只有一张图片
            if(item.getImgurl() != null && item.getImgurl().size() == 1) {
                // Both visibilities are set on each bind because holders are recycled and the
                // previous post may have left the grid showing.
                itemHolder.gv_img.setVisibility(View.GONE);
                itemHolder.iv_image.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getImgurl().get(0).getSmall_url())
                        .centerCrop()
                        .placeholder(R.drawable.ic_bg_logo)
                        .into(itemHolder.iv_image);
                // The thumbnail loads the small URL, but the browser gets a one-element list
                // holding the big URL and opens at index 0.
                itemHolder.iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(item.getImgurl().get(0).getBig_url());
                        mContext.startActivity(new Intent(view.getContext(), ImageBrowseActivity.class)
                                .putStringArrayListExtra("images", list)
                                .putExtra("position", 0));
                    }
                });

            } else {
                // Reached for a null list, an empty list or two or more images; for example, three
                // images give a three-cell grid.
                itemHolder.iv_image.setVisibility(View.GONE);
                itemHolder.gv_img.setVisibility(View.VISIBLE);
                if (item.getImgurl() != null) {
                    // A new ImageAdapter is made on every bind, so the grid always reflects this
                    // post's list.
                    ImageAdapter adapter = new ImageAdapter(item.getImgurl());
                    itemHolder.gv_img.setAdapter(adapter);
                } else {
                    // Clearing the adapter removes cells left over from a post that used this
                    // recycled row before.
                    itemHolder.gv_img.setAdapter(null);
                }
            }

            // Set in both branches, but it can only fire when the grid has cells, which means
            // getImgurl was non-null. It collects every big URL and passes the tapped index i, so
            // the browser opens on that image.
            itemHolder.gv_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int j = 0; j < item.getImgurl().size(); j++) {
                        list.add(item.getImgurl().get(j).getBig_url());
                    }
                    mContext.startActivity(new Intent(view.getContext(), ImageBrowseActivity.class)
                            .putStringArrayListExtra("images", list)
                            .putExtra("position", i));
                }
            });
            // The position is the one captured at bind time, and listener is the base-class field,
            // which may be unset.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemClick(v, position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {

        }
    }

    /**
     * The fields are package-private because the generated binder assigns them directly during
     * ButterKnife.bind.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
      public ItemHolder(View view) {
        super(view);
          ButterKnife.bind(this, view);
      }
        TextView tv_time;
        TextView tv_title;
        MyGridView gv_img;
        ImageView iv_image;
   }

   /**
    * Inner, not static, so it can reach mContext for inflation; it is only built with a non-null
    * list.
    */
   public class ImageAdapter extends BaseAdapter {
        private List<HeadLineModel.ThreadsBean.ListBean.ImgurlBean> imageList;

        public ImageAdapter(List<HeadLineModel.ThreadsBean.ListBean.ImgurlBean> imageList){
            this.imageList = imageList;
        }
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int i) {
            return imageList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // A cell's id is simply its index.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageHolder imageHolder;
            // A reused cell view keeps its ImageHolder in its tag, so findViewById runs only when
            // the cell is first inflated.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.vehicle__img_gv, viewGroup, false);
                imageHolder = new ImageHolder();
                imageHolder.iv_img=view.findViewById(R.id.iv_img);
                view.setTag(imageHolder);
            } else {
                imageHolder = (ImageHolder) view.getTag();
            }
            Glide.with(view.getContext())
                    .load(imageList.get(i).getSmall_url())
                    .centerCrop()
                    .placeholder(R.drawable.ic_bg_logo)
                    .into(imageHolder.iv_img);
            return view;
        }

       class ImageHolder {
            ImageView iv_img;
        }
    }

}
