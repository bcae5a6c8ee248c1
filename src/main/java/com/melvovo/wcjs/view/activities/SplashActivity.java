/*
 * Splash screen that stays up for a minimum time and then routes to a main screen. onResume sets
 * delayMillis from network availability and calls loadInitialData. That method starts the skip
 * countdown, records startTime, and requests either user info or a splash ad, depending on
 * CircleUtil.hasCircle for the session token. checkAndNavigate either navigates at once or posts a
 * SplashDelayRunnable for the time remaining. navigateAfterSplash forwards a deep-link intent or a
 * notification bundle, choosing between two main activities by AppConfig.useNewMainActivity. The
 * skip button navigates immediately, and onDestroy cancels the countdown.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a.a.b.c_2;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.AccountApi;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.AppConfig;
import com.melvovo.wcjs.util.CircleUtil;
import com.melvovo.wcjs.util.SkipCountDownTimer;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.main.MainActivity;

public class SplashActivity extends BaseActivity {

  /**
   * Static, so every SplashActivity instance posts its delayed navigation to this one handler.
   */
  private static Handler handler = new Handler();
  @Bind(R.id.iv_splash) ImageView ivSplash;
  @Bind(R.id.tv_btn_skip) TextView mBtnSkip;
  c_2 displayOptions;
  private SkipCountDownTimer countDownTimer;
  private long delayMillis;
  private long startTime;

  @Override public void initView(Bundle savedInstanceState) {
    setupWindow();
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_ui_splash);
    ButterKnife.bind(this);
    displayOptions =
        new c_2.a().a(com.a.a.b.a.d.EXACTLY_STRETCHED).a(new com.a.a.b.c.b(500)).a(true)
            .b(true).a();
  }

  @Override protected void onResume() {
    super.onResume();
    // delay-navigate-request.
    if (ActivityNavigator.isNetworkAvailable(getApplicationContext())) {
      // The minimum splash time is 3000 ms online and 2500 ms offline, where a network-error toast
      // is also shown.
      delayMillis = 3000L;
    } else {
      delayMillis = 2500L;
      ToastUtil.showToast(getAppContext(), R.string.msg_network_error);
    }
    loadInitialData();
  }

  final void navigateAfterSplash() {
    // For a launch with a data URI, the original intent, with its data and extras, is retargeted
    // to the main activity.
    if (getIntent().getData() != null) {
      Intent intent = getIntent();
      if (AppConfig.useNewMainActivity) intent.setClass(this, MainActivity.class);
      else intent.setClass(this, com.melvovo.wcjs.view.MainActivity.class);
      startActivity(intent);
      finish();
    } else {
      // For a notification launch, only the "Extra_Notify_Launch" bundle is copied into a new
      // intent.
      Bundle bundle = getIntent().getBundleExtra("Extra_Notify_Launch");
      if (bundle != null) {
        Intent intent = new Intent();
        intent.putExtra("Extra_Notify_Launch", bundle);
        if (AppConfig.useNewMainActivity) intent.setClass(this, MainActivity.class);
        else intent.setClass(this, com.melvovo.wcjs.view.MainActivity.class);
        startActivity(intent);
        finish();
      } else {
        goToMain();
      }
    }
  }

  private void goToMain() {
    if (AppConfig.useNewMainActivity) ActivityNavigator.open(this, MainActivity.class);
    else ActivityNavigator.open(this, com.melvovo.wcjs.view.MainActivity.class);
    finish();
  }

  /*
   * 延迟跳转
   */
  private void scheduleNavigation(long delay) {
    handler.postDelayed(new SplashDelayRunnable(this), delay);
  }

  /*
   * @网络请求
   */
  private void loadInitialData() {
    // 开始计时
    startCountDown(false);

    // startTime must be set before either request starts, because checkAndNavigate measures
    // elapsed time from it.
    startTime = System.currentTimeMillis();

    if (CircleUtil.hasCircle(getSession().getToken())) {
      // 开屏页面同时获取用户信息
      fetchUserInfo();
    } else {
      // 获取开屏广告
      fetchSplashAd();
    }
  }

  final void checkAndNavigate() {
    // With delayMillis 3000, a call after 1200 ms schedules navigation in 1800 ms, while a call
    // after 3400 ms navigates at once.
    long elapse = System.currentTimeMillis() - startTime;
    if (elapse >= delayMillis) {
      navigateAfterSplash();
    } else {
      long delay = delayMillis - elapse;
      scheduleNavigation(delay);
    }
  }

  // 点击跳过
  @OnClick(R.id.tv_btn_skip) public void onSkipBtnClick() {
    navigateAfterSplash();
  }

  public void startCountDown(boolean hasData) {
    // Any running timer is cancelled first, so only one countdown drives the skip button.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    mBtnSkip.setVisibility(hasData ? View.VISIBLE : View.GONE);
    // Without data the skip button is hidden and the count is 3000 ms; with data it is shown and
    // the count is 4000 ms, ticking every 1000 ms.
    long countDownTime = !hasData ? 3000 : 4000;
    countDownTimer = new SkipCountDownTimer(countDownTime, 1000, mBtnSkip, 1);
    countDownTimer.setOnFinishListener(new CountDownFinishListener(this));
    countDownTimer.start();
  }

  public void cancelCountDown() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    // Nulling the timer makes a second call a no-op.
    countDownTimer = null;
  }

  public void fetchUserInfo() {
    AccountApi.getUserInfo(this, new UserInfoCallback(this));
  }

  public void fetchSplashAd() {
    ApiClient.loadAd(this, "splash", new SplashAdCallback(this));
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The timer is cancelled so its finish listener does not fire on a destroyed activity.
    cancelCountDown();
  }
}
