/*
 * Reports the progress of a Umeng social share as short toasts. One toast shows when posting
 * starts, and one on completion, chosen by the returned code.
 */
package com.melvovo.wcjs.listener;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

public class MyShareListener implements SocializeListeners.SnsPostListener {
	/**
	 * Context used for every toast; it is held for as long as the listener lives.
	 */
	private Context mContext;

	public MyShareListener(Context context) {
		mContext = context;
	}

	@Override
	public void onStart() {
		DialogUtil.showShortToast(mContext, "分享中...");
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
		// Code 200 shows the success text and 40000 the cancelled text. Any other code goes into
		// the failure toast, e.g. 500 gives the failure message with 500 appended.
		if (eCode == 200) {
			DialogUtil.showShortToast(mContext, "分享成功");
		} else if (eCode == 40000) {
			DialogUtil.showShortToast(mContext, "您已取消分享");
		} else {
			DialogUtil.showShortToast(mContext, "分享失败，错误码: " + eCode);
		}
	}
}
