/*
 * Lists either a user's fans or the users they follow inside UserCenterActivity, choosing between
 * the two by whether the section number is 1. The host activity supplies the user info in
 * setupExtraView, and the presenter later asks for its uid. Parsing reads the "fans_list" or
 * "follow_list" JSON array to match the section. A refresh requested while the list is not showing
 * is held in a flag and run when the fragment is next shown.
 */
package com.melvovo.wcjs.view.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.me.adapter.FriendsListAdapter;
import com.melvovo.wcjs.view.user.UserCenterActivity;
import com.melvovo.wcjs.view.user.presenter.FriendsPresenter;
import com.melvovo.wcjs.view.user.view.IFriendsView;

import java.util.List;

public class FriendsFragment extends BaseListFragment<UsrModel>
        implements IFriendsView {

    private UsrInfoModel mUserInfo;
    private boolean mIsAutoRefreshNeed;

    public FriendsFragment() {
    }

    public static FriendsFragment newInstance(int sectionNumber) {
        FriendsFragment fragment = new FriendsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Only the fans section forces the visible hint on here, and the follow section keeps
        // whatever hint it was given.
        if (isFansView()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    protected void setupExtraView() {
        super.setupExtraView();
        // The cast requires the host to be UserCenterActivity, and any other host throws
        // ClassCastException here.
        mUserInfo = ((UserCenterActivity) getActivity()).getUserInfo();
    }

    @Override
    protected BaseListPresenter<UsrModel> getPresenter() {
        return new FriendsPresenter(getActivity(), this);
    }

    public void updateFragmentUI() {
        // If neither case holds, for instance before any data has loaded, the request is dropped.
        if (mIsFirstLoaded && mIsFragmentVisible) {
            autoRefresh();
        } else if (mIsDataLoaded) {
            mIsAutoRefreshNeed = true;
        }
    }

    @Override
    public void onFragmentShow() {
        LogUtil.i(getFragmentTag(), "onFragmentShow");
        if (mIsAutoRefreshNeed) {
            // The flag is cleared after use so one deferred request triggers exactly one refresh.
            autoRefresh();
            mIsAutoRefreshNeed = false;
        }
    }

    @Override
    public void setEmptyListResult() {
        String emptyString = !isFansView() ?
                "Ta还没有关注任何人" : "Ta还没有粉丝";
        super.setLoadingStatus(false, emptyString, R.drawable.ic_no_message, null);
    }

    @Override
    protected BaseListAdapter<UsrModel> getListAdapter() {
        return new FriendsListAdapter(getActivity(), true);
    }

    @Override
    protected void onListItemClicked(View view, UsrModel entity, int position) {

        if (entity != null) {
            // Only the clicked user's id is passed, under "Key_UserInfoEntity", to open that
            // user's own user center.
            CommonUtil.startNewActivity(getActivity(), UserCenterActivity.class,
                    "Key_UserInfoEntity", entity.id);
        }
    }

    @Override
    public boolean parseListData(HttpResponseUtil responseUtil,
                                 List<UsrModel> ret) {
        String key = isFansView() ? "fans_list" : "follow_list";
        return responseUtil.modelListFromJson(UsrModel.class, key, ret);
    }

    @Override
    public List<UsrModel> parseListData(HttpResponseUtil util) {
        String key = isFansView() ? "fans_list" : "follow_list";
        return util.modelListFromJson(UsrModel.class, key);
    }

    @Override
    public void doFollowFinished(boolean isSuccess) {

    }

    @Override
    public String getFragmentTitle(int position) {
        return mFragmentTitle;
    }

    @Override
    public View getScrollableView() {
        return mListView;
    }

    @Override
    public String getUid() {
        // Throws a NullPointerException if called before setupExtraView has stored the user info.
        return mUserInfo.uid;
    }

    @Override
    public boolean isFansView() {
        // Section 1 is the fans list, and every other section number is treated as the follow
        // list.
        return mSectionNumber == 1;
    }

    @Override
    public String getCacheKeyPrefix() {
        return null;
    }
}
