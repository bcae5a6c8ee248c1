/*
 * Loads the vehicle home screen either from cache or through a chain of network requests, passing
 * each result to the view as it arrives. sendRequestData starts the chain with ads, and each
 * success callback stores its model in a field, hands it to the view and then starts the next
 * request: ads, home, topic, new car, lack, useful, then comment. After the comment step,
 * saveAllCache writes the ads, home and topic fields under the view's cache key. A failure at any
 * step goes to dataLoadError and no later step runs. getCacheData reads the cache through the
 * readData and readError callbacks when an entry exists, and otherwise starts the chain; the like,
 * ranking and topic article methods each make one standalone request.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.CommentVsModel;
import com.melvovo.wcjs.model.ListBaseModel;
import com.melvovo.wcjs.model.ReduceBean;
import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.model.TopicNewModel;
import com.melvovo.wcjs.model.TradeSmallHome;
import com.melvovo.wcjs.model.TypeHot;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.cache.CacheHelper;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleHomeModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleSmallHomeModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleHomeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleSmallHomePresenter extends BasePresenter
        implements CacheHelper.CacheReadCallback<ListBaseModel<BaseModel>> {

    /**
     * Model that performs all requests; created in the constructor from the same context.
     */
    private IVehicleHomeModel mVehicleModel;
    /**
     * View that receives every result and every error; set once in the constructor.
     */
    private IVehicleHomeView mVehicleView;

    /**
     * These fields are filled one by one as the chain advances, so a field is set only if every
     * earlier step succeeded. saveAllCache reads only mAdsData, mTradeSmallHome and mTopicModel.
     */
    private TradeSmallHome mTradeSmallHome;
    private TopicModel mTopicModel;
    private TopicModel mNewCarModel;
    private TopicModel mLackModel;
    private List<AdsModel> mAdsData;
    private TypeHot typeHot;
    private CommentVsModel commentVsModel;

    public VehicleSmallHomePresenter(Context context, IVehicleHomeView mVehicleView) {
        super(context);
        this.mVehicleView = mVehicleView;
        mVehicleModel = new VehicleSmallHomeModelImpl(context);
    }

    /**
     * Only the first request is started here, because each later request is started from the
     * previous one's success callback.
     */
    public void sendRequestData() {
        getAdsData();
    }

    /**
     * Second step of the chain; it runs only after the ads response is OK.
     */
    private void getVehicleHomeData() {
        mVehicleModel.vehicleHomeRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                mTradeSmallHome =
                        util.modelFrom(TradeSmallHome.class);
                mVehicleView.vehicleDiyFilterData(mTradeSmallHome);
                // The next step is started only on success, so a failure here also stops all later
                // steps.
                getVehicleTopicData();
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    //专题
    private void getVehicleTopicData() {
        mVehicleModel.vechicleTopicRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                mTopicModel = util.modelFrom(TopicModel.class);
                mVehicleView.vehicleTopicData(mTopicModel);
                getVehicleNewCarData();
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    //新车
    private void getVehicleNewCarData() {
        mVehicleModel.vechicleNewCarRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                mNewCarModel =
                        util.modelFrom(TopicModel.class);

                mVehicleView.vehicleNewCarData(mNewCarModel);
                getVehicleLackData();
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    // 买什么
    private void getVehicleLackData() {
        mVehicleModel.vechicleLackRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                // Kept in its own field; saveAllCache does not include it.
                mLackModel =
                        util.modelFrom(TopicModel.class);
                mVehicleView.vehicleLackData(mLackModel);

                getVehicleUsefulData();
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    //如何选车
    private void getVehicleUsefulData() {
        mVehicleModel.vechicleUsefulRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                typeHot =
                        util.modelFrom(TypeHot.class);
                mVehicleView.vehicleUsefulData(typeHot);
                getVehicleCommentData();
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    //说说你的车
    private void getVehicleCommentData() {

        mVehicleModel.vechicleCommentRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                commentVsModel =
                        util.modelFrom(CommentVsModel.class);

                mVehicleView.vehicleCommentData(commentVsModel);
                // Last step of the chain, so the cache is written only when all seven requests
                // have succeeded. A failure anywhere leaves any earlier cache entry untouched.
                saveAllCache();
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    /**
     * Sends type and id unchanged and passes the integer "status" from the response to the view.
     */
    public void vechicleLike(int type, String id) {
        mVehicleModel.vechicleLikeRequest(type, id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                // A missing or non-integer "status" is logged and reported through dataLoadError.
                try {
                    int status = util.getJson().getInt("status");
                    mVehicleView.vechicleLike(status);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mVehicleView.dataLoadError(e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    private void getAdsData() {
        mVehicleModel.adsDataRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                // When the result is not OK, the view gets dataLoadError and the chain stops, as
                // in onFailure.
                if (util.isResultOk()) {
                    mAdsData = util.modelListFromJson(AdsModel.class, "slides");
                    mVehicleView.adsDataLoaded(mAdsData);
                    getVehicleHomeData();
                } else {
                    mVehicleView.dataLoadError("广告数据加载失败");
                }

            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }


    /**
     * 级别数据获取
     *
     * @param modelLevel: 车型级别
     * @param token
     */
    public void getSaleCarData(String modelLevel, String token) {
        // Builds three ReduceBean objects from three fixed top-level keys in the response. Each
        // object supplies a "count" string and a "data" array.
        mVehicleModel.saleCarRequest(modelLevel, token, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                ReduceBean reduceBean = new ReduceBean();
                ReduceBean koubeiBean = new ReduceBean();
                ReduceBean salesBean = new ReduceBean();
                JSONObject object = null;
                // The three sections are parsed in sequence inside one try. If any key, count or
                // element is missing or malformed, for example when the second section is absent,
                // the view gets only dataLoadError and none of the three beans, even though the
                // first is already filled.
                try {
                    object = util.getJson().getJSONObject("降价排行");
                    JSONArray dataArray = object.getJSONArray("data");
                    reduceBean.setCount(object.getString("count"));
                    for (int index = 0; index < dataArray.length(); index++) {
                        // getString returns the element's JSON text, which Gson maps to a
                        // ReduceBean.Data. Elements are added in array order, so an empty array
                        // leaves the list empty but the count is still set.
                        ReduceBean.Data data = new Gson().fromJson(dataArray.getString(index), ReduceBean.Data.class);
                        reduceBean.getDataList().add(data);
                    }

                    object = util.getJson().getJSONObject("口碑排行");
                    dataArray = object.getJSONArray("data");
                    koubeiBean.setCount(object.getString("count"));
                    for (int index = 0; index < dataArray.length(); index++) {
                        ReduceBean.Data data = new Gson().fromJson(dataArray.getString(index), ReduceBean.Data.class);
                        koubeiBean.getDataList().add(data);
                    }

                    object = util.getJson().getJSONObject("总销量排行");
                    dataArray = object.getJSONArray("data");
                    salesBean.setCount(object.getString("count"));
                    for (int index = 0; index < dataArray.length(); index++) {
                        ReduceBean.Data data = new Gson().fromJson(dataArray.getString(index), ReduceBean.Data.class);
                        salesBean.getDataList().add(data);
                    }
                    mVehicleView.vehicleLevel(reduceBean, koubeiBean, salesBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    mVehicleView.dataLoadError(e.getMessage());
                }

            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    /**
     * 获取话题列表
     *
     * @param topic_id：话题ID
     * @param page              ：页码
     * @param perpage           ：当页的数量
     */
    public void getTopicArticleData(String topic_id, String page, String perpage) {
        // topic_id, page and perpage are passed to the model unchanged as strings. The parsed
        // model goes to the view without any null check.
        mVehicleModel.getTopicArticle(topic_id, page, perpage, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                TopicNewModel topicNewModel = util.modelFrom(TopicNewModel.class);
                mVehicleView.vehicleArticleData(topicNewModel);
                // Logs the topic list size, or 0 when the model or its list is null, so the log
                // line itself cannot throw on a missing list.
                LogUtil.e(" 首页新闻 " + (topicNewModel != null && topicNewModel.topic_list != null ? topicNewModel.topic_list.size() : 0));
            }
            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });
    }

    /**
     * The cache key comes from the view, so saveAllCache and this method use the same entry only
     * while getCacheKey returns the same value.
     */
    public void getCacheData() {
        String cacheKey = mVehicleView.getCacheKey();
        if (CacheHelper.getInstance().hasCacheData(cacheKey)) {
            // This presenter is the read callback, so the result arrives in readData and a failed
            // read arrives in readError.
            CacheHelper.getInstance().readCacheData(cacheKey, this);
        } else {
            // With no cache entry, the full request chain runs, and it rewrites the cache when it
            // completes.
            sendRequestData();
        }
    }

    /**
     * Flattens the cached models into one list: each ad as its own entry, then the home model,
     * then the topic model. Null fields are skipped. For example, three ads plus both models give
     * five entries, and no ads with only the home model gives one.
     */
    public void saveAllCache() {
        ListBaseModel<BaseModel> baseModel = new ListBaseModel<>();

        if (mAdsData != null) {
            for (BaseModel adsModel : mAdsData) {
                baseModel.add2List(adsModel);
            }
        }

        if (mTradeSmallHome != null) {
            baseModel.add2List(mTradeSmallHome);
        }

        if (mTopicModel != null) {
            baseModel.add2List(mTopicModel);
        }
        CacheHelper.getInstance().saveCacheData(baseModel, mVehicleView.getCacheKey());
    }

    @Override
    public void readData(ListBaseModel<BaseModel> data) {
        // A new list is used so that cached ads replace, rather than add to, ads already held from
        // an earlier load.
        mAdsData = new ArrayList<>();
        // Entries are told apart only by their runtime type, which reverses the flattening done in
        // saveAllCache. Entries of any other type are ignored.
        for (BaseModel temp : data.getList()) {
            if (temp instanceof TradeSmallHome) {
                mTradeSmallHome = (TradeSmallHome) temp;

            } else if (temp instanceof AdsModel) {
                mAdsData.add((AdsModel) temp);

            }else if(temp instanceof TopicModel) {
                mTopicModel = (TopicModel) temp;
            }
        }
        // Only the ads and the home model reach the view. mTopicModel is restored into its field
        // but not passed on. If the cache held no TradeSmallHome, the field keeps whatever value
        // it had before.
        mVehicleView.cacheDataLoaded(mAdsData,mTradeSmallHome);
    }

    @Override
    public void readError() {
        LogUtil.e(this.getTag(), "缓存数据加载失败");
        mVehicleView.refreshRequestData();
    }
}
