/*
 * Shows either the user's fans or the accounts the user follows, as one unpaged list. The mode
 * comes from the title passed in the launching intent. That one flag picks the JSON key used to
 * parse the response, the empty-state text and the adapter's display mode. Tapping a row opens the
 * user center for that user's id.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.me.adapter.FriendsListAdapter;
import com.melvovo.wcjs.view.me.presenter.FriendsPresenter;
import com.melvovo.wcjs.view.me.view.IFriendsView;
import com.melvovo.wcjs.view.user.UserCenterActivity;
import com.melvovo.wcjs.widget.LoadMoreListView;

import java.util.List;

public class FriendsActivity extends BaseListActivity<UsrModel> implements IFriendsView {

    private boolean mIsFansView;    // 是否是粉丝页面

    @Override
    protected void setupExtraView() {
        super.setupExtraView();
        // The title extra also acts as the mode switch: any title containing 粉丝 selects the fans
        // view. If the extra is missing, contains() throws here.
        String title = getIntent().getStringExtra("Key_Activity_id");
        setTitle(title);
        mIsFansView = title.contains("粉丝");
    }

    @Override
    protected void configListViewIfNeed(LoadMoreListView listView) {
        // Load-more is switched off, so the whole list must come from a single response.
        setLoadMoreEnable(false);
    }

    @Override
    protected BaseListPresenter<UsrModel> getPresenter() {
        return new FriendsPresenter(this, this);
    }

    @Override
    protected BaseListAdapter<UsrModel> getListAdapter() {
        return new FriendsListAdapter(this, mIsFansView);
    }

    @Override
    protected void onListItemClicked(View view, UsrModel data, int position) {
        // Null rows are ignored; otherwise only the user's id is passed, under Key_UserInfoEntity.
        if (data != null) {
            CommonUtil.startNewActivity(this, UserCenterActivity.class,
                    "Key_UserInfoEntity", data.id);
        }
    }

    @Override
    public boolean isFansView() {
        return mIsFansView;
    }

    @Override
    public void setEmptyListResult() {
        // Wording follows the mode, e.g. the fans view shows 您还没有粉丝 with the no-message icon.
        String emptyTips = mIsFansView ? "您还没有粉丝" : "您还没有关注任何人";
        setLoadingStatus(false, emptyTips, R.drawable.ic_no_message, null);
    }

    @Override
    public boolean parseListData(HttpResponseUtil util, List<UsrModel> result) {
        // fans_list in fans mode and follow_list otherwise; the overload below uses the same rule,
        // so filling a list and returning a new one read the same array.
        String attKey = mIsFansView ? "fans_list" : "follow_list";
        return util.modelListFromJson(UsrModel.class, attKey, result);
    }

    @Override
    public List<UsrModel> parseListData(HttpResponseUtil util) {
        String attKey = mIsFansView ? "fans_list" : "follow_list";
        return util.modelListFromJson(UsrModel.class, attKey);
    }

    @Override
    public String getCacheKeyPrefix() {
        return null;
    }

    @Override
    public void cancelFollow() {
    }
}
