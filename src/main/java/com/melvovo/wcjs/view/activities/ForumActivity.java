/*
 * Shows the paged thread list of one circle, taken from the intent, under a header with the
 * circle's name, counts, icon and banner. The chosen thread category is restored from app data
 * under a per-circle cache key and shown as a clickable label in the action bar. Its index,
 * listPosition, is sent with every thread request and picks the empty-list text. A refresh always
 * requests page 1 and replaces the list from the response without reporting load errors. A publish
 * notice reloads the list only in categories 0 and 1.
 */
package com.melvovo.wcjs.view.activities;

import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.adapter.ForumNewListAdapter;
import com.melvovo.wcjs.view.base.BaseForumListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.misc.LoadMoreListView;
import com.melvovo.wcjs.view.misc.ThreadCategories;

public class ForumActivity extends BaseForumListActivity {

    private CircleEntity circle;

    @Override
    protected void initFromIntent() {
        super.initFromIntent();

        // The circle must be read before setupCategorySpinner runs, because that method builds the
        // cache key from circle.fid.
        circle = (CircleEntity) getIntent().getSerializableExtra("Key_Activity_id");
        setTitle("");
        setupCategorySpinner();
    }

    @Override
    protected void configureListView(LoadMoreListView listView) {
        super.configureListView(listView);

        // circle top header
        View topHeader = View.inflate(this, R.layout.include_circle_top_header, null);
        TextView detail_title = (TextView) topHeader.findViewById(R.id.tv_circle_detail_title);
        TextView detail_subtitle = (TextView) topHeader.findViewById(R.id.tv_circle_detail_subtitle);
        ImageView layout_circle_detail_bg = (ImageView) topHeader.findViewById(R.id.layout_circle_detail_bg);
        ImageView iv_circle_detail_logo = (ImageView) topHeader.findViewById(R.id.iv_circle_detail_logo);

        detail_title.setText(circle.forum_name);
        // The format string gets two values, the hit count first and the thread count second, so
        // their order must match the string resource.
        detail_subtitle.setText(String.format(getString(R.string.text_post_focus_state), circle.forum_hits, circle.thread_count));
        ImageLoader.displayImage(circle.forum_icon, iv_circle_detail_logo, 8);
        ImageLoader.displayImage(circle.forum_banner, layout_circle_detail_bg, 5);

        // Passing false for isSelectable keeps the header from responding as a selectable list
        // row.
        listView.addHeaderView(topHeader, null, false);
    }

    TextView categoryLabel;

    private void setupCategorySpinner() {
        View spinnerView = LayoutInflater.from(this).inflate(R.layout.include_thread_category_spinner, null);

        categoryLabel = (TextView) spinnerView.findViewById(R.id.tv_circle_thread_category);
        // The saved category index is read under the key from getCacheKey, so each circle keeps
        // its own category.
        listPosition = getAppData().getCategoryPosition(getCacheKey());

        // listPosition is used directly as an array index, so the stored value must lie within
        // CATEGORY_NAMES.
        categoryLabel.setText(ThreadCategories.CATEGORY_NAMES[listPosition]);
        categoryLabel.setOnClickListener(new CategoryClickListener(this));

        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(spinnerView, params);
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    /**
     * Puts an up arrow to the right of the category label when opened is true and a down arrow
     * otherwise.
     */
    private void updateCategoryArrow(boolean opened) {
        int iconId = R.drawable.ic_arrow_down;
        if (opened)
            iconId = R.drawable.ic_arrow_up;
        Drawable arrowIcon = getResources().getDrawable(iconId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the icon's minimum size first.
        arrowIcon.setBounds(0, 0, arrowIcon.getMinimumWidth(), arrowIcon.getMinimumHeight());
        categoryLabel.setCompoundDrawables(null, null, arrowIcon, null);
    }

    @Override
    protected void requestList() {
        // A refresh always asks for page 1 of the selected category, whatever page is currently
        // selected.
        int page = isRefresh ? 1 : currentPage;
        // The category index chosen in the action-bar label is sent as the thread category.
        int cat = listPosition;

        ApiClient.getForumThreads(this, circle.fid, page, cat, responseHandler);
    }

    @Override
    protected void onLoadResult(ApiResponse response) {
        if (isRefresh) {
            // On a refresh the list is rebuilt from the response through loadCachedList, and
            // selectedIndex is passed so the previous selection is kept.
            updateList(loadCachedList(response), selectedIndex);
        } else {
            super.onLoadResult(response);
        }
    }

    @Override
    protected void onLoadError(int statusCode, Throwable e) {
        // Errors during a refresh are dropped silently. Only page loads go through the base error
        // handling.
        if (! isRefresh)
            super.onLoadError(statusCode, e);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_post, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean succeed = true;
        int id = item.getItemId();

        // The publish item needs a login. Without one the login screen opens, otherwise the post
        // editor opens for this circle with request code 12.
        if (id == R.id.action_publish) {
            // check login
            if (!getAppData().isLoggedIn()){
                ActivityNavigator.start(this, LoginActivity.class);
            } else {
                ActivityNavigator.startForResult(this, PostAddNewActivity.class, "Key_NewsEntity", circle, 12);
            }
        } else {
            succeed = super.onOptionsItemSelected(item);
        }

        // The result is true for the publish item and the base result for any other item.
        return succeed;
    }

    @Override
    protected void onItemClick(ForumEntity forum, int position) {
        // A null entry is ignored, so no detail screen opens.
        if (forum != null) {
            ActivityNavigator.startForResult(this, PostDetailActivity.class, "Key_NewsEntity", forum, 12);
        }
    }

    @Override
    protected String getCachePrefix() {
        return "circle_list_";
    }

    @Override
    protected String getCacheKey() {
        // The prefix already ends in an underscore and another is added, so fid 42 gives
        // "circle_list__42".
        return new StringBuilder(getCachePrefix()).append("_")
                .append(circle.fid).toString();
    }

    @Override
    protected void showEmptyView() {
        String emptyText = "该板块暂无相关的帖子";
        // Categories 2 and 3 have their own empty texts. Every other index uses the default text.
        if (listPosition == 2)
            emptyText = "暂无该板块的精华帖";
        else if (listPosition == 3)
            emptyText = "暂无该板块的置顶帖";

        showHint(false, emptyText);
    }

    @Override
    protected BaseListAdapter<ForumEntity> createAdapter() {
        return new ForumNewListAdapter(this);
    }

    @Override
    public void onPublished(int index) {
        // The index is stored before any reload so the refresh path in onLoadResult can restore
        // it.
        selectedIndex = index;
        Logger.log("帖子列表", "发帖成功通知");

        // A new post only causes a reload when category 0 or 1 is selected. In other categories
        // the list stays as it is.
        if (listPosition == 0 || listPosition == 1) {
            reloadList();
        }
    }

}
