/*
 * Shows a list of threads. Loading goes through MyThreadPresenter and rows are drawn with
 * RecentListAdapter. The "posts" array of a response is parsed into ForumModel items, and tapping
 * one opens ThreadDetailActivity with that item. An empty result shows a notice with a posting
 * label. statusBtnClicked opens PostAddActivity at once when circle categories are already held in
 * AppContext.sCircleData, and otherwise asks the presenter to load them first; circleDataLoad then
 * opens the same screen.
 */
package com.melvovo.wcjs.view.me.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.PostAddActivity;
import com.melvovo.wcjs.view.circle.ThreadDetailActivity;
import com.melvovo.wcjs.view.me.presenter.MyThreadPresenter;
import com.melvovo.wcjs.view.me.view.IMyThreadView;
import com.melvovo.wcjs.view.user.adapter.RecentListAdapter;

import java.util.List;

/**
 * 我的话题
 */

public class MyThreadFragment extends BaseListFragment<ForumModel> implements IMyThreadView {

    @Override
    protected BaseListPresenter<ForumModel> getPresenter() {
        return new MyThreadPresenter(getActivity(), this);
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    public static MyThreadFragment newInstance(int sectionNumber) {
        MyThreadFragment fragment = new MyThreadFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseListAdapter<ForumModel> getListAdapter() {
        return new RecentListAdapter(getActivity());
    }

    @Override
    protected void onListItemClicked(View parent, ForumModel item, int pos) {
        if (item != null) {
            // Unlike the replies list, the whole ForumModel from the row is passed on, because
            // list items here are already thread models.
            CommonUtil.startNewActivity(getActivity(), ThreadDetailActivity.class, "Key_NewsEntity", item);
        }
    }

    @Override
    public boolean parseListData(HttpResponseUtil resUtil, List<ForumModel> list) {
        // Fills the caller's list and reports success; the overload below builds a new list from
        // the same "posts" key.
        return resUtil.modelListFromJson(ForumModel.class, "posts", list);

    }

    @Override
    public List<ForumModel> parseListData(HttpResponseUtil resUtil) {
        return resUtil.modelListFromJson(ForumModel.class, "posts");
    }

    @Override
    public String getCacheKeyPrefix() {
        return null;
    }

    @Override
    public void statusBtnClicked() {

        // A null set and an empty set are both treated as not loaded, so either one triggers a
        // fetch instead of opening the post screen.
        if (AppContext.sCircleData != null && !AppContext.sCircleData.isEmpty()) {
            postThreadActivity();
        } else {
            ((MyThreadPresenter) mPresenter).getCircleData();
        }

    }

    @Override
    public void setEmptyListResult() {
        // Beyond the notice, this passes a third text for posting to setLoadingStatus.
        setLoadingStatus(false, "您还没有发表过帖子喔", "去发帖");
    }


    private void postThreadActivity() {
        CommonUtil.startNewActivity(getActivity(), PostAddActivity.class);
    }

    @Override
    public void circleDataLoad(List<CircleCategory> list) {
        postThreadActivity();
    }
}
