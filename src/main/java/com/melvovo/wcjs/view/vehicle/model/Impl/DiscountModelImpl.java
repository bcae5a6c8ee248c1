/*
 * Backs IDiscountModel by forwarding two requests to TradeApiService. Each call takes the
 * inherited context and the handler that getResponseHandler builds from the caller's callback.
 * Neither method returns a value, so results come back only through that callback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IDiscountModel;

public class DiscountModelImpl extends BaseModelImpl implements IDiscountModel {
    public DiscountModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleConRequest(String id, String modelId, String areaId, HttpCallback callback) {
        TradeApiService.vehicleConRequest(mContext, id, getResponseHandler(callback));
    }

    /**
     * token goes first, ahead of the style and order fields.
     */
    @Override
    public void orderPost(String token, String style_id, String order_name, String order_mobile, String city, HttpCallback callback) {
        // All order fields are strings and pass through in declared order.
        TradeApiService.orderPost(mContext, token, style_id, order_name, order_mobile, city, getResponseHandler(callback));
    }
}
