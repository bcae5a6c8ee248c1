/*
 * Requests one page of filter results for a brand through a model built from the context. It
 * parses the JSON reply into a FilterModel and hands it to the view together with the page number,
 * or passes the failure message to the view's error hook.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IFreeLnquiryModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.FreeLnquiryModelImpl;
import com.melvovo.wcjs.view.vehicle.view.ILnquiryView;

public class FreeLnquiryPresenter extends BasePresenter {

    private IFreeLnquiryModel iFreeLnquiryModel;
    private ILnquiryView view;

    public FreeLnquiryPresenter(Context context, ILnquiryView view) {
        super(context);
        this.view = view;
        this.iFreeLnquiryModel = new FreeLnquiryModelImpl(context);
    }


    /**
     * 车系的前后端交互
     */
    public void filterLnquiryData(String brandId, final int page) {
        // page is final so the anonymous callback can capture it and send the same value back to
        // the view, pairing each result with the page that was requested.
        iFreeLnquiryModel.filterLnquiryRequest(brandId, page, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responses) {
                FilterModel model = JsonUtil.modelFrom(responses.getJson(), FilterModel.class);
                view.filterLnquiryData(model, page);
            }

            @Override
            public void onFailure(String msg) {
                view.dataLoadError(msg);
            }
        });
    }
}
