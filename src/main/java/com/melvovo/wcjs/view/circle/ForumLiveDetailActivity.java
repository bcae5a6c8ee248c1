/*
 * Lists the threads of one live forum, taken from the launching intent, on top of
 * BaseListActivity, which runs the paging, caching and loading states. This class supplies the
 * presenter, the adapter, parsing of the "threads" array, the cache key, the empty-list message,
 * an optional banner header and a share menu. Most methods read mLiveEntity, so they depend on
 * setupExtraView having run first.
 */
package com.melvovo.wcjs.view.circle;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumLiveModel;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.adapter.LiveDetailListAdapter;
import com.melvovo.wcjs.view.circle.presenter.LiveDetailPresenter;
import com.melvovo.wcjs.view.circle.view.ILiveDetailView;
import com.melvovo.wcjs.widget.LoadMoreListView;
import com.melvovo.wcjs.widget.dialog.ShareDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Locale;

/**
 * 直播类型独有的观看页面，顶部有图片
 */
public class ForumLiveDetailActivity extends BaseListActivity<ForumModel>
    implements ILiveDetailView {

    /**
     * Joined with the forum id to form the cache key, e.g. fid 12 gives "live_report_list_12".
     */
    public static final String CACHE_KEY_PREFIX = "live_report_list_";

    private ForumLiveModel mLiveEntity;

    @Override
    protected void setupExtraView() {
        super.setupExtraView();

        // The extra must be a ForumLiveModel; a missing extra leaves null, and the next line then
        // throws NullPointerException.
        mLiveEntity = (ForumLiveModel) getIntent().getSerializableExtra("Key_Activity_id");
        setTitle(mLiveEntity.forum_name);
    }

    @Override
    protected BaseListPresenter<ForumModel> getPresenter() {
        return new LiveDetailPresenter(this, this);
    }

    @Override
    public void configListViewIfNeed(LoadMoreListView listView) {
        super.configListViewIfNeed(listView);
        listView.setBackgroundResource(android.R.color.transparent);
        listView.setDividerHeight(0);
        listView.setDivider(null);

        // The banner header is added only when the forum has a banner image.
        if (!TextUtils.isEmpty(mLiveEntity.banner_image)) {
            View headerView = View.inflate(this, R.layout.include_live_top_header, null);
            SimpleDraweeView draweeView = (SimpleDraweeView) headerView.findViewById(R.id.iv_live_post_banner);
            if (!mLiveEntity.banner_image.startsWith("http://") && !mLiveEntity.banner_image.startsWith("https://")) {
                mLiveEntity.banner_image = "https://api.carforum.example" + mLiveEntity.banner_image;
            }

            draweeView.setImageURI(mLiveEntity.banner_image);

            // Passing false makes the header unselectable, so taps on the banner are not treated
            // as list-item clicks.
            listView.addHeaderView(headerView, null, false);
        }
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
    }

    @Override
    protected void resetPageIndex() {
        // Paging for this list counts from 0.
        mCurrentPageIndex = 0;
    }

    @Override
    public String getCacheKey() {
        return new StringBuilder(getCacheKeyPrefix()).append(mLiveEntity.fid).toString();
    }

    @Override
    public void setEmptyListResult() {
        setLoadingStatus(false, "还没有直播内容", R.drawable.ic_no_message, null);
    }

    @Override
    public boolean parseListData(HttpResponseUtil responseUtil, List<ForumModel> enties) {
        // Appends the parsed "threads" entries to the list passed in and returns the parser's
        // success flag.
        return responseUtil.modelListFromJson(ForumModel.class, "threads", enties);
    }

    @Override
    public List<ForumModel> parseListData(HttpResponseUtil responseUtil) {
        // Same "threads" array, but returns a new list instead of filling one.
        return responseUtil.modelListFromJson(ForumModel.class, "threads");
    }

    @Override
    protected BaseListAdapter<ForumModel> getListAdapter() {
        return new LiveDetailListAdapter(this);
    }

    @Override
    protected void onListItemClicked(View view, ForumModel entity, int index) {
        if (entity != null) {
            // Opens the tapped thread in ThreadDetailActivity, passing the model under
            // Key_NewsEntity.
            CommonUtil.startNewActivity(this, ThreadDetailActivity.class, "Key_NewsEntity", entity, 12);
        }
    }

    @Override
    protected boolean menuItemClicked(MenuItem item) {
        // Only the share item is handled here; any other item falls through to the base class.
        if (item.getItemId() == R.id.action_share) {
            new ShareDialog(this, shareContent()).show();
            return true;
        }

        return super.menuItemClicked(item);
    }

    /**
     * The share title and text come from the forum's name and description, and the link is built
     * from its fid.
     */
    public ShareModel shareContent() {
        ShareModel model = new ShareModel();
        model.title = mLiveEntity.forum_name;
        model.content = mLiveEntity.forum_description;
        // %1$d inserts the forum id into the fixed forum address.
        model.url = String.format(Locale.getDefault(), "https://api.carforum.example/forum/forum/forum/forum/fid/%1$d", mLiveEntity.fid);

        return model;
    }

    @Override
    public int getForumId() {
        return mLiveEntity.fid;
    }

    @Override
    public String getCacheKeyPrefix() {
        return CACHE_KEY_PREFIX;
    }

    @Override
    public int getSortIndex() {
        return 4;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_share;
    }
}
