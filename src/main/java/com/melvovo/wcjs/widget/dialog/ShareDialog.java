/*
 * Shows a full-width, title-less share menu pinned to the bottom of the screen. A tap on one of
 * the four platform buttons is passed to UMSocialUtil.postShare with this dialog's ShareModel and
 * MyShareListener, and then the dialog closes. Sina differs: if OauthHelper reports no
 * authorization, OAuth runs first and the share is posted only from its success callback.
 */
package com.melvovo.wcjs.widget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.listener.MyShareListener;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.OauthHelper;

public class ShareDialog extends Dialog {
	private BaseActivity mContext;
	private ShareModel mShareModel;
	private UMSocialUtil mSocialUtil;
	private MyShareListener mShareListener;
	
	public ShareDialog(BaseActivity context, ShareModel model) {
		// Builds its own UMSocialUtil from the same activity; the three-argument overload lets a
		// caller pass one in instead.
		this(context, model, new UMSocialUtil(context, 17));
	}

	public ShareDialog(BaseActivity context, ShareModel model, UMSocialUtil util) {
		super(context);

		mContext = context;
		mShareModel = model;
		mSocialUtil = util;

		mShareListener = new MyShareListener(context);

		// Runs from the constructor, so the dialog is laid out and wired as soon as it is built.
		showDialog(R.layout.dialog_layout_share_choose);
	}

	/**
	 * requestWindowFeature has to come before setContentView, and ButterKnife.bind needs the
	 * inflated views in order to attach onBtnClick.
	 */
	private void showDialog(int layout) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);
		ButterKnife.bind(this);

		windowDeploy();
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Applies the slide animation and background, then sets width to MATCH_PARENT, height to
	 * WRAP_CONTENT and gravity to BOTTOM.
	 */
	public void windowDeploy() {
		Window window = getWindow();
		window.setWindowAnimations(R.style.anim_dialog_slide_from_bottom);
		window.setBackgroundDrawableResource(R.color.color_bg_window);

		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.gravity = Gravity.BOTTOM;
		window.setAttributes(wl);
	}

	@OnClick({R.id.tv_share_sina, R.id.tv_share_qq, R.id.tv_share_weixin,
			R.id.tv_share_wx_circle, R.id.btn_share_cancel})
	public void onBtnClick(View view) {
		SHARE_MEDIA platform = null;
		switch (view.getId()) {
			case R.id.tv_share_qq:
				platform = SHARE_MEDIA.QQ;
				mSocialUtil.postShare(mShareModel, platform, mShareListener);
				break;
			case R.id.tv_share_sina:
				platform = SHARE_MEDIA.SINA;
				// If Sina is not authorized, the post waits for oauthSuccess, but the dialog still
				// closes right away, so the share may finish after it is gone; without a
				// successful OAuth nothing is posted.
				if(!OauthHelper.isAuthenticated(mContext, platform)) {
					mSocialUtil.doOauthVerifyRequest(2, new UMSocialUtil.OauthVerifyListener() {
						@Override
						public void oauthSuccess(UsrModel usrModel) {
							mSocialUtil.postShare(mShareModel, SHARE_MEDIA.SINA, mShareListener);
						}
					});
					dismiss();
					return;
				} else {
					mSocialUtil.postShare(mShareModel, platform, mShareListener);
				}
				break;
			case R.id.tv_share_weixin:
				platform = SHARE_MEDIA.WEIXIN;
				mSocialUtil.postShare(mShareModel, platform, mShareListener);
				break;
			case R.id.tv_share_wx_circle:
				platform = SHARE_MEDIA.WEIXIN_CIRCLE;
				mSocialUtil.postShare(mShareModel, platform, mShareListener);
				break;
			// The cancel button ends up here and only dismisses.
			default:
				break;
		}

		dismiss();
	}
}
