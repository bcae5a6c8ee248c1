/*
 * Loads one page of the signed-in user's fans or of the users they follow, choosing by the view's
 * isFansView answer. Both requests use the uid and token from the inherited shared settings and
 * the view's current page index. On success the response goes to the inherited
 * executeSucceedResult. On failure the error text goes to the view's dataLoadError.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.me.model.IFriendsModel;
import com.melvovo.wcjs.view.me.model.Impl.FriendsModelImpl;
import com.melvovo.wcjs.view.me.view.IFriendsView;

public class FriendsPresenter extends BaseListPresenter<UsrModel> {
    private IFriendsModel mModel;
    /**
     * Typed as IFriendsView so that isFansView and getCurrentPageIndex can be called.
     */
    private IFriendsView mView;

    public FriendsPresenter(Context context, IFriendsView view) {
        super(context, view);
        mView = view;
        mModel = new FriendsModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        // The check runs on every request, so a view that changes its answer switches lists
        // starting with the next page it loads.
        if (mView.isFansView()) {
            mModel.getFans(mShareSetting.getUserInfo().uid,
                    mShareSetting.getToken(),
                    mView.getCurrentPageIndex(),
                    new HttpCallback() {
                        @Override
                        public void onSuccess(HttpResponseUtil response) {
                            executeSucceedResult(response);
                        }

                        @Override
                        public void onFailure(String info) {
                            mView.dataLoadError(info);
                        }
                    });
        } else {
            mModel.getFollows(mShareSetting.getUserInfo().uid,
                    mShareSetting.getToken(),
                    mView.getCurrentPageIndex(),
                    new HttpCallback() {
                        @Override
                        public void onSuccess(HttpResponseUtil response) {
                            executeSucceedResult(response);
                        }

                        @Override
                        public void onFailure(String info) {
                            mView.dataLoadError(info);
                        }
                    });
        }
    }
}
