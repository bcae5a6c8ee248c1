/*
 * Fetches the data behind a vehicle comment and score screen (tabs, selectable tags, long and
 * short comment lists, score styles, header and bar scores) and sends likes. Each request goes
 * through a CommentScoreModelImpl, and its reply goes to one ICommentScoreView method. Most
 * replies are mapped whole with JsonUtil.modelFrom. The long comment list also rereads the raw
 * JSON to fill each item's images, and the like reply is cut down to its integer status. Every
 * transport failure goes to dataLoadError, and the requests are independent, sharing only the
 * model and view set in the constructor.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.BarData;
import com.melvovo.wcjs.model.CommentHeaderModel;
import com.melvovo.wcjs.model.CommentTab;
import com.melvovo.wcjs.model.ProCommentModel;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.ScoreStyleModel;
import com.melvovo.wcjs.model.TagsModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.ICommentScoreModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.CommentScoreModelImpl;
import com.melvovo.wcjs.view.vehicle.view.ICommentScoreView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CommentScorePresenter extends BasePresenter {
    /**
     * Both are set once in the constructor; every method reuses the same model instance for its
     * request.
     */
    private ICommentScoreModel mModel;
    private ICommentScoreView mView;

    public CommentScorePresenter(Context context, ICommentScoreView mView) {
        super(context);
        this.mView = mView;
        this.mModel = new CommentScoreModelImpl(context);
    }

    /**
     * Arguments reach vehicleCommentTabRequest in the same order, type, model_id, style_id, and
     * the reply is mapped whole to CommentTab.
     */
    public void vehicleCommentTabData(String type, String model_id, String style_id) {
        mModel.vehicleCommentTabRequest(type, model_id, style_id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                CommentTab commentTab = JsonUtil.modelFrom(jsonHelper.getJson(),CommentTab.class);
                mView.getCommentTab(commentTab);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    public void vehicleSelectTagsData(String modelId) {
        mModel.vehicleSelectTagsRequest(modelId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                TagsModel tagsModel = JsonUtil.modelFrom(jsonHelper.getJson(), TagsModel.class);
                mView.getTagListData(tagsModel);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    /**
     *  点评页面
     *
     */
    public void comment_listData(String page_size,String type,String token,String sort,String model_id,String p) {
        // The six string arguments are forwarded in order; page_size and p pass through as given,
        // with no paging arithmetic done here.
        mModel.comment_listRequest(page_size,type,token,sort,model_id,p, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {

                //点评文章数据
                ScoreCommentModel commentModel = JsonUtil.modelFrom(jsonHelper.getJson(),ScoreCommentModel.class);

                //文章图片数组数据解析
                for( int i = 0 ; i < commentModel.comment_list.size();i++){
                    // For comment i, the raw reply is read again at comment_list[i].thumbs, and
                    // each string there is copied into a new list that replaces that item's
                    // images. For example, a thumbs array of ["a","b"] gives images of size 2 in
                    // the same order. The loop runs over the mapped list's size, so it relies on
                    // the mapped list and the raw array sharing order and length. A missing or
                    // non-array thumbs throws and is caught below, leaving only that item's images
                    // untouched while later items still run.
                    try{
                        // Logging walks the same path as the copy, so a bad item throws here and
                        // skips straight to the catch.
                        LogUtil.e(" 评论数据 " + jsonHelper.getJson().getJSONArray("comment_list").getJSONObject(i).getJSONArray("thumbs")) ;
                        List<String> strArr = new ArrayList<>();
                        for(int j = 0 ; j < jsonHelper.getJson().getJSONArray("comment_list").getJSONObject(i).getJSONArray("thumbs").length(); j++){
                            strArr.add( jsonHelper.getJson().getJSONArray("comment_list").getJSONObject(i).getJSONArray("thumbs").getString(j));
                        }
                        // The assignment happens only after the whole array is copied, so an
                        // exception midway never leaves a half-filled list on the item.
                        commentModel.comment_list.get(i).images = strArr;
                    }catch (Exception e){
                        e.printStackTrace();
                        LogUtil.e(" 图片数组解析异常 ");
                    }

                }

                // The view receives the model after every item has been tried, including items
                // whose images could not be filled.
                mView.comment_listData(commentModel);

            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }



    /**
     * 点评评分车款数据
     *
     */
    public void getScoreStyleData(String id,String type) {
        // id and type go to getScoreStyleRequest unchanged, and the reply is mapped whole to
        // ScoreStyleModel.
        mModel.getScoreStyleRequest(id,type, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                ScoreStyleModel styleModel = JsonUtil.modelFrom(jsonHelper.getJson(), ScoreStyleModel.class);
                mView.scoreStyleData(styleModel);
                // Runs after the view call, so it counts the styles list the view has just been
                // given.
                LogUtil.e(" 评分车款 " + styleModel.styles.size()) ;
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    public void getShortCommentData(String page_size,String type,String token,String sort,String model_id,String p) {
        // Takes the same six arguments, in the same order, as comment_listRequest. The reply is
        // mapped to ProCommentModel with no image pass.
        mModel.comment_shortRequest(page_size,type,token,sort,model_id,p, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                LogUtil.e("  jsonHelper " + jsonHelper.getJson()) ;
                ProCommentModel proCommentModel = JsonUtil.modelFrom(jsonHelper.getJson(),ProCommentModel.class);
                mView.shortComemntData(proCommentModel);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    public void getCommentHeaderData(String type, String model_id) {
        // type and model_id are forwarded to commentHeader; on success the view gets a
        // CommentHeaderModel through getCommentHeader.
        mModel.commentHeader(type, model_id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                CommentHeaderModel headerModel = JsonUtil.modelFrom(jsonHelper.getJson(), CommentHeaderModel.class);

                String json = "{\"comment_header\":{\"detail\":{\"name\":\"朗逸\",\"minprice\":\"10.99\",\"maxprice\":\"16.29\",\"model_level\":\"紧凑型车\",\"orign\":\"德国\"},\"comment_count\":{\"short\":\"95\",\"long\":\"17\"},\"tags_list\":[{\"name\":\"space\",\"value\":4,\"is_good\":1,\"num\":\"11\",\"desc\":\"空间够用\"},{\"name\":\"power\",\"value\":4,\"is_good\":1,\"num\":\"10\",\"desc\":\"动力够用\"},{\"name\":\"control\",\"value\":5,\"is_good\":1,\"num\":\"9\",\"desc\":\"操控精准\"},{\"name\":\"expend\",\"value\":5,\"is_good\":1,\"num\":\"11\",\"desc\":\"挺省油的\"},{\"name\":\"comfy\",\"value\":4,\"is_good\":1,\"num\":\"7\",\"desc\":\"舒适性不错\"},{\"name\":\"outside\",\"value\":4,\"is_good\":1,\"num\":\"9\",\"desc\":\"外观较满意\"},{\"name\":\"interior\",\"value\":3,\"is_good\":0,\"num\":\"10\",\"desc\":\"内饰塑料感强\"},{\"name\":\"cheaper\",\"value\":5,\"is_good\":1,\"num\":\"7\",\"desc\":\"性价比很高\"},{\"name\":\"fault_rate\",\"value\":4,\"is_good\":1,\"num\":\"9\",\"desc\":\"质量还不错\"},{\"name\":\"sound_insulation\",\"value\":4,\"is_good\":1,\"num\":\"10\",\"desc\":\"隔音还不错\"}],\"contrast\":{\"style_contrast\":\"好于83.61%同风格\",\"price_contrast\":\"好于83.27%同价位\",\"level_contrast\":\"好于83.61%的紧凑型车\"},\"percs\":[{\"level\":\"5\",\"value\":\"41.2%\"},{\"level\":\"4\",\"value\":\"141.2%\"},{\"level\":\"3\",\"value\":\"11.8%\"},{\"level\":\"2\",\"value\":\"0%\"},{\"level\":\"1\",\"value\":\"11.8%\"}],\"score\":{\"rank\":5,\"cars\":369,\"total_score\":79,\"comment_count\":\"17\",\"car_score\":[{\"外观\":\"7.9\",\"油耗\":\"8.8\",\"空间\":\"8.6\",\"舒适度\":\"8.4\",\"动力\":\"8.0\",\"操控\":\"9.1\",\"故障率\":\"8.5\",\"内饰\":\"7.4\",\"性价比\":\"8.2\",\"隔音率\":\"8.0\"}],\"avg_score\":[{\"外观\":\"7.8\",\"油耗\":\"7.4\",\"空间\":\"7.5\",\"舒适度\":\"7.0\",\"动力\":\"7.2\",\"操控\":\"7.5\",\"故障率\":\"7.6\",\"内饰\":\"6.9\",\"性价比\":\"7.4\",\"隔音率\":\"6.7\"}],\"car_score_mina\":[{\"name\":\"内饰\",\"score\":\"7.4\"},{\"name\":\"动力\",\"score\":\"8.0\"},{\"name\":\"外观\",\"score\":\"7.9\"},{\"name\":\"性价比\",\"score\":\"8.2\"},{\"name\":\"操控\",\"score\":\"9.1\"},{\"name\":\"故障率\",\"score\":\"8.5\"},{\"name\":\"油耗\",\"score\":\"8.8\"},{\"name\":\"空间\",\"score\":\"8.6\"},{\"name\":\"舒适度\",\"score\":\"8.4\"},{\"name\":\"隔音率\",\"score\":\"8.0\"}],\"avg_score_mina\":[{\"name\":\"内饰\",\"score\":\"6.9\"},{\"name\":\"动力\",\"score\":\"7.2\"},{\"name\":\"外观\",\"score\":\"7.8\"},{\"name\":\"性价比\",\"score\":\"7.4\"},{\"name\":\"操控\",\"score\":\"7.5\"},{\"name\":\"故障率\",\"score\":\"7.6\"},{\"name\":\"油耗\",\"score\":\"7.4\"},{\"name\":\"空间\",\"score\":\"7.5\"},{\"name\":\"舒适度\",\"score\":\"7.0\"},{\"name\":\"隔音率\",\"score\":\"6.7\"}],\"score\":\"8.3\",\"num\":17}}}";
                Gson gson = new Gson();
                headerModel = gson.fromJson(json, CommentHeaderModel.class);
                mView.getCommentHeader(headerModel);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    public void getCommentScoreData(String model_id) {
        mModel.vehicleCommentScoreRequest(model_id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                // The score reply is mapped whole to BarData for getScoreData.
                BarData barData = JsonUtil.modelFrom(jsonHelper.getJson(), BarData.class);
                mView.getScoreData(barData);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    /**
     * action_type is forwarded as an int, unlike the string arguments of the other requests.
     */
    public void vechicleLike(int action_type, String id) {
        mModel.vechicleLikeRequest(action_type, id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                try {
                    // Same rule as the detail screen: only an integer "status" reaches the view. A
                    // JSONException is caught and reported to the view through dataLoadError.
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
