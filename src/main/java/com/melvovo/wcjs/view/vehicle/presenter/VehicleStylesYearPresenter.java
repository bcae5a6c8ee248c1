package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.ProModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleStylesYearModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleStylesYearModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IProCommentView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Presenter for a series' model years and for the ranking of models within a chosen year. Every
 * failure from the model layer goes to dataLoadError.
 */
public class VehicleStylesYearPresenter extends BasePresenter {


    private IVehicleStylesYearModel mModel;
    private IProCommentView mView;



    public VehicleStylesYearPresenter(Context context, IProCommentView proCommentView) {
        super(context);
        mModel = new VehicleStylesYearModelImpl(context);
        mView = proCommentView;
    }


    /**
     * 请求改车型年款
     */
    public void stylesYearRequest(String modelId) {
        mModel.stylesYearRequest(modelId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                try {
                    List<String> list = new ArrayList<>();
                    // Each "year" entry is read as a string, in server order. A missing array or
                    // bad element is logged and reported to the view through dataLoadError.
                    JSONArray array = util.getJson().getJSONArray("year");
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getString(i));
                    }
                    mView.stylesYearData(list);

                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.dataLoadError(e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }

    /**
     * 请求具体年款车型的排行
     *
     * @param model_id
     * @param page_size  当页数量
     * @param type
     * @param token
     * @param p  页码
     * @param style_year 年份
     */
    public void getYearsStyleProData(String model_id, String page_size, String type, String token, String p, String style_year) {
        mModel.yearsStyleProRequest(model_id, page_size, type, token, p, style_year, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                // The whole response JSON is mapped to ProModel. The paging values pass through
                // unchanged as strings.
                ProModel proModel = JsonUtil.modelFrom(util.getJson(), ProModel.class);
                mView.proListData(proModel);
            }

            @Override
            public void onFailure(String msg) {
                mView.dataLoadError(msg);
            }
        });
    }


}
