/*
 * Fetches one vehicle's details and posts purchase orders through a DiscountModelImpl, reporting
 * to the view through callbacks. Detail replies are taken apart with org.json. The nested koubei,
 * model and style_configure objects are each turned back into text and mapped into CarDetailModel
 * inner beans with Gson. Both requests send network failures to the view's dataLoadError.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IDiscountModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.DiscountModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IDiscountView;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscountPresenter extends BasePresenter {

    private IDiscountView mView;

    private IDiscountModel mModel;

    /**
     * Rebuilt on every successful detail reply and handed to the view once parsing succeeds.
     */
    private CarDetailModel carDetailModel;

    private DealerBean dealerBean;

    public DiscountPresenter(Context context, IDiscountView cView) {
        super(context);

        mView = cView;
        mModel = new DiscountModelImpl(context);
    }

    /**
     * car_detail and its model, koubei and style_configure objects are required. If any is
     * missing, getJSONObject throws, the exception is logged, and the view gets dataLoadError.
     */
    public void getVehicleDetails(String brandId, String seriesId, String modelId) {
        mModel.vehicleConRequest(brandId, seriesId, modelId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil result) {
                // A fresh instance per reply, so no seat count or other value carries over from an
                // earlier response.
                carDetailModel = new CarDetailModel();

                try {
                    carDetailModel.is_favorite = result.getJson().getJSONObject("car_detail").getString("is_favorite");

                    JSONObject jsModel = result.getJson().getJSONObject("car_detail").getJSONObject("model");
                    // Gson works on text here, so each org.json object is turned back into a
                    // string before it is mapped to its bean class.
                    carDetailModel.koubei = new Gson().fromJson(result.getJson().getJSONObject("car_detail").getJSONObject("koubei").toString(), CarDetailModel.KouBeiBean.class);
                    carDetailModel.model = new Gson().fromJson(jsModel.toString(), CarDetailModel.ModelBean.class);

                    JSONObject jsStyleConfigure = result.getJson().getJSONObject("car_detail").getJSONObject("style_configure");
                    carDetailModel.style_configure = new Gson().fromJson(jsStyleConfigure.toString(), CarDetailModel.StyleConfigureBean.class);

                    // The configure section, the body section inside it and the seat entry are all
                    // optional. isNull is true for an absent key or a JSON null, and at any
                    // missing level seatNums keeps its default.
                    if (!jsStyleConfigure.isNull("configure")) {
                        JSONObject jsConfigure = jsStyleConfigure.getJSONObject("configure");
                        if (!jsConfigure.isNull("车身")) {
                            JSONObject jsSeat = jsConfigure.getJSONObject("车身");
                            if (!jsSeat.isNull("座位数(个)")) {
                                carDetailModel.seatNums = jsSeat.getString("座位数(个)");
                            }
                        }
                    }
                    // The view gets the model only after every required part has parsed. A
                    // JSONException above skips this call.
                    mView.getCarDetailData(carDetailModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.e(" 配置 异常");
                    mView.dataLoadError(e.getMessage());
                }


            }

            @Override
            public void onFailure(String errorMsg) {
                mView.dataLoadError(errorMsg);
            }
        });
    }

    /**
     * Sends the order fields to the model unchanged and passes the reply on without interpreting
     * it.
     */
    public void orderPost(String token, String style_id, String order_name, String order_mobile, String city) {
        mModel.orderPost(token, style_id, order_name, order_mobile, city, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil result) {
                // The whole reply goes to the view as JSON text, unparsed.
                mView.orderJson(result.getJson().toString());
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.dataLoadError(errorMsg);
            }
        });
    }
}
