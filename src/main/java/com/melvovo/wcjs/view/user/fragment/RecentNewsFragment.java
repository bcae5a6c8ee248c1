/*
 * Shows a user's recent posts inside UserCenterActivity as ForumModel items read from the "posts"
 * JSON array and rendered by RecentListAdapter. User info comes from the host activity in
 * setupExtraView and supplies the uid that the presenter asks for. Pull-to-refresh is turned off,
 * and tapping a post opens its thread detail.
 */
package com.melvovo.wcjs.view.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.ThreadDetailActivity;
import com.melvovo.wcjs.view.user.UserCenterActivity;
import com.melvovo.wcjs.view.user.adapter.RecentListAdapter;
import com.melvovo.wcjs.view.user.presenter.RecentNewsPresenter;
import com.melvovo.wcjs.view.user.view.IRecentView;
import com.melvovo.wcjs.widget.LoadMoreListView;

import java.util.List;

public class RecentNewsFragment extends BaseListFragment<ForumModel>
        implements IRecentView {
    private UsrInfoModel mUserEntity;

    public RecentNewsFragment() {
    }

    public static RecentNewsFragment newInstance(int sectionNumber) {
        RecentNewsFragment fragment = new RecentNewsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Unlike FriendsFragment, every instance forces the visible hint on once the activity
        // exists.
        setUserVisibleHint(true);
    }

    @Override
    protected void setupExtraView() {
        super.setupExtraView();
        // The host must be UserCenterActivity or the cast throws, and getUid depends on this value
        // being set first.
        mUserEntity = ((UserCenterActivity) getActivity()).getUserInfo();
    }

    @Override
    protected BaseListPresenter<ForumModel> getPresenter() {
        return new RecentNewsPresenter(getActivity(), this);
    }

    @Override
    public String getUid() {
        return mUserEntity.uid;
    }

    @Override
    protected void configListViewIfNeed(LoadMoreListView lv) {
        // Acts on the mPtrListView field, not on the lv argument: pull-to-refresh is switched off
        // and the wrapper view is disabled.
        mPtrListView.setPullToRefresh(false);
        mPtrListView.setEnabled(false);
    }

    @Override
    public void setEmptyListResult() {
        String emptyString = "Ta还没有任何动态";
        super.setLoadingStatus(false, emptyString);
    }

    /**
     * Both parse methods read the same "posts" key. This one fills ret and returns a result flag,
     * while the other returns the list.
     */
    @Override
    public boolean parseListData(HttpResponseUtil responseUtil,
                                 List<ForumModel> ret) {
        return responseUtil.modelListFromJson(ForumModel.class, "posts", ret);
    }

    @Override
    public List<ForumModel> parseListData(HttpResponseUtil util) {
        return util.modelListFromJson(ForumModel.class, "posts");
    }

    @Override
    protected BaseListAdapter<ForumModel> getListAdapter() {
        return new RecentListAdapter(getActivity());
    }

    @Override
    protected void onListItemClicked(View view, ForumModel entity, int position) {

        if (entity != null) {
            // The whole post object is passed under "Key_NewsEntity", not just its id.
            CommonUtil.startNewActivity(getActivity(), ThreadDetailActivity.class,
                    "Key_NewsEntity", entity);
        }
    }

    @Override
    public String getFragmentTitle(int position) {
        // The position must be a valid index into TABS_STATE, otherwise an
        // ArrayIndexOutOfBoundsException is thrown.
        return UserCenterActivity.TABS_STATE[position];
    }

    @Override
    public View getScrollableView() {
        return mListView;
    }

    @Override
    public String getCacheKeyPrefix() {
        return null;
    }
}
