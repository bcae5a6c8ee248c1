/*
 * Requests one page of live-detail entries for the view's forum id, page index and sort index. A
 * success goes to the inherited executeSucceedResult for ForumModel items, and a failure sends its
 * error text to the view.
 */
package com.melvovo.wcjs.view.circle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.model.ILiveDetailModel;
import com.melvovo.wcjs.view.circle.model.Impl.LiveDetailModelImpl;
import com.melvovo.wcjs.view.circle.view.ILiveDetailView;

public class LiveDetailPresenter extends BaseListPresenter<ForumModel> {

    private ILiveDetailView mView;
    private ILiveDetailModel mModel;

    public LiveDetailPresenter(Context context, ILiveDetailView view) {
        super(context, view);

        mView = view;
        mModel = new LiveDetailModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        // Forum id, page and sort come from the view at call time; changing any of them and
        // calling again requests that page with the new settings.
        mModel.liveDetailDataRequest(mView.getForumId(), mView.getCurrentPageIndex(),
                mView.getSortIndex(), new HttpCallback() {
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
