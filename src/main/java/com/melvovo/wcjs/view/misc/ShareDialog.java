/*
 * Bottom-anchored dialog offering four share targets and a cancel button for one ShareEntity. A
 * target tap passes the entity, a SHARE_MEDIA constant and a ShareCallback built from the activity
 * to an ActivityResultHelper, then closes the dialog. One target first runs a check, and if it
 * fails, uses the helper's missing-app handling instead of sharing.
 */
package com.melvovo.wcjs.view.misc;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.callback.ShareCallback;
import com.melvovo.wcjs.entity.ShareEntity;
import com.melvovo.wcjs.util.ActivityResultHelper;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.j;

public class ShareDialog extends Dialog {
    @Bind(R.id.tv_share_weixin)
    TextView tvShareWeixin;
    @Bind(R.id.tv_share_wx_circle)
    TextView tvShareWxCircle;
    @Bind(R.id.tv_share_sina)
    TextView tvShareSina;
    @Bind(R.id.tv_share_qq)
    TextView tvShareQq;
    @Bind(R.id.btn_share_cancel)
    Button btnShareCancel;

    private BaseActivity activity;
    ShareEntity entity;
    ActivityResultHelper shareHelper;
    ShareCallback shareCallback;
    private Window window;

    public ShareDialog(BaseActivity activity, ShareEntity entity, ActivityResultHelper shareHelper) {
        super(activity);
        this.activity = activity;
        this.entity = entity;
        this.shareHelper = shareHelper;
        this.shareCallback = new ShareCallback(activity);

        initLayout(R.layout.dialog_layout_share_choose);
    }

    /**
     * Builds its own ActivityResultHelper for the activity with the value 17.
     */
    public ShareDialog(BaseActivity activity, ShareEntity entity) {
        this(activity, entity, new ActivityResultHelper(activity, 17));
    }

    /**
     * requestWindowFeature must precede setContentView, which must precede ButterKnife.bind so the
     * bound views exist.
     */
    private void initLayout(int layout) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        ButterKnife.bind(this);

        configureWindow();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Keeps the window in a field and paints color_bg_window behind the content, while width,
     * height and gravity match a full-width bottom sheet.
     */
    public void configureWindow() {
        window = getWindow();
        window.setWindowAnimations(R.style.anim_dialog_slide_from_bottom);
        window.setBackgroundDrawableResource(R.color.color_bg_window);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @OnClick({R.id.tv_share_weixin, R.id.tv_share_wx_circle, R.id.tv_share_sina,
            R.id.tv_share_qq, R.id.btn_share_cancel})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_weixin:
                shareHelper.share(entity, SHARE_MEDIA.WEIXIN, shareCallback);
                break;
            case R.id.tv_share_wx_circle:
                shareHelper.share(entity, SHARE_MEDIA.WEIXIN_CIRCLE, shareCallback);
                break;
            case R.id.tv_share_sina:
                SHARE_MEDIA wbPlatform = SHARE_MEDIA.SINA;
                // When j.a returns false for this activity and platform, the helper's missing-app
                // path runs with 2 and a callback holding this dialog. The early return skips
                // share but still dismisses.
                if (!j.a(activity, wbPlatform)) {
                    shareHelper.handleAppMissing(2, new ShareAppMissingCallback(this));
                    this.dismiss();
                    return;
                }
                shareHelper.share(entity, wbPlatform, shareCallback);
                break;
            case R.id.tv_share_qq:
                shareHelper.share(entity, SHARE_MEDIA.QQ, shareCallback);
                break;
            default:
                break;
        }
        // Cancel matches no case and only dismisses; for a target, share has already been called
        // before the dialog closes.
        this.dismiss();
    }
}
