/*
 * Lists the live entries of a circle passed in the intent, one page per request, with no list
 * dividers. Entries are parsed from the response's "forums" array for both fresh and cached data.
 * A share item appears in the action bar only after a load result arrives. Showing the empty view
 * turns that flag off again. Tapping an entry opens its detail screen with the entry as the intent
 * extra.
 */
package com.melvovo.wcjs.view.activities;

import android.view.Menu;
import android.view.MenuItem;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.entity.ForumLiveEntity;
import com.melvovo.wcjs.entity.ShareEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.adapter.LiveListAdapter;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.misc.LoadMoreListView;
import com.melvovo.wcjs.view.misc.ShareDialog;

import java.util.List;

public class ForumLiveActivity extends BaseListActivity<ForumLiveEntity> {

    private CircleEntity circle;
    /**
     * Controls whether onCreateOptionsMenu inflates the share menu. It is set on each load result
     * and cleared when the empty view is shown.
     */
    private boolean shareEnabled;

    @Override
    protected void initFromIntent() {
        // Unlike the forum list screen, this does not call super.initFromIntent, and it sets only
        // the circle and an empty title.
        circle = (CircleEntity) getIntent().getSerializableExtra("Key_Activity_id");
        setTitle("");
    }

    @Override
    protected void configureListView(LoadMoreListView listView) {
        listView.setDividerHeight(0);
    }

    @Override
    protected String getCachePrefix() {
        // No cache prefix is given for this list.
        return null;
    }

    @Override
    protected void showEmptyView() {
        shareEnabled = false;
        showHintWithIcon(false, "还没有汽车直播相关内容", R.drawable.ic_no_message, null);
    }

    @Override
    protected BaseListAdapter<ForumLiveEntity> createAdapter() {
        return new LiveListAdapter(this);
    }

    @Override
    protected void onItemClick(ForumLiveEntity live, int position) {
        if (live != null)
            ActivityNavigator.startWithExtra(this, ForumLiveDetailActivity.class,
                    "Key_Activity_id", live);
    }

    @Override
    protected void onLoadResult(ApiResponse response) {
        // The base handling runs first. Then the flag is set and invalidateOptionsMenu makes
        // Android rebuild the menu through onCreateOptionsMenu, which adds the share item.
        super.onLoadResult(response);
        shareEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    protected void requestList() {
        // Pages are requested with currentPage as it stands, with no special case for a refresh.
        ApiClient.getLiveForums(this, circle.fid, currentPage, responseHandler);
    }

    @Override
    protected boolean saveList(ApiResponse response, List<ForumLiveEntity> lives) {
        // Both this method and loadCachedList read the "forums" key, so a change to the response
        // key must be made in both.
        return response.fillList(ForumLiveEntity.class, "forums", lives);
    }

    @Override
    protected List<ForumLiveEntity> loadCachedList(ApiResponse response) {
        return response.getList(ForumLiveEntity.class, "forums");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (shareEnabled)
            getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean succeed = true;
        int id = item.getItemId();

        if (id == R.id.action_share) {
            ShareDialog dialog = new ShareDialog(this, buildShareEntity());
            dialog.show();
        } else {
            succeed = super.onOptionsItemSelected(item);
        }

        return succeed;
    }

    public ShareEntity buildShareEntity() {
        ShareEntity share = new ShareEntity();
        share.title = "直播快讯";
        share.content = "直播快讯";
        // The circle's fid is formatted as an integer with %1$d at the end of a fixed share URL.
        share.url = String.format("http://m.app.example/forum/forum/forum/forum/%1$d", circle.fid);

        return share;
    }

}
