/*
 * Renders a list of circle posts as rows, each with title, excerpt, author, date, type, comment
 * count and an optional photo grid. getView inflates or reuses a row and keeps its views in a
 * ViewHolder stored as the view's tag. It then applies day or night colors, after which bindData
 * fills in the text, bindPhotos sets up the grid and bindListeners attaches click handlers. The
 * night-mode flag is reread on each getView call and shared through a field with bindPhotos.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a.a.b.c_2;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CirclePostEntity;
import com.melvovo.wcjs.view.misc.NineGridLayout;

import java.util.List;

public class TopPostListAdapter extends BaseAdapter {

    /**
     * Posts shown by the list; getCount treats null as an empty list.
     */
    private List<CirclePostEntity> items;
    /**
     * Set at the start of every getView so the grid adapter created in bindPhotos gets the same
     * mode as the row colors.
     */
    private boolean nightMode;
    private c_2 imageLoader;
    Context context;

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    static class ViewHolder {
        @Bind(R.id.tv_top_post_item_title) TextView tvPostTitle;
        @Bind(R.id.tv_top_post_item_subtitle) TextView tvPostSubtitle;
        @Bind(R.id.layout_top_post_item_pics)
        NineGridLayout layoutPhotos;
        @Bind(R.id.tv_top_post_item_name) TextView tvPostName;
        @Bind(R.id.tv_top_post_item_date) TextView tvPostTime;
        @Bind(R.id.tv_top_post_item_type) TextView tvPostType;
        @Bind(R.id.tv_top_post_item_comment) TextView tvPostComment;
        @Bind(R.id.layout_list_item) LinearLayout layoutRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public CirclePostEntity getItemAt(int pos) {
        // No bounds check is done here; an index outside 0 to getCount() - 1 throws from List.get.
        return items.get(pos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {

        // 夜间模式
        nightMode = AppContext.isNightMode();

        ViewHolder viewHolder;
        // A null convertView means a fresh row: it is inflated without a parent and its holder is
        // saved as the tag, while a recycled row reuses the holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(
                            R.layout.item_top_post_list,
                            null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CirclePostEntity entity = getItemAt(position);

        // 设置文字主题
        viewHolder.layoutRoot.setBackgroundResource(
                nightMode
                        ? R.drawable.selector_bg_listitem_night
                        : R.drawable.selector_bg_listitem_day);

        int textColor = context
                .getResources()
                .getColor((nightMode
                        ? R.color.night_textColor
                        : R.color.day_textColor));

        viewHolder.tvPostTitle.setTextColor(textColor);

        // Name and type share one color, and the comment count and excerpt share the subtitle
        // color.
        textColor = context.getResources().getColor((nightMode ? R.color.color_btn_pressed
                : R.color.color_btn_normal));
        viewHolder.tvPostName.setTextColor(textColor);
        viewHolder.tvPostType.setTextColor(textColor);

        textColor = context.getResources().getColor((nightMode ? R.color.night_color_item_sub_title
                : R.color.day_color_item_sub_title));
        viewHolder.tvPostComment.setTextColor(textColor);
        viewHolder.tvPostSubtitle.setTextColor(textColor);

        bindData(viewHolder, entity);
        return convertView;
    }

    private void bindData(ViewHolder viewHolder, CirclePostEntity entity) {

        viewHolder.tvPostTitle.setText(entity.post_title);
        viewHolder.tvPostSubtitle.setText(entity.post_excerpt);

        viewHolder.tvPostName.setText(entity.post_author);
        viewHolder.tvPostComment.setText(String.valueOf(entity.comment));

        // The post date is inserted into the text_top_post_state format string.
        String pattern = context
                .getString(R.string.text_top_post_state);
        viewHolder.tvPostTime.setText(
                String.format(pattern, entity.post_date));
        viewHolder.tvPostType.setText(entity.circle_type);

        bindPhotos(viewHolder, entity);
        bindListeners(viewHolder, entity);
    }

    private void bindPhotos(ViewHolder viewHolder,
                            CirclePostEntity entity) {

        // An empty pic_list hides the grid; otherwise a new NineGridAdapter is built for this
        // row's pictures on each bind.
        if (entity.pic_list.isEmpty()) {
            viewHolder.layoutPhotos.setVisibility(View.GONE);
        } else {
            viewHolder.layoutPhotos.setVisibility(
                    View.VISIBLE);
            NineGridAdapter adapter = new NineGridAdapter(
                    context, entity.pic_list, nightMode,
                    imageLoader);

            viewHolder.layoutPhotos.setAdapter(adapter);
        }
    }

    private void bindListeners(
            ViewHolder viewHolder, CirclePostEntity entity) {

        // The new listeners replace those of the row's previous item on each bind, so a recycled
        // row only reacts with its current entity.
        viewHolder.tvPostName.setOnClickListener(
                new PostNameClickListener(this, entity));
        viewHolder.tvPostType.setOnClickListener(
                new PostTypeClickListener(this));
    }
}
