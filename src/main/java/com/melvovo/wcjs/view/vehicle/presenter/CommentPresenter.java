/*
 * Loads the style options and tag options for a vehicle comment form and submits the finished
 * comment, each through a CommentStyleModelImpl built in the constructor, with the reply sent to
 * the ICommentStyleView. The two loaders map the reply through HttpResponseUtil.modelFrom into
 * CommentStyleModel or CommentTagsModel. The submit path instead hands the view the reply JSON as
 * a string. All three requests route transport failures to dataLoadError, so the view has a single
 * error entry point.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CommentStyleModel;
import com.melvovo.wcjs.model.CommentTagsModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.ICommentStyleModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.CommentStyleModelImpl;
import com.melvovo.wcjs.view.vehicle.view.ICommentStyleView;

public class CommentPresenter extends BasePresenter {

    /**
     * Built once from the context in the constructor and shared by all three requests.
     */
    private ICommentStyleModel iCommentStyleModel;
    private ICommentStyleView mView;

    public CommentPresenter(Context context, ICommentStyleView commentStyleView) {
        super(context);
        mView = commentStyleView;
        iCommentStyleModel = new CommentStyleModelImpl(context);
    }

    /**
     *  点评提交车款数据
     *
     */
    public void getCommentStyleRequest(String isSell,String type,String id) {
        // isSell, type and id are forwarded as strings, unchanged.
        iCommentStyleModel.getCommentStyleRequest(isSell,type,id, new HttpCallback() {

            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {

                // Mapping is done by the response helper itself rather than JsonUtil, giving the
                // view a CommentStyleModel built from the whole reply.
                CommentStyleModel styleModel  = jsonHelper.modelFrom(CommentStyleModel.class);
                mView.getCommentStyleData(styleModel);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }


    /**
     * model_id and type are forwarded as given to select which tags come back.
     */
    public void getCommentTagsData(String model_id,String type) {
        iCommentStyleModel.getCommentTags(model_id,type, new HttpCallback() {

            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {

                CommentTagsModel tagsModel  = jsonHelper.modelFrom(CommentTagsModel.class);
                mView.commentTagsData(tagsModel);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    //提交评论
    public void vehicleCommitComment(String type,String style_id,String short_comment,String count_score,String tags,String token) {

        // The log lists every form field except token.
        LogUtil.e("   type " + type + " style_id " + style_id + " short_comment " + short_comment + " count_score " + count_score + " tags " + tags) ;

        // Arguments must stay in the order vehicleAddCommentRequest takes them: type, style_id,
        // short_comment, count_score, tags, token.
        iCommentStyleModel.vehicleAddCommentRequest(type,style_id,short_comment, count_score,tags,token,new HttpCallback() {

            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {

                LogUtil.e(" 提交评论 " + jsonHelper.getJson()) ;
                // The view gets the reply as JSON text and must read the outcome itself; reaching
                // onSuccess only means the request returned a reply.
                mView.commentResult(jsonHelper.getJson().toString());
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }
}
