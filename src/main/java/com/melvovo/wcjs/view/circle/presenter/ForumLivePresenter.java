/*
 * Requests one page of live entries for the view's forum id and page index. A successful response
 * goes to the inherited executeSucceedResult of the list presenter, typed to ForumLiveModel items,
 * and a failure passes its error text to the view.
 */
package com.melvovo.wcjs.view.circle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.ForumLiveModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.model.IForumLiveModel;
import com.melvovo.wcjs.view.circle.model.Impl.ForumLiveModelImpl;
import com.melvovo.wcjs.view.circle.view.IForumLiveView;

public class ForumLivePresenter extends BaseListPresenter<ForumLiveModel> {

    private IForumLiveView mView;
    private IForumLiveModel mModel;

    public ForumLivePresenter(Context context, IForumLiveView view) {
        super(context, view);
        mView = view;
        mModel = new ForumLiveModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        // Forum id and page index are read from the view at call time, so the view must advance
        // its page index before requesting the next page.
        mModel.liveDataRequest(mView.getForumId(), mView.getCurrentPageIndex(), new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                executeSucceedResult(response);
            }

            @Override
            public void onFailure(String error) {
                mView.dataLoadError(error);
            }
        });
    }
}
