/*
 * Sends comment detail, new-comment and like requests for one vehicle post through a
 * CommentDetailImpl built from the constructor's context, and routes each async reply to the
 * ICommentDetailView. Successful replies are mapped whole to a model (detail or post result) or
 * cut down to an integer status (like). Every transport failure reaches the view through
 * dataLoadError, so the view has one error path for all three requests.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CommentDetailModel;
import com.melvovo.wcjs.model.CommentResultModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.ICommentDetailModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.CommentDetailImpl;
import com.melvovo.wcjs.view.vehicle.view.ICommentDetailView;

import org.json.JSONException;

public class CommentDetailPresenter extends BasePresenter {
    private ICommentDetailView mView;
    private ICommentDetailModel mModel;

    /**
     * Holds the detail from the latest successful getVehicleCommentDetail reply; each success
     * replaces it before the view is told.
     */
    private CommentDetailModel commentDetailModel;

    public CommentDetailPresenter(Context context, ICommentDetailView iComnDetailView) {
        super(context);
        mView = iComnDetailView;
        mModel = new CommentDetailImpl(context);
    }

    public void getVehicleCommentDetail(String tid, String token, String type) {
        mModel.vehicleCommentDetails(tid, token, type, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                // The whole reply JSON is mapped to CommentDetailModel, and the same object is
                // both kept in the field and passed to the view.
                commentDetailModel = JsonUtil.modelFrom(jsonHelper.getJson(), CommentDetailModel.class);
                mView.vehicleCommentData(commentDetailModel);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    public void publicComment(String token, String post_id, String content, String type, String parentid) {
        // Arguments pass through in the order vehiclePublicComment declares them: token, post_id,
        // content, type, parentid.
        mModel.vehiclePublicComment(token, post_id, content, type, parentid, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                LogUtil.e(" 我来点评 " + jsonHelper.getJson());
                // The reply becomes a CommentResultModel for the view, after the raw JSON has been
                // logged.
                CommentResultModel commentResultModel = JsonUtil.modelFrom(jsonHelper.getJson(), CommentResultModel.class);
                mView.commenetRrturnData(commentResultModel);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    /**
     * Reports the like outcome to the view as the integer "status" field of the reply; the int
     * type is forwarded to the model unchanged.
     */
    public void vechicleLike(int type, String id) {
        mModel.vechicleLikeRequest(type, id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                // If "status" is missing or not an int, the JSONException is caught here. The view
                // is then told through dataLoadError.
                try {
                    int state =  jsonHelper.getJson().getInt("status");
                    mView.vechicleLike(state);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.dataLoadError(e.getMessage());
                }

            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }
}
