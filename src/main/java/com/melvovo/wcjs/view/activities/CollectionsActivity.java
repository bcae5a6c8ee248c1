/*
 * Shows the current user's saved favorites in a base list screen and opens each one in the
 * matching detail screen. fetchData requests favorites for the user's uid through requestCallback,
 * and the cache hooks read and fill the list under the "favorites" key of the response. Item
 * clicks turn a favorite into a news or forum entity, carrying over its object id, title and
 * content.
 */
package com.melvovo.wcjs.view.activities;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CollectRequestEntity;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.adapter.CollectionListAdapter;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import java.util.List;

public class CollectionsActivity extends BaseListActivity<CollectRequestEntity> {

    @Override protected int getLayoutId() {
        return R.layout.fragment_base_list_no_divider;
    }

    @Override protected String getEmptyTitle() {
        // No empty title is returned, because showEmptyView below supplies its own message and
        // icon.
        return null;
    }

    @Override protected void showEmptyView() {
        showLoadResultWithIcon(false, "有些人，事，物是值得珍藏的", R.drawable.ic_no_message, null);
    }

    @Override protected BaseListAdapter<CollectRequestEntity> createAdapter() {
        return new CollectionListAdapter(this);
    }

    @Override protected void onItemClick(CollectRequestEntity entity, int position) {
        if (entity == null) { return; }
        // Only the "portal" and "forum" tables open a screen; any other table value makes the
        // click do nothing.
        if (entity.table.equals("portal")) {
            NewsEntity news = new NewsEntity();
            news.id = entity.object_id;
            news.post_title = entity.title;
            news.post_content = entity.content;
            ActivityNavigator.startActivityWithExtra(this, NewsDetailsActivity.class, "Key_NewsEntity", news);

        } else if (entity.table.equals("forum")) {
            ForumEntity forumEntity = new ForumEntity();
            forumEntity.tid = entity.object_id;
            forumEntity.title = entity.title;
            forumEntity.content = entity.content;
            // The forum branch uses the same "Key_NewsEntity" extra key as the news branch.
            ActivityNavigator.startActivityWithExtra(this, PostDetailActivity.class, "Key_NewsEntity", forumEntity);

        }
    }

    @Override protected void fetchData() {
        ApiClient.requestFavorites(this, currentUser.getUid(), requestCallback);
    }

    @Override protected boolean saveToCache(ApiResponse response, List<CollectRequestEntity> list) {
        // Fills the given list from the response's "favorites" entry, and its boolean result is
        // returned to the base class unchanged.
        return response.fillList(CollectRequestEntity.class, "favorites", list);
    }

    @Override protected List<CollectRequestEntity> loadFromCache(ApiResponse response) {
        return response.getList(CollectRequestEntity.class, "favorites");
    }

}
