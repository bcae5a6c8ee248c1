/*
 * Presenter for a vehicle detail screen. Each public method sends one request through the model
 * built in the constructor, then hands the parsed result or an error message to the view. Loading
 * starts at requestData, which reads the id, style id and type from the view itself; the other
 * requests take their parameters from the caller. Successful responses are parsed with Gson or
 * JsonUtil into model objects, and some are kept in fields. Failures of every request go to the
 * view's single dataLoadError method, so that callback alone does not say which request failed.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.CommentModel;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.SimilarModel;
import com.melvovo.wcjs.model.StyleModel;
import com.melvovo.wcjs.model.TagsModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleConModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleConModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleConView;
import com.google.gson.Gson;

import org.json.JSONException;

public class VehicleConPresenter extends BasePresenter {

    private IVehicleConView mView;
    private IVehicleConModel mModel;

    /**
     * Each of these fields holds the latest parsed result of its own request; a new successful
     * response replaces it before the view is notified.
     */
    private CarDetailModel carDetailModel;
    private StyleModel styleModel;
    private SimilarModel similarModel;
    private CommentModel commentModel;


    public VehicleConPresenter(Context context, IVehicleConView view) {
        super(context);
        mView = view;
        // Every request of this presenter goes through this one model instance, built with the
        // same context.
        mModel = new VehicleConModelImpl(context);
    }

    /**
     * Only the car detail request starts here. The style, similar, comment, tag and like requests
     * run only when a caller invokes them.
     */
    public void requestData() {
        getVehicleDetails();
    }

    /**
     * 收藏和取消收藏
     *
     * @param token
     * @param tid
     * @param table
     * @param thumb
     * @param title
     */
    public void favorites(String token, String tid, String table, String thumb, String title) {
        // The view receives the raw response JSON as text, not a parsed model, so reading the
        // outcome of the add or remove is left to the view.
        mModel.favorites(token, tid, table, thumb, title, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                mView.favorites(responseUtil.getJson().toString());
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    /**
     * 删除收藏
     *
     * @param token
     * @param tid
     * @param table
     */
    public void deleteFavorite(String token, String tid, String table) {
        // As in favorites, the whole response JSON reaches the view as a string.
        mModel.deleteFavorite(token, tid, table, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                mView.deleteFavorite(responseUtil.getJson().toString());
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }


    /**
     * 请求车辆信息详情数据
     */
    private void getVehicleDetails() {
        // The three parameters are read from the view at call time, so the view must already hold
        // its id, style id and type when requestData is called.
        mModel.vehicleConRequest(mView.getId(), mView.getStyleId(), mView.getType(), new HttpCallback() {
            @Override
            public void onSuccess(final HttpResponseUtil responseUtil) {
                // This empty model is kept only if "car_detail" is missing. In that case the
                // JSONException is logged, and the view gets an error callback.
                carDetailModel = new CarDetailModel();
                try {
                    // Only the "car_detail" object is parsed; other top-level keys of the response
                    // are ignored.
                    carDetailModel = new Gson().fromJson(responseUtil.getJson().getJSONObject("car_detail").toString(), CarDetailModel.class);
                    mView.getCarDetailData(carDetailModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The same message is logged and also shown to the view.
                    LogUtil.e(" 配置 异常");
                    mView.dataLoadError(" 配置 异常");
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    /**
     * 请求车型数据
     *
     * @param isSell
     */
    public void vehicleStyleRequest(String isSell) {
        // The vehicle id again comes from the view, isSell is passed through unchanged, and the
        // whole response JSON is mapped onto StyleModel.
        mModel.vehicleStyleRequest(mView.getId(), isSell, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {

                styleModel = JsonUtil.modelFrom(responseUtil.getJson(), StyleModel.class);
                mView.vehicleStyleData(styleModel);

            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);

            }
        });

    }

    /**
     * 请求相似车辆数据
     */
    public void vehicleSimilarRequest(String model_level, String model_id, String minPrice, String maxPrice) {
        // The first two arguments are fixed here, so callers can set only the model level, model
        // id and price range.
        mModel.vehicleSimilarRequest("1", "6", model_level, model_id, minPrice, maxPrice, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                // The whole response, not one key, is mapped to SimilarModel and stored before the
                // view is notified.
                similarModel = JsonUtil.modelFrom(responseUtil.getJson(), SimilarModel.class);
                mView.vehicleSimilarData(similarModel);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });

    }

    /**
     * 车辆评分横向数据请求
     *
     * @param model_id
     */
    public void vehicleHorizontalComData(final int type, String model_id, String page_size) {
        // This sends the same model request as vehicleShortComment and vehicleCarOwnComment; only
        // the parsed type and the view callback differ. Here the response becomes a
        // ScoreCommentModel for vehicleHorizontalComData.
        mModel.vehicleShortComment(type, model_id, page_size, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                // A parse failure is logged and reported to the view as an error.
                try {
                    ScoreCommentModel model = JsonUtil.modelFrom(responseUtil.getJson(), ScoreCommentModel.class);
                    mView.vehicleHorizontalComData(model);
                } catch (Exception e) {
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
     * 请求车型短评论数据
     */
    public void vehicleShortComment(final int type, String model_id, String page_size) {
        // Same request as the two score comment methods, but the response is mapped to
        // CommentModel, kept in commentModel and sent to vehicleShortCommentData, with no try
        // block around the parse.
        mModel.vehicleShortComment(type, model_id, page_size, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                commentModel = JsonUtil.modelFrom(responseUtil.getJson(), CommentModel.class);
                mView.vehicleShortCommentData(commentModel);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    /**
     * 请求车评列表数据
     *
     * @param model_id
     */
    public void vehicleCarOwnComment(final int type, final String model_id, String page_size) {
        // Request and parsing match vehicleHorizontalComData exactly; only the view callback
        // differs, here the long comment one.
        mModel.vehicleShortComment(type, model_id, page_size, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                try {
                    ScoreCommentModel model = JsonUtil.modelFrom(responseUtil.getJson(), ScoreCommentModel.class);
                    mView.vehicleLongCommentData(model);
                } catch (Exception e) {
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
     * 请求价格数据
     *
     * @param modelId
     */
    public void vehicleSelectTagsData(String modelId) {
        // The response is mapped to TagsModel and delivered through the view's price callback;
        // nothing is stored in a field.
        mModel.vehicleSelectTags(modelId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {

                TagsModel model = JsonUtil.modelFrom(responseUtil.getJson(), TagsModel.class);
                mView.vehiclePriceData(model);

            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });

    }

    /**
     * 点赞请求
     *
     * @param type
     * @param id
     */
    public void vechicleLike(int type, String id) {
        // Only the integer "status" is read from the response and forwarded; the rest of the JSON
        // is ignored.
        mModel.vechicleLikeRequest(type, id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                try {
                    // A missing or non-numeric "status" throws JSONException. The view then gets
                    // an error callback.
                    int status = responseUtil.getJson().getInt("status");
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
