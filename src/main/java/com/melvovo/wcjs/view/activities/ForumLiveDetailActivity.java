/*
 * Shows the threads of one live forum, taken from the intent, with category 4 forced for every
 * request. When the entry has a banner image, a non-selectable header shows it, with relative
 * paths first made absolute on the site host. Pages start at 0 through resetPage, and the cache
 * key is the prefix plus the fid. A share item is always in the action bar, built from the forum's
 * name, description and fid.
 */
package com.melvovo.wcjs.view.activities;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.entity.ForumLiveEntity;
import com.melvovo.wcjs.entity.ShareEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.view.adapter.LiveDetailListAdapter;
import com.melvovo.wcjs.view.base.BaseForumListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.misc.LoadMoreListView;
import com.melvovo.wcjs.view.misc.ShareDialog;

public class ForumLiveDetailActivity extends BaseForumListActivity {

    private ForumLiveEntity live;

    @Override
    protected void initFromIntent() {

        super.initFromIntent();
        // The live entry must be present in the intent. The title, the cache key, the request and
        // the share data all dereference it.
        live = (ForumLiveEntity) getIntent().getSerializableExtra("Key_Activity_id");
        setTitle(live.forum_name);
        // This is set after super.initFromIntent, so it overrides any category chosen there.
        // Category 4 is then sent with each thread request.
        listPosition = 4;
    }

    @Override
    protected void configureListView(LoadMoreListView listView) {
        super.configureListView(listView);
        listView.setBackgroundResource(android.R.color.transparent);
        listView.setDividerHeight(0);
        // Together with the zero height, this removes the row separators entirely.
        listView.setDivider(null);

        // Without a banner image, no header is added and the list starts with its first thread.
        if (!TextUtils.isEmpty(live.banner_image)) {
            // live top header
            View topHeader = View.inflate(this, R.layout.include_live_top_header, null);

            ImageView banner = (ImageView) topHeader.findViewById(R.id.iv_live_post_banner);

            // relative paths get the site host prepended
            if (! live.banner_image.startsWith("http://") && ! live.banner_image.startsWith("https://")) {
                // The path is rewritten on the entry itself, so later reads of banner_image see
                // the absolute URL. For example, "/img/a.jpg" becomes the site host followed by
                // "/img/a.jpg".
                live.banner_image = "http://m.app.example" + live.banner_image;
            }

            ImageLoader.displayImage(live.banner_image, banner, 5);

            listView.addHeaderView(topHeader, null, false);
        }
    }

    @Override
    public void refreshData() {
        // This only delegates to the base refresh.
        super.refreshData();
    }

    @Override
    protected void resetPage() {
        // Pages restart at 0 here, while the forum list asks for page 1 on a refresh.
        currentPage = 0;
    }

    @Override
    protected String getCachePrefix() {
        return "live_report_list_";
    }

    @Override
    protected String getCacheKey() {
        // No separator is placed before the fid, so fid 42 gives "live_report_list_42".
        return new StringBuilder(getCachePrefix()).append(live.fid).toString();
    }

    @Override
    protected void showEmptyView() {
        showHintWithIcon(false, "还没有直播内容", R.drawable.ic_no_message, null);
    }

    @Override
    protected BaseListAdapter<ForumEntity> createAdapter() {
        return new LiveDetailListAdapter(this);
    }

    @Override
    protected void onItemClick(ForumEntity forum, int position) {
        if (forum != null) {
            ActivityNavigator.startForResult(this, PostDetailActivity.class, "Key_NewsEntity", forum, 12);
        }
    }

    @Override
    protected void requestList() {
        // The thread endpoint is the same one the forum list uses, with the live forum's fid and
        // the fixed category.
        ApiClient.getForumThreads(this, live.fid, currentPage, listPosition, responseHandler);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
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
        share.title = live.forum_name;
        share.content = live.forum_description;
        // The fid fills the %1$d slot at the end of the share URL.
        share.url = String.format("http://m.app.example/forum/forum/forum/forum/fid/%1$d", live.fid);

        return share;
    }
}
