/*
 * Drives a list of the user's threads and a circle picker. sendRequestData sends the stored user's
 * uid rather than a token, along with the view's current page index. getCircleData fetches circle
 * categories behind a waiting dialog, trims them to at most six and stores them in the static
 * AppContext.sCircleData before handing them to the view. Any other screen that reads that field
 * therefore sees the trimmed list.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.me.model.IMyThreadModel;
import com.melvovo.wcjs.view.me.model.Impl.MyThreadModelImpl;
import com.melvovo.wcjs.view.me.view.IMyThreadView;

public class MyThreadPresenter extends BaseListPresenter<ForumModel> {

    private IMyThreadModel mModel;

    private IMyThreadView mView;

    public MyThreadPresenter(Context context, IMyThreadView baseListView) {
        super(context, baseListView);
        mView = baseListView;
        mModel = new MyThreadModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        // getUserInfo() is read at once, so a stored user must exist before a page is requested.
        mModel.threadDataRequest(mShareSetting.getUserInfo().uid, mView.getCurrentPageIndex(), new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseObject) {
                executeSucceedResult(responseObject);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    public void getCircleData() {
        mView.showWaitingDialog("正在获取圈子信息");
        mModel.circleDataRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseObject) {
                mView.hideWaitingDialog();
                // The list comes from the response's "forums" field. With eight entries, the next
                // step keeps only indexes 0 to 5.
                AppContext.sCircleData = responseObject.modelListFromJson(CircleCategory.class, "forums");
                if (AppContext.sCircleData.size() > 6) {
                    AppContext.sCircleData = AppContext.sCircleData.subList(0, 6);
                }

                mView.circleDataLoad(AppContext.sCircleData);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, msg);
            }
        });
    }

}
