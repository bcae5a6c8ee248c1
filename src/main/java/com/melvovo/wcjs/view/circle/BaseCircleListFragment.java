/*
 * Shared base for forum thread lists. It supplies ForumPresenter and ForumListAdapter to the
 * generic list fragment, and keeps the sort index and hot-post flag that the presenter reads
 * through IForumView. Tapping a thread opens ThreadDetailActivity. Responses are patched before
 * parsing so the threads array maps onto ForumModel.
 */
package com.melvovo.wcjs.view.circle;

import android.view.View;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.adapter.ForumListAdapter;
import com.melvovo.wcjs.view.circle.presenter.ForumPresenter;
import com.melvovo.wcjs.view.circle.view.IForumView;

import java.util.List;

public abstract class BaseCircleListFragment extends BaseListFragment<ForumModel> implements IForumView {

    /**
     * Stays -1 until a subclass or caller sets a sort index.
     */
    protected int mThreadSortIndex = -1;

    protected int mForumId = -1;
    private boolean mIsHotPost;
    private int mSelectPosition;

    /**
     * Called from setupExtraView so that each new view starts paging at page 0.
     */
    @Override
    protected void resetPageIndex() {
        mIsFirstLoaded = false;
        mCurrentPageIndex = 0;
    }

    @Override
    protected void setupExtraView() {
        resetPageIndex();
    }

    public void setSortIndex(int sortIndex) {
        this.mThreadSortIndex = sortIndex;
    }

    public void setForumId(int forumId) {
        this.mForumId = forumId;
    }

    protected void setHotPost(boolean isHot) {
        this.mIsHotPost = isHot;
    }

    @Override
    public boolean isHotPost() {
        return mIsHotPost;
    }

    @Override
    public int getSortIndex() {
        return mThreadSortIndex;
    }

    /**
     * Hot posts give -1 and any other list gives 6; subclasses such as CircleForumFragment
     * override this.
     */
    @Override
    public int getForumId() {
        int fid;
        if (mIsHotPost) {
            fid = -1;
        } else {
            fid = 6;
        }
        return fid;
    }

    @Override
    protected BaseListPresenter<ForumModel> getPresenter() {
        return new ForumPresenter(getActivity(), this);
    }

    @Override
    protected BaseListAdapter<ForumModel> getListAdapter() {
        return new ForumListAdapter(getActivity());
    }

    @Override
    protected void onListItemClicked(View view, ForumModel model, int position) {
        // A null model is ignored; otherwise the tapped thread is passed under the Key_NewsEntity
        // extra.
        if (model != null) {
            CommonUtil.startNewActivity(getActivity(), ThreadDetailActivity.class,
                    "Key_NewsEntity", model);
        }
    }

    protected void updateListTopData(int position) {

    }

    @Override
    public boolean parseListData(HttpResponseUtil response, List<ForumModel> resultList) {
        // An empty-string replies value is rewritten as an empty array before parsing, e.g.
        // "replies":"" becomes "replies":[], so that it has the list form.
        String jsonString = response.getJson().toString().replace("\"replies\":\"\"",
                "\"replies\":[]");
        response = new HttpResponseUtil(jsonString);
        // Fills the caller's list from the threads array and returns the result of
        // modelListFromJson.
        return response.modelListFromJson(ForumModel.class, "threads", resultList);
    }

    @Override
    public List<ForumModel> parseListData(HttpResponseUtil response) {
        String jsonString = response.getJson().toString().replace("\"replies\":\"\"",
                "\"replies\":[]");
        response = new HttpResponseUtil(jsonString);
        return response.modelListFromJson(ForumModel.class, "threads");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_base_list;
    }

}
