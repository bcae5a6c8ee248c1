/*
 * Asks for the user's consent before the app starts. If consent was stored earlier, setupView goes
 * straight to SplashActivity and finishes; otherwise the confirmation page is shown. Allow stores
 * the flag and continues to the splash screen, reject only closes this screen, and the two
 * agreement links open a web page for the matching agreement id.
 */
package com.melvovo.wcjs.view.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.guide.SplashActivity;
import com.melvovo.wcjs.view.user.AgreementPageWebViewActivityAutoBundle;

public class PermissionAuthorizationActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_authorization;
    }

    @Override
    public void setupView() {
        // finish only takes effect after setupView returns, so the title below is still set on the
        // closing screen.
        if (getSharePreference().isPermissionAllow()) {
            startActivity(new Intent(this, SplashActivity.class));
            this.finish();
        }

        setTitle("权限确认");

    }

    @OnClick({R.id.tv_privacyAgreement, R.id.tv_userAgreement})
    public void onAgreementClick(View view){
        // Stays null for any other view id, and the empty check then skips opening a page.
        String agreementId = null;
        switch (view.getId()) {
            case R.id.tv_privacyAgreement:
                agreementId = "39735";
                break;
            case R.id.tv_userAgreement:
                agreementId = "40122";
                break;
        }
        if (!TextUtils.isEmpty(agreementId)) {
            startActivity(AgreementPageWebViewActivityAutoBundle
                    .builder(agreementId).build(this));
        }
    }
    @OnClick({R.id.btn_allow,R.id.btn_reject})
    public void onAuthorizationClick(View view) {
        switch (view.getId()) {
            case R.id.btn_allow:
                // The flag is saved before leaving, so the next launch skips this screen through
                // the check in setupView.
                getSharePreference().setPermissionAllow(true);
                startActivity(new Intent(this, SplashActivity.class));
                this.finish();
                break;
            case R.id.btn_reject:
                finish();
                break;
        }
    }
}
