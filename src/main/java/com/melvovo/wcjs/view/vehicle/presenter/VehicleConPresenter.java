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

/**
 * Presenter for the vehicle configuration screen. Every request sends its parsed result to one
 * view method, and every network failure goes to dataLoadError.
 */
public class VehicleConPresenter extends BasePresenter {

    private IVehicleConView mView;
    private IVehicleConModel mModel;

    private CarDetailModel carDetailModel;
    private StyleModel styleModel;
    private SimilarModel similarModel;
    private CommentModel commentModel;


    public VehicleConPresenter(Context context, IVehicleConView view) {
        super(context);
        mView = view;
        mModel = new VehicleConModelImpl(context);
    }

    /**
     * Only the car detail is loaded here. Styles, similar cars, comments, tags and likes each need
     * their own call.
     */
    public void requestData() {
        getVehicleDetails();
    }

    /**
     * 收藏和取消收藏
     *
     * @param carId
     * @param styleId
     * @param mType
     * @param userId
     * @param textStatus
     */
    public void favorites(String carId, String styleId, String mType, String userId, String textStatus) {
        // The whole response JSON reaches the view as a raw string, so the view does any parsing
        // of the result.
        mModel.favorites(carId, styleId, mType, userId, textStatus, new HttpCallback() {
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
     * @param carId
     * @param styleId
     * @param mContentType
     */
    public void deleteFavorite(String carId, String styleId, String mContentType) {
        mModel.deleteFavorite(carId, styleId, mContentType, new HttpCallback() {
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
        // Id, style id and type are read from the view when the request is sent, not when the
        // presenter is built.
        mModel.vehicleConRequest(mView.getId(), mView.getStyleId(), mView.getType(), new HttpCallback() {
            @Override
            public void onSuccess(final HttpResponseUtil responseUtil) {
                // This empty model is kept only if "car_detail" is missing. In that case the
                // JSONException is logged, and the view gets an error callback.
                carDetailModel = new CarDetailModel();
                try {
                    carDetailModel = new Gson().fromJson(responseUtil.getJson().getJSONObject("car_detail").toString(), CarDetailModel.class);
                    mView.getCarDetailData(carDetailModel);
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * @param categoryName
     */
    public void vehicleStyleRequest(String categoryName) {
        mModel.vehicleStyleRequest(mView.getId(), categoryName, new HttpCallback() {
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
    public void vehicleSimilarRequest(String mType, String id, String minPrice, String maxPrice) {
        // The first two arguments are fixed here, so callers can set only the type, id and price
        // range.
        mModel.vehicleSimilarRequest("1", "6", mType, id, minPrice, maxPrice, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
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
     * @param carId
     */
    public void vehicleHorizontalComData(final int page, String carId, String mFlg) {
        // This uses the same model request as vehicleShortComment and vehicleCarOwnComment. Only
        // the parsed model class and the view callback differ.
        mModel.vehicleShortComment(page, carId, mFlg, new HttpCallback() {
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
    public void vehicleShortComment(final int page, String carId, String mFlg) {
        mModel.vehicleShortComment(page, carId, mFlg, new HttpCallback() {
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
     * @param carId
     */
    public void vehicleCarOwnComment(final int page, final String carId, String mFlg) {
        // This is the same request as the horizontal score data, but the result goes to
        // vehicleLongCommentData.
        mModel.vehicleShortComment(page, carId, mFlg, new HttpCallback() {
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
     * @param categoryName
     */
    public void vehicleSelectTagsData(String categoryName) {
        mModel.vehicleSelectTags(categoryName, new HttpCallback() {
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
     * @param mStyleId
     * @param mFlg
     */
    public void vechicleLike(int mStyleId, String mFlg) {
        mModel.vechicleLikeRequest(mStyleId, mFlg, new HttpCallback() {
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
