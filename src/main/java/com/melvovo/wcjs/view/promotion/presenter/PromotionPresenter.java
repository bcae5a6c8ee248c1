/*
 * Adds nothing to BaseWebPresenter, and its empty sendRequestData means it issues no data request
 * of its own.
 */
package com.melvovo.wcjs.view.promotion.presenter;

import android.content.Context;

import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.base.view.IBaseWebView;

public class PromotionPresenter extends BaseWebPresenter {

    public PromotionPresenter(Context context, IBaseWebView view) {
        super(context, view);
    }

    @Override
    public void sendRequestData() {
    }

}
