/*
 * Renders a list of dated groups, each row showing a date and a nested list of posts for that
 * date. getItemHolder inflates the row and records the parent's context in mContext, which the
 * inner ChileAdapter and ImageAdapter later use to inflate their own views and start activities,
 * so rows must be created before either inner adapter builds views. onBindViewHolder hands each
 * group's post list to a fresh ChileAdapter, where each post shows text, counts, a like state and
 * one image or an image grid. Share and praise taps go out through the IHeadLineListener, and
 * replyLikeFinished applies a finished like locally and refreshes.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.HeadLineModel;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.view.news.HeadLineDetailActivity;
import com.melvovo.wcjs.view.vehicle.ImageBrowseActivity;
import com.melvovo.wcjs.widget.ListViewForScrollView;
import com.melvovo.wcjs.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class HeadLineRecycleAdapter extends AbstractRecyclerViewHFAdapter<HeadLineRecycleAdapter.ItemHolder, HeadLineModel.ThreadsBean> {
    /**
     * Set from the parent view on each getItemHolder call; it is null until the first row is
     * created and is used by both inner adapters for inflation and for starting activities.
     */
    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_threads, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            HeadLineModel.ThreadsBean threadsBean = getItems().get(position);

            ((ItemHolder) holder).tv_date.setText(threadsBean.getDate());

            // A new ChileAdapter is built on every bind, so a recycled row never keeps the
            // previous group's posts.
            ChileAdapter chileAdapter = new ChileAdapter(threadsBean.getList());

            ((ItemHolder) holder).list_header.setAdapter(chileAdapter);

            // The listener is replaced on each bind; the click reports the position captured at
            // bind time to the inherited listener and does nothing when none is set.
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
     * Holds the date view and the nested post list; ButterKnife.bind fills both fields from
     * itemView through the matching ViewBinder and throws if either required view is absent from
     * the layout.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.list_header)
        ListViewForScrollView list_header;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adapts one group's posts for the nested list view; count and items come straight from the
     * list, and each id is simply the position. The list must not be null, because getCount calls
     * size on it.
     */
    public class ChileAdapter extends BaseAdapter {
        private List<HeadLineModel.ThreadsBean.ListBean> list;

        public ChileAdapter(List<HeadLineModel.ThreadsBean.ListBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // The first time a row view is made, its child views are looked up once and cached in
            // a ViewHolder stored as the view's tag; recycled views take the cached holder back
            // from the tag instead of repeating findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_threads_child, parent, false);
                holder = new ViewHolder();
                holder.tv_time = convertView.findViewById(R.id.tv_time);
                holder.tv_title = convertView.findViewById(R.id.tv_title);
                holder.iv_image = convertView.findViewById(R.id.iv_image);
                holder.gv_img = convertView.findViewById(R.id.gv_img);
                holder.ll_share = convertView.findViewById(R.id.ll_share);
                holder.ll_prise = convertView.findViewById(R.id.ll_prise);
                holder.ll_comment = convertView.findViewById(R.id.ll_comment);
                holder.tv_commet_count = convertView.findViewById(R.id.tv_commet_count);
                holder.tv_like_count = convertView.findViewById(R.id.tv_like_count);
                holder.iv_like = convertView.findViewById(R.id.iv_like);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final HeadLineModel.ThreadsBean.ListBean item = list.get(position);
            holder.tv_time.setText(item.getNew_createtime_dateformat());
            holder.tv_title.setText(item.getContent());

            holder.tv_commet_count.setText(item.getRcount());
            holder.tv_like_count.setText(item.getLikenum());
            // An is_like of "1" selects the pressed praise icon and a red count; any other value
            // selects the plain icon and grey text. Both lines call equals on getIs_like, so that
            // value must not be null.
            holder.iv_like.setImageResource(item.getIs_like().equals("1") ? R.drawable.news_preaise_press : R.drawable.new_praise);
            holder.tv_like_count.setTextColor(item.getIs_like().equals("1") ? Color.RED : Color.parseColor("#999999"));

            // Tapping the title opens the detail screen with the post's tid under the "headId"
            // extra.
            holder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(view.getContext(), HeadLineDetailActivity.class)
                            .putExtra("headId", item.getTid()));
                }
            });

            // Exactly one image shows a single cropped thumbnail in iv_image and hides the grid;
            // zero or several images take the grid branch. For example, three images fill a
            // three-cell grid, while an empty list gives an empty grid.
            if (item.getImgurl().size() == 1) {
                holder.gv_img.setVisibility(View.GONE);
                holder.iv_image.setVisibility(View.VISIBLE);
                Glide.with(convertView.getContext()).load(item.getImgurl().get(0).getSmall_url())
                        .centerCrop()
                        .placeholder(R.drawable.ic_bg_logo)
                        .into(holder.iv_image);

                // Tapping the single thumbnail opens the image browser with a one-entry list
                // holding the large url, starting at index 0.
                holder.iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> imslist = new ArrayList<>();
                        imslist.add(item.getImgurl().get(0).getBig_url());
                        mContext.startActivity(new Intent(view.getContext(), ImageBrowseActivity.class)
                                .putStringArrayListExtra("images", imslist).putExtra("position", 0));
                    }
                });
            } else {
                holder.iv_image.setVisibility(View.GONE);
                holder.gv_img.setVisibility(View.VISIBLE);
                if (item.getImgurl() != null) {
                    ImageAdapter imageAdapter = new ImageAdapter(item.getImgurl());
                    holder.gv_img.setAdapter(imageAdapter);
                }
            }
            // The grid click listener is set in both branches; it collects every image's large url
            // in order and opens the browser at the tapped cell's index, so a tap on the third
            // cell opens at position 2.
            holder.gv_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<String> imslist = new ArrayList<>();
                    for (HeadLineModel.ThreadsBean.ListBean.ImgurlBean img : item.getImgurl()) {
                        imslist.add(img.getBig_url());
                    }
                    mContext.startActivity(new Intent(view.getContext(), ImageBrowseActivity.class)
                            .putStringArrayListExtra("images", imslist).putExtra("position", position));
                }
            });

            // Share builds a ShareModel from the post's title, content and avatar plus a fixed
            // page url, and is ignored when no IHeadLineListener is set.
            holder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (headLineListener != null) {
                        ShareModel model = new ShareModel();
                        model.title = item.getTitle();
                        model.content = item.getContent();
                        model.url = "http://m.news.example/index";
                        model.imgUrl = item.getAvatar();
                        headLineListener.share(model);
                    }
                }
            });

            // Praise hands the post object itself to the listener, and replyLikeFinished also
            // takes a post object and updates it in place.
            holder.ll_prise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (headLineListener != null)
                        headLineListener.praise(item);
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView tv_time;
            TextView tv_title;
            ImageView iv_image;
            MyGridView gv_img;
            LinearLayout ll_share;
            LinearLayout ll_prise;
            LinearLayout ll_comment;
            TextView tv_commet_count;
            TextView tv_like_count;
            ImageView iv_like;
        }
    }

    /**
     * Adapts a post's image list for the grid, loading each small url with Glide into a
     * center-cropped cell that shows a placeholder drawable until the image loads.
     */
    public class ImageAdapter extends BaseAdapter {
        private List<HeadLineModel.ThreadsBean.ListBean.ImgurlBean> imageList;

        public ImageAdapter(List<HeadLineModel.ThreadsBean.ListBean.ImgurlBean> imageList) {
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageHolder holder = null;
            // Same tag-cached holder pattern as ChileAdapter, with one image view per cell.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.vehicle__img_gv, parent, false);
                holder = new ImageHolder();
                holder.iv_img = convertView.findViewById(R.id.iv_img);
                convertView.setTag(holder);
            } else {
                holder = (ImageHolder) convertView.getTag();
            }
            Glide.with(convertView.getContext()).load(imageList.get(position).getSmall_url())
                    .centerCrop()
                    .placeholder(R.drawable.ic_bg_logo)
                    .into(holder.iv_img);
            return convertView;
        }

        class ImageHolder {
            ImageView iv_img;
        }
    }

    /**
     * Receives praise and share taps from the nested post rows; while it is null, those taps do
     * nothing.
     */
    private IHeadLineListener headLineListener;

    public interface IHeadLineListener {
        void praise(HeadLineModel.ThreadsBean.ListBean entity);

        void share(ShareModel entity);
    }

    public IHeadLineListener getHeadLineListener() {
        return headLineListener;
    }

    public void setHeadLineListener(IHeadLineListener headLineListener) {
        this.headLineListener = headLineListener;
    }

    /**
     * Marks the post as liked and adds one to its like count, which is kept as a string: for
     * example, "7" becomes "8". Integer.parseInt throws NumberFormatException if the count is not
     * a decimal integer. notifyDataSetChanged then rebinds all rows, which rebuilds each
     * ChileAdapter and shows the red count and pressed icon.
     */
    public void replyLikeFinished(HeadLineModel.ThreadsBean.ListBean entity) {
        entity.setIs_like("1");
        entity.setLikenum((Integer.parseInt(entity.getLikenum()) + 1) + "");
        notifyDataSetChanged();
    }
}
