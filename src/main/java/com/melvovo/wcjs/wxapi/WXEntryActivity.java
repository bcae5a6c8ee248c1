/*
 * Receives WeChat SDK callbacks on top of Umeng's WXCallbackActivity. Requests go straight to the
 * base class. Each response has its errCode mapped to a string resource, is printed to standard
 * output with its type, and is then passed to the base class.
 */
package com.melvovo.wcjs.wxapi;

import com.melvovo.wcjs.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    public WXEntryActivity() {
    }

    @Override
    public void onReq(BaseReq req) {
        super.onReq(req);
    }

    
    @Override
    public void onResp(BaseResp resp) {
        // Every branch below assigns result, so the initial 0 never reaches getString; any code
        // not listed maps to errcode_unknown.
        int result = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = R.string.errcode_unsupported;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }

        System.out.println(getClass().toString() + ".onResp:" + getString(result) + ", type=" + resp.getType());
        // 19: response to launching a mini program
        if (resp.getType() == 19) {
            WXLaunchMiniProgram.Resp dataResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = dataResp.extMsg;
        }

        // The base class gets the response last, after the log line, whatever its type or code.
        super.onResp(resp);
    }
}
