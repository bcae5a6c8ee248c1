package com.melvovo.wcjs.pay;

import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.PayModel;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pays an order's deposit: pay type 0 through WeChat Pay (price in fen), 1 through Alipay (price in
 * yuan). A payment that went through comes back to the screen's onPaySucceed as a result text
 * "resultStatus={..};result={..}" posted on EventBus (WeChat's by WXPayEntryActivity). Anything
 * else ends in a toast and the order stays unpaid.
 */
public class PayManager {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";
    private static final String ALIPAY_SUCCEED = "9000";

    private BaseActivity mActivity;
    private int mPayType;

    public PayManager(BaseActivity activity, int payType) {
        mActivity = activity;
        mPayType = payType;
    }

    public void startPaying(PayModel payModel) {
        if (mPayType == 0) {
            payByWeChat(payModel);
        } else {
            payByAlipay(payModel);
        }
    }

    private void payByWeChat(PayModel payModel) {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            DialogUtil.showShortToast(mActivity, "未安装微信，无法使用微信支付");
            return;
        }
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = WX_PARTNER_ID;
        req.prepayId = payModel.order_sn;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payModel.order_sn;
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (!api.sendReq(req)) {
            DialogUtil.showShortToast(mActivity, "支付失败");
        }
    }

    /**
     * The Alipay call blocks, so it runs off the main thread; its answer is handled back on it.
     */
    private void payByAlipay(PayModel payModel) {
        final String orderInfo = "out_trade_no=\"" + payModel.order_sn + "\"&subject=\"" + payModel.subject
                + "\"&body=\"" + payModel.body + "\"&total_fee=\"" + payModel.price + "\"";
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = new PayTask(mActivity).pay(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onAlipayResult(result);
                    }
                });
            }
        }).start();
    }

    private void onAlipayResult(String result) {
        if (ALIPAY_SUCCEED.equals(valueOf(result, "resultStatus"))) {
            EventBus.getDefault().post(result);
        } else {
            String memo = valueOf(result, "memo");
            DialogUtil.showShortToast(mActivity, memo == null || memo.isEmpty() ? "支付失败" : memo);
        }
    }

    /** The value of "key={value}" in a result text, or null. */
    private static String valueOf(String result, String key) {
        Matcher matcher = Pattern.compile(key + "=\\{([^}]*)\\}").matcher(result == null ? "" : result);
        return matcher.find() ? matcher.group(1) : null;
    }
}
