/*
 * Receives WeChat Pay results. setupView builds the IWXAPI client and hands it the starting
 * intent; onNewIntent does the same for intents reaching the running instance and depends on api
 * already being set there. The SDK then calls onResp, which ignores non-pay responses, posts a
 * success on EventBus and closes, or shows a modal dialog for a failure.
 */
package com.melvovo.wcjs.wxapi;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	private static final String TAG = "WXPayEntryActivity";
	
    private IWXAPI api;
	private Dialog mResultDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_wxpay_result;
	}

	@Override
	public void setupView() {
    	
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		LogUtil.i(TAG, "onPayFinish, errCode = " + resp.errStr);
		// 5: pay response
		if (resp.getType() == 5) {
			// Success posts the result on EventBus, where the deposit screen that asked listens from
			// onCreate to onDestroy (it is stopped while WeChat is in front), and closes at once.
			if (resp.errCode == 0) {
				String resultInfo = "resultStatus={" + resp.errCode + "};result={支付成功}";
				EventBus.getDefault().post(resultInfo);
				finish();
			} else {
				String errStr = resp.errStr;
				// A cancel (-2) always gets a fixed message even if the SDK sent errStr; other
				// failures keep errStr and fall back to a generic message only when it is null.
				if (resp.errCode == -2) {
					errStr ="支付已经取消";
				} else if (errStr == null) {
					errStr = "支付失败";
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.pay_result_callback_msg);
				builder.setMessage(errStr);
				// Not cancelable, so the activity finishes only through the OK button.
				builder.setCancelable(false);
				builder.setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
				mResultDialog =builder.create();
				mResultDialog.show();
			}
		}
	}
}
