/*
 * Requests one page of forum threads for the view's forum id, page index and sort index. A success
 * goes to the inherited list handling of BaseListPresenter for ForumModel items, and a failure
 * sends the error text to the view.
 */
package com.melvovo.wcjs.view.circle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.model.IForumModel;
import com.melvovo.wcjs.view.circle.model.Impl.ForumModelImpl;
import com.melvovo.wcjs.view.circle.view.IForumView;

public class ForumPresenter extends BaseListPresenter<ForumModel> {

    private IForumView mForumView;
    private IForumModel mForumModel;

    public ForumPresenter(Context context, IForumView view) {
        super(context, view);

        mForumView = view;
        mForumModel = new ForumModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        // All three parameters are read from the view at call time, so a new sort or page takes
        // effect simply by calling this again after the view changes.
        int forumId = mForumView.getForumId();
        int page = mForumView.getCurrentPageIndex();
        int sort = mForumView.getSortIndex();
        mForumModel.forumDataRequest(forumId, page, sort, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                executeSucceedResult(response);
            }

            @Override
            public void onFailure(String error) {
                mForumView.dataLoadError(error);
            }
        });
    }
}
