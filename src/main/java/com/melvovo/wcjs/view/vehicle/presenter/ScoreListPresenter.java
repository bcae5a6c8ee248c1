/*
 * Drives a score and comment list screen. Each public method sends a request through
 * IScoreListModel and gives the view either a parsed result or an error. Three methods cover tags
 * for a model, a page of comments, and a like action. Every failure path ends in
 * view.dataLoadError, whether it comes from the HTTP callback or from parsing. The view and the
 * ScoreListModelImpl are fixed in the constructor and shared by all the callbacks.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.TagsModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IScoreListModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.ScoreListModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IScoreListView;

import org.json.JSONException;

public class ScoreListPresenter extends BasePresenter {



    private IScoreListView mView;
    private  IScoreListModel mModel;

    public ScoreListPresenter(Context mContext, IScoreListView view) {
        super(mContext);
        this.mView=view;
        mModel= new ScoreListModelImpl(mContext);
    }

    /**
     * The model id goes to the model as given. The whole response maps onto TagsModel for
     * getTagListData.
     */
    public void vehicleSelectTagsData(String modelId){
        mModel.vehicleSelectTagsRequest(modelId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                TagsModel model= JsonUtil.modelFrom(util.getJson(),TagsModel.class);
                mView.getTagListData(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    /**
     * All arguments go to the model unchanged as strings. Any exception while parsing or inside
     * the view callback is caught and logged. In that case the view receives an error.
     */
    public void comment_listData( String page_size,  String type, String token, String sort, String tag_name, String tag_value, String model_id,String style_id,String p){

        // The arguments must follow the model's parameter order exactly. All of them are Strings,
        // so swapping two of them still compiles but sends the wrong values.
        mModel.comment_listRequest(page_size,type,token,sort,tag_name,tag_value,model_id,style_id,p, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                try{
                    ScoreCommentModel model= JsonUtil.modelFrom(util.getJson(),ScoreCommentModel.class);
                    mView.comment_listData(model);
                }catch (Exception e){
                    LogUtil.e("解析失败");
                    mView.dataLoadError("解析失败");
                }


            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });

    }

    /**
     * Only the integer "status" field of the response reaches the view. If it is missing, the
     * JSONException is printed and the view gets an error.
     */
    public void vechicleLike(int type,String id){
        // The int type and the id go to the model unchanged, and the server's answer is reduced to
        // a status code.
        mModel.vechicleLikeRequest(type,id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                try {
                    int status=util.getJson().getInt("status");
                    mView.vechicleLike(status);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.dataLoadError("解析失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }



}
