/*
 * Lists the live items of the circle shown by the hosting CircleFragmentActivity, with
 * ForumLivePresenter loading data and LiveListAdapter drawing rows. Responses are parsed from
 * their "forums" array. A tapped item opens ForumLiveDetailActivity, and showShareDialog builds a
 * share entry tied to this forum's id.
 */
package com.melvovo.wcjs.view.circle.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.ForumLiveModel;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.CircleFragmentActivity;
import com.melvovo.wcjs.view.circle.ForumLiveDetailActivity;
import com.melvovo.wcjs.view.circle.adapter.LiveListAdapter;
import com.melvovo.wcjs.view.circle.presenter.ForumLivePresenter;
import com.melvovo.wcjs.view.circle.view.IForumLiveView;
import com.melvovo.wcjs.widget.LoadMoreListView;
import com.melvovo.wcjs.widget.dialog.ShareDialog;

import java.util.List;
import java.util.Locale;

public class ForumLiveFragment extends BaseListFragment<ForumLiveModel>
        implements IForumLiveView {

    /**
     * Read from the host in setupExtraView; getForumId and showShareDialog dereference it.
     */
    private CircleCategory mCircle;
    private boolean mIsMenuLoaded;
    private ForumLivePresenter mPresenter;
    public ForumLiveFragment() {
    }

    /**
     * The number is stored in the arguments under "section_number"; nothing in this class reads it
     * back.
     */
    public static ForumLiveFragment newInstance(int section_number) {
        ForumLiveFragment fragment = new ForumLiveFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", section_number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupExtraView() {
        super.setupExtraView();
        mCircle = ((CircleFragmentActivity)getActivity()).getCircleCategory();
    }

    @Override
    protected void configListViewIfNeed(LoadMoreListView listView) {
        // A zero divider height removes the gap between live rows.
        listView.setDividerHeight(0);
    }

    @Override
    protected BaseListPresenter<ForumLiveModel> getPresenter() {
        // Builds a new presenter on each call, bound to this fragment as its IForumLiveView.
        return new ForumLivePresenter(getActivity(), this);
    }

    @Override
    protected BaseListAdapter<ForumLiveModel> getListAdapter() {
        return new LiveListAdapter(getActivity());
    }

    @Override
    protected void onListItemClicked(View view, ForumLiveModel item, int position) {
        // Null items are ignored; otherwise the item is passed to the detail activity under
        // "Key_Activity_id".
        if (item != null) {
            CommonUtil.startNewActivity(getActivity(),
                    ForumLiveDetailActivity.class, "Key_Activity_id", item);
        }
    }

    @Override
    public void setEmptyListResult() {
        mIsMenuLoaded = false;
        String message = "还没有汽车直播相关内容";
        // Shows the empty text together with the no-message drawable.
        setLoadingStatus(false, message, R.drawable.ic_no_message, null);
    }

    @Override
    public boolean parseListData(HttpResponseUtil httpResponseUtil, List<ForumLiveModel> listData) {
        // Fills the given list from the "forums" array and returns the parser's success flag.
        return httpResponseUtil.modelListFromJson(ForumLiveModel.class, "forums", listData);
    }

    @Override
    public List<ForumLiveModel> parseListData(HttpResponseUtil httpResponseUtil) {
        // Reads the same "forums" array, but returns a new list instead.
        return httpResponseUtil.modelListFromJson(ForumLiveModel.class, "forums");
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    public String getCacheKeyPrefix() {
        // No prefix is supplied for this list.
        return null;
    }


    @Override
    public int getForumId() {
        return mCircle.fid;
    }

    public void showShareDialog() {
        ShareModel shareModel = new ShareModel();
        shareModel.title = "直播快讯";
        shareModel.content = "直播快讯";
        // The forum id fills the %1$d slot at the end of the share address.
        shareModel.url = String.format(Locale.getDefault(),
                "https://api.motorforum.example/forum/forum/forum/forum/%1$d", getForumId());
        ShareDialog shareDialog = new ShareDialog(getBaseActivity(), shareModel);
        shareDialog.show();
    }
}
