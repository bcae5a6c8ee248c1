/*
 * Backs a RecyclerView of home-feed rows, each a MultiItemEntity, with an optional header view at
 * adapter position 0. getItemViewType turns each entity's item type into one of the view-type
 * constants. onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the
 * entity to the bean that holder expects. Data positions go through getItem, which removes the
 * header offset. addDatas and insert shift their change notifications by that same offset. Clicks
 * go to one OnItemClickListener with the row's adapter position.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemHomeCarCommentBinding;
import com.melvovo.wcjs.databinding.ItemHomeRecommendArticleBinding;
import com.melvovo.wcjs.databinding.ItemHomeRecommendCarWeeklyBinding;
import com.melvovo.wcjs.databinding.ItemHomeRecommendChoiceColumnBinding;
import com.melvovo.wcjs.databinding.ItemHomeRecommendTopicSubscriptionBinding;
import com.melvovo.wcjs.model.home_page.ArticleBean;
import com.melvovo.wcjs.model.home_page.CarCommentBean;
import com.melvovo.wcjs.model.home_page.CarWeeklyBean;
import com.melvovo.wcjs.model.home_page.ChoiceColumnWrapperBean;
import com.melvovo.wcjs.model.home_page.ThreadBean;
import com.melvovo.wcjs.model.home_page.TopicSubscriptionBean;
import com.melvovo.wcjs.view.news.holder.HomeCarCommentViewHolder;
import com.melvovo.wcjs.view.news.holder.HomeRecommendArticleViewHolder;
import com.melvovo.wcjs.view.news.holder.HomeRecommendCarWeeklyViewHolder;
import com.melvovo.wcjs.view.news.holder.HomeRecommendChoiceColumnViewHolder;
import com.melvovo.wcjs.view.news.holder.HomeRecommendTopicSubscriptionViewHolder;
import com.melvovo.wcjs.view.news.holder.HomeThreadViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewsRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the data rows only; the header is not in this list. setData stores the caller's list
     * itself, so later changes to that list show up here without a notification.
     */
    private List<MultiItemEntity> items = new ArrayList<>();
    /**
     * Set through setOnItemClickListener and may stay null, in which case clicks do nothing.
     */
    protected OnItemClickListener listener;
    /**
     * When non-null it takes adapter position 0, and every data row moves down by one.
     */
    private View mHeaderView;
    /**
     * Only tested for null here: when it is set and there is no data, the adapter shows one empty
     * row built as a new Space.
     */
    private View mEmptyView;

    /**
     * View-type constants. ARTICLE and RAND are also compared with entity item types in
     * getItemViewType, where RAND marks a thread entity and maps to TYPE_THREAD.
     */
    public static final int ARTICLE = 1; //文章
    public static final int  RAND= 2;
    public static final int TYPE_THREAD = 3; //短视频
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_EMPTY = 4; //空布局
    public static final int TYPE_CAR_COMMENT = 5; //车评
    public static final int TYPE_CHOICE_COLUMN = 6; //精选栏目
    public static final int TYPE_TOPIC_SUBSCRIPTION = 7; //话题订阅
    public static final int TYPE_CAR_WEEKLY = 8; //车事周报

    public NewsRecycleAdapter() {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder holder = null;
        // Every type getItemViewType can return (0, 1 and 3 to 8) has a case here, so holder is
        // not left null for any of them.
        switch (viewType){
            case TYPE_HEADER:
                // Wraps the single header view; each HeaderHolder created here gets that same view
                // instance.
                holder = new HeaderHolder(mHeaderView);
                break;
            case ARTICLE:
                ItemHomeRecommendArticleBinding itemHomeRecommendArticleBinding = ItemHomeRecommendArticleBinding.inflate(inflater,viewGroup,false);
                holder = new HomeRecommendArticleViewHolder(itemHomeRecommendArticleBinding);
                break;
            case TYPE_THREAD:
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.news_video_item,viewGroup,false);
                holder = new HomeThreadViewHolder(view);
                break;
            case TYPE_EMPTY:
                // The empty row is a bare Space with no content of its own, and onBindViewHolder
                // has no case for it.
                Space space = new Space(viewGroup.getContext());
                holder = new EmptyHolder(space);
                break;
            case TYPE_CAR_COMMENT:
                ItemHomeCarCommentBinding itemHomeCarCommentBinding =ItemHomeCarCommentBinding.inflate(inflater,viewGroup,false);
                holder = new HomeCarCommentViewHolder(itemHomeCarCommentBinding);
                break;
            case TYPE_CHOICE_COLUMN:
                ItemHomeRecommendChoiceColumnBinding itemHomeRecommendChoiceColumnBinding = ItemHomeRecommendChoiceColumnBinding.inflate(inflater,viewGroup,false);
                holder = new HomeRecommendChoiceColumnViewHolder(itemHomeRecommendChoiceColumnBinding);
                break;
            case TYPE_TOPIC_SUBSCRIPTION:
                ItemHomeRecommendTopicSubscriptionBinding itemHomeRecommendTopicSubscriptionBinding = ItemHomeRecommendTopicSubscriptionBinding.inflate(inflater,viewGroup,false);
                holder = new HomeRecommendTopicSubscriptionViewHolder(itemHomeRecommendTopicSubscriptionBinding);
                break;
            case TYPE_CAR_WEEKLY:
                ItemHomeRecommendCarWeeklyBinding itemHomeRecommendCarWeeklyBinding = ItemHomeRecommendCarWeeklyBinding.inflate(inflater,viewGroup,false);
                holder = new HomeRecommendCarWeeklyViewHolder(itemHomeRecommendCarWeeklyBinding);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Logs the row's view type on every bind.
        LogUtil.e(" 布局样式 "+getItemViewType(position));
        // Each cast must match the bean the entity really is, or it throws ClassCastException,
        // because getItemViewType picks the type from getItemType alone.
        switch (getItemViewType(position)){
            case TYPE_HEADER:
                break;
            case ARTICLE:
                ((HomeRecommendArticleViewHolder)viewHolder).setData((ArticleBean) getItem(position));
                break;
            case TYPE_THREAD:
                ((HomeThreadViewHolder)viewHolder).setData((ThreadBean) getItem(position));
                break;
            case TYPE_CAR_COMMENT:
                ((HomeCarCommentViewHolder)viewHolder).setData((CarCommentBean) getItem(position));
                break;
            case TYPE_CHOICE_COLUMN:
                ((HomeRecommendChoiceColumnViewHolder)viewHolder).setData((ChoiceColumnWrapperBean) getItem(position));
                break;
            case TYPE_TOPIC_SUBSCRIPTION:
                ((HomeRecommendTopicSubscriptionViewHolder)viewHolder).setData((TopicSubscriptionBean) getItem(position));
                break;
            case TYPE_CAR_WEEKLY:
                ((HomeRecommendCarWeeklyViewHolder)viewHolder).setData((CarWeeklyBean) getItem(position));
                break;
        }
        // The click reports the row's adapter position at click time, so rows put in above it since
        // it was bound count. That position counts the header, so it is one more than the data
        // index when a header is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.itemClick(view, viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        int count = (items == null ? 0 : items.size());
        // Example: no data with an empty view set gives 1 row, and 10 items with a header give 11.
        // With no data and no empty view, only the header is counted, if there is one.
        if(count == 0 && mEmptyView != null){
            //显示emptyview
            count++;
        }else{
            count = count + getHeadViewSize();
        }
        return count;
    }
    /**
     * Returns 1 with a header and 0 without; this is the offset between adapter positions and list
     * indexes.
     */
    private int getHeadViewSize() {
        return (mHeaderView == null) ? 0 : 1;
    }

    /**
     * Replaces the list and redraws all rows. getItemCount and getItemViewType accept a null list,
     * but addDatas, insert and getItem then throw NullPointerException.
     */
    public void setData(List<MultiItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so that list must support addAll, as the default
     * ArrayList does.
     */
    public void addDatas(List<MultiItemEntity> list){
        items.addAll(list);
        // Notifies the adapter positions of the added items. With a header, 10 items before and 3
        // added, that is positions 11 to 13.
        notifyItemRangeInserted(getHeadViewSize() + items.size() - list.size(), list.size());
    }

    /**
     * position is a list index, not an adapter position, and List.add throws
     * IndexOutOfBoundsException outside 0 to size. Example: with a header, inserting at 0 notifies
     * adapter position 1.
     */
    public void insert(MultiItemEntity t, int position){
        items.add(position,t);
        notifyItemInserted(getHeadViewSize()+position);
    }

    @Override
    public int getItemViewType(int position) {

        // The empty case is checked before the header, so with no data and an empty view the
        // single row is TYPE_EMPTY even when a header is set.
        int datasize=items==null?0:items.size();
        if(datasize==0&&mEmptyView!=null){
            return TYPE_EMPTY;
        }

        if (position < getHeadViewSize()) {
            return TYPE_HEADER;
        }

        // Entity item types map to view types by value: 1 stays ARTICLE, 2 becomes TYPE_THREAD, 3
        // becomes TYPE_EMPTY, and 4 to 7 become view types 5 to 8. So an entity of type 4 gets
        // view type 5, TYPE_CAR_COMMENT.
        if (getItem(position).getItemType() == ARTICLE) {
            return ARTICLE;
        }

        if(getItem(position).getItemType()==3)
        {
            return TYPE_EMPTY;
        }

        if(getItem(position).getItemType()==RAND){
            return TYPE_THREAD;
        }
        //车评布局
        if(getItem(position).getItemType()==4){
            return TYPE_CAR_COMMENT;
        }
        //栏目布局
        if(getItem(position).getItemType()==5){
            return TYPE_CHOICE_COLUMN;
        }
        //话题列表
        if(getItem(position).getItemType()==6){
            return TYPE_TOPIC_SUBSCRIPTION;
        }
        //车事周报
        if(getItem(position).getItemType()==7){
            return TYPE_CAR_WEEKLY;
        }
        // Any other entity type falls back to an empty row.
        return TYPE_EMPTY;
    }

    public MultiItemEntity getItem(int position){
        // Subtracts the header offset, so with a header, adapter position 3 reads items.get(2).
        // Positions outside the data, such as the header itself, give null.
        int datasize = position - getHeadViewSize();
        if(datasize < 0 || datasize >= items.size()){
            return null;
        }
        return items.get(datasize);
    }

    /**
     * Stores the view and notifies an insert at position 0, which moves each data row down by one
     * adapter position.
     */
    public void addHeader(View headerView){
        this.mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void itemClick(View view, int position);
    }

    /**
     * Holder for the Space row; nothing is bound to it.
     */
    public class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
    /**
     * Holder around mHeaderView; onBindViewHolder leaves it as it is.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
