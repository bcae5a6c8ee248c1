/*
 * Plain stand-in for the Alipay client SDK's pay call (com.alipay.sdk.app.PayTask, not served
 * here). No payment service can be reached, so every order answers unpaid: result status 4000 with
 * an empty result, in the SDK's "resultStatus={..};memo={..};result={..}" form.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the signed order text; answers at once, never paid. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={4000};memo={支付服务不可用，订单未支付};result={}";
    }
}
