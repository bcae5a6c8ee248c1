/*
 * Shows the launch screen and then opens MainActivity, with an optional timed advertisement in
 * between. Each onResume picks a delay (3000 ms online, 2500 ms offline), starts a 3-second
 * countdown and asks SplashPresenter for a token and ad data. If the token request fails,
 * splashStatus waits out whatever remains of the delay and then opens the main screen. If the ad
 * data arrives and its countdown ends, the ad image replaces the logo for ad_time seconds before
 * the main screen opens. The skip button and a tap on the ad image end the wait early.
 */
package com.melvovo.wcjs.view.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdvertiseBean;
import com.melvovo.wcjs.net.ReportAnalytics;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.NetworkUtil;
import com.melvovo.wcjs.utils.TimeCounter;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.common.SplashWebViewActivity;
import com.melvovo.wcjs.view.guide.presenter.SplashPresenter;
import com.melvovo.wcjs.view.guide.view.ISplashView;
import com.melvovo.wcjs.view.main.MainActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Launch screen that shows the logo and an optional advertisement before entering the main screen.
 */
public class SplashActivity extends BaseActivity implements ISplashView {

    @BindView(R.id.iv_splash)
    SimpleDraweeView ivSplash;
    @BindView(R.id.iv_splash2)
    SimpleDraweeView ivSplash2;
    @BindView(R.id.iv_logo)
    ImageView ivLog;
    @BindView(R.id.tv_btn_skip)
    TextView mBtnSkip;

    private long startTime;
    private long delayTime;
    /**
     * Ad display length in milliseconds; stays 4000 unless ad_time parses.
     */
    private int advertiseSecond = 4000;
    private SplashPresenter mPresenter;
    private TimeCounter mTimer;
    private AdvertiseBean advertiseBean;
    private ReportAnalytics.Presenter reportAnalyticsPresenter;

    /**
     * Ensures the ad phase runs once, so the second countdown finish goes to the main screen.
     */
    private boolean adTimerStarted = false;

    @Override
    public void setupView() {
        ivLog.setVisibility(View.GONE);

        ImageRequest logoRequest = ImageRequestBuilder.newBuilderWithResourceId(R.drawable.splash_logo).build();
        ivSplash2.setImageURI(logoRequest.getSourceUri());

        mPresenter = new SplashPresenter(SplashActivity.this, this);
        reportAnalyticsPresenter = new ReportAnalytics.Presenter(this);
        reportAnalyticsPresenter.onCreate();
        // The report callback is empty; results of analytics sends are ignored.
        reportAnalyticsPresenter.attachView((data, error) -> {

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_splash;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtil.isNetWorkConnected(getApplicationContext())) {
            // network available, delay 3s
            delayTime = 3000;
        } else {
            // no network, delay 2.5s and display toast
            delayTime = 2500;
            DialogUtil.showShortToast(this, R.string.msg_network_error);
        }

        // Runs on every resume, so returning to this activity restarts the countdown and the token
        // request.
        startSplash();
    }

    private void enterMainScreen() {
        // Reuses the launching intent, so a deep-link URI or a notification bundle reaches
        // MainActivity unchanged. Otherwise a fresh intent is started.
        Uri uri = getIntent().getData();
        Intent intent = getIntent();
        if (uri != null) {
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        Bundle pushBundle = getIntent().getBundleExtra("Extra_Notify_Launch");
        if (pushBundle != null) {
            intent.putExtra("Extra_Notify_Launch", pushBundle);
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        toMainActivity();
    }

    private void toMainActivity() {
        CommonUtil.startNewActivity(SplashActivity.this, MainActivity.class);
        finish();
    }

    private void showSplash(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                enterMainScreen();
            }
        }, delay);
    }

    /**
     * Static and shared by all instances; onDestroy removes every pending callback so no delayed
     * enterMainScreen fires after destruction.
     */
    private static Handler handler = new Handler();

    private void startSplash() {
        // The countdown starts before the request, so the logo phase ends after 3000 ms even if
        // the presenter never answers.
        startTimer(false);

        // start time
        startTime = System.currentTimeMillis();

        mPresenter.getTokenAndAdsRequest();
    }

    private void splashStatus() {
        cancelTimer();
        long costTime = System.currentTimeMillis() - startTime;
        // Example: with delayTime 3000 and a failure after 1200 ms, the main screen opens 1800 ms
        // later; after 3500 ms it opens at once.
        if (costTime >= delayTime) {
            enterMainScreen();
        } else {
            // total delay time minus time has elapsed, then calculate splash time
            showSplash(delayTime - costTime);
        }
    }

    @OnClick(R.id.tv_btn_skip)
    public void onSkipBtnClick() {
        enterMainScreen();
    }

    public void startTimer(boolean isAdvertise) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mBtnSkip.setVisibility(isAdvertise ? View.VISIBLE : View.GONE);
        // A local variable distinct from the startTime field: 3000 ms for the logo phase, or
        // advertiseSecond for the ad phase.
        long startTime = 3000;
        if (isAdvertise) {
            startTime = advertiseSecond;
        }
        // Ticks every 1000 ms and updates the skip button, which is visible only during the ad
        // phase.
        mTimer = new TimeCounter(startTime, 1000, mBtnSkip, 1);
        mTimer.setOnFinishListener(new TimeCounter.OnFinishListener() {
            @Override
            public void finish() {
                // Shows the ad only if ad data arrived before the first countdown ended and is
                // marked to show. It logs an "open_ad" event, swaps in the ad image and restarts
                // the countdown with the ad length.
                if (isShowAdvertise() && !adTimerStarted) {
                    ReportAnalytics.Body body = ReportAnalytics.Body.builder()
                            .name("open_ad")
                            .putEventItem("id", advertiseBean.id)
                            .putEventItem("adName", advertiseBean.ad_name);
                    reportAnalyticsPresenter.sendReportAnalytics(body);
                    ivSplash2.setImageURI(Uri.parse(advertiseBean.ad_thumb));
                    startTimer(true);
                    adTimerStarted = true;
                } else {
                    enterMainScreen();
                }
            }
        });
        mTimer.start();
    }

    public void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = null;
    }

    @Override
    public void getTokenFailure() {
        splashStatus();
    }

    @Override
    public void getTokenAndAds(AdvertiseBean advertiseBeans) {
        this.advertiseBean = advertiseBeans;

        try {
            // ad_time is in seconds: "5" gives 5000 ms. A non-numeric value keeps the previous
            // advertiseSecond.
            advertiseSecond = Integer.parseInt(advertiseBeans.ad_time) * 1000;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.iv_splash2)
    public void splashClick() {
        // Taps count only when ad data is present and marked to show. MainActivity opens first so
        // it sits under whichever ad target follows.
        if (isShowAdvertise()) {
            mTimer.cancel();
            toMainActivity();
            if (!TextUtils.isEmpty(advertiseBean.web_url)) {
                String url = advertiseBean.web_url;
                // web_url opens in the system browser or in SplashWebViewActivity; without it, a
                // non-empty ad_url goes to WXSmallUtils.sendToSmall.
                if (advertiseBean.isSystemBrowserOpen()) {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } else {
                    CommonUtil.startNewActivity(this, SplashWebViewActivity.class, "KEY_LOAD_URL", url);
                }
            } else if (!TextUtils.isEmpty(advertiseBean.ad_url)) {
                WXSmallUtils.sendToSmall(this, "YOUR_MINI_PROGRAM_ID", advertiseBean.ad_url);
            }
        }
    }

    private boolean isShowAdvertise() {
        return advertiseBean != null && advertiseBean.isShow();
    }
}
