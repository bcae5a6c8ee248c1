/*
 * Shows a list of reply records. BaseListFragment does the loading through MyReplyPresenter and
 * draws rows with MyReplyListAdapter. It calls back into this class to parse the "my_replies"
 * array of a response into MyReplyModel items. Tapping a row opens the thread it belongs to, and
 * an empty result shows a notice instead of rows.
 */
package com.melvovo.wcjs.view.me.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.MyReplyModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.base.view.IBaseListView;
import com.melvovo.wcjs.view.circle.ThreadDetailActivity;
import com.melvovo.wcjs.view.me.adapter.MyReplyListAdapter;
import com.melvovo.wcjs.view.me.presenter.MyReplyPresenter;

import java.util.List;

public class MyRepliesFragment extends BaseListFragment<MyReplyModel> implements IBaseListView<MyReplyModel> {

    @Override
    protected BaseListPresenter<MyReplyModel> getPresenter() {
        // A new presenter is built on each call, bound to the hosting activity and to this
        // fragment as its list view.
        return new MyReplyPresenter(getActivity(), this);
    }


    @Override
    public void setEmptyListResult() {
        setLoadingStatus(false, "您还没有回复过帖子喔");
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * The section number is only stored in the arguments under "section_number"; nothing in this
     * class reads it back.
     */
    public static MyRepliesFragment newInstance(int sectionNumber) {
        MyRepliesFragment fragment = new MyRepliesFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseListAdapter<MyReplyModel> getListAdapter() {
        return new MyReplyListAdapter(getActivity());
    }

    @Override
    protected void onListItemClicked(View parent, MyReplyModel item, int pos) {
        if (item != null) {
            // Only tid is copied into a fresh ForumModel, so ThreadDetailActivity receives just
            // the thread id under "Key_NewsEntity", not the reply's other fields.
            ForumModel model = new ForumModel();
            model.tid = item.tid;
            CommonUtil.startNewActivity(getActivity(), ThreadDetailActivity.class, "Key_NewsEntity",
                    model);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list_no_divider;
    }

    @Override
    public boolean parseListData(HttpResponseUtil resUtil, List<MyReplyModel> list) {
        // This overload fills the caller's list and returns whether parsing worked; the one below
        // returns a new list. Both read the same "my_replies" key, so a change to the key must be
        // made in both.
        return resUtil.modelListFromJson(MyReplyModel.class, "my_replies", list);

    }

    @Override
    public List<MyReplyModel> parseListData(HttpResponseUtil resUtil) {

        return resUtil.modelListFromJson(MyReplyModel.class, "my_replies");
    }

    @Override
    public String getCacheKeyPrefix() {
        return null;
    }
}
