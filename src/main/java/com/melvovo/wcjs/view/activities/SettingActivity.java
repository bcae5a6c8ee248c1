/*
 * Settings screen that shows and changes user preferences and account state. initView inflates and
 * binds the layout, and refreshSettings fills the version label, cache size, new-version flag,
 * logout button, push switch and font-size label from AppContext and the user session. onBtnClick
 * dispatches each row by view id to navigation, a confirmation dialog, or a network request. Each
 * request gets a ResponseHandler tagged with a RequestType; onSuccess wraps the JSON in
 * ApiResponse and handleResult switches on that tag, while onFailure hides the progress and shows
 * an error toast. The static AppContext fields hasNewVersion, forumCircles and logoutFlag are read
 * and written here.
 */
package com.melvovo.wcjs.view.activities;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.a.a.b.d_2;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.BackgroundExecutor;
import com.melvovo.wcjs.cache.CacheCleaner;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.net.AccountApi;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.net.VersionApi;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ActivityResultHelper;
import com.melvovo.wcjs.util.AppConfig;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.misc.togglebutton.CheckSwitchButton;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

  /**
   * These fields are assigned by the view binder's bind and nulled in unbind; each id must match a
   * view of the correct type in activity_ui_setting.
   */
  @Bind(R.id.tv_setting_font_size) TextView tvSettingFontSize;
  @Bind(R.id.tv_setting_cache) TextView tvSettingCache;
  @Bind(R.id.tv_setting_version) TextView tvSettingVersion;
  @Bind(R.id.iv_setting_version_flag) ImageView ivNewVersion;
  @Bind(R.id.tv_btn_setting_quit) TextView tvBtnLogout;
  @Bind(R.id.tv_debug_check) TextView tvDebugCheck;
  @Bind(R.id.tb_setting_notify_switch) CheckSwitchButton pushNotifySwitch;
  /**
   * Filled from R.array.font_change_value in refreshSettings and used as the items of the
   * font-size dialog.
   */
  String[] fontSizeOptions;
  /**
   * The user session's stored font choice, used as an index into fontSizeOptions and as the
   * dialog's preselected item.
   */
  int fontSizeIndex;
  int retryCount;

  @Override
  public void initView(Bundle savedInstanceState) {
    // The layout must be set before ButterKnife.bind, because bind looks up views in it, and
    // refreshSettings needs the bound fields.
    setContentView(R.layout.activity_ui_setting);
    ButterKnife.bind(this);
    refreshSettings();
  }

  // initiate UI
  private void refreshSettings() {
    // version
    tvSettingVersion.setText("V" + AppContext.getVersionName());

    updateCacheSize();
    // This only makes the flag visible; hiding it happens in handleResult after a version check.
    if (AppContext.hasNewVersion) {
      ivNewVersion.setVisibility(View.VISIBLE);
    }

    // The logout button is hidden for guests and left visible otherwise.
    if (!userSession.isLogin()) tvBtnLogout.setVisibility(View.GONE);
    pushNotifySwitch.setChecked(userSession.isPushEnabled());

    // font size
    fontSizeOptions = getResources().getStringArray(R.array.font_change_value);
    fontSizeIndex = userSession.getFontSizeIndex();
    // Only the first character of the chosen option is shown; for example, an option "Large" would
    // show "L". fontSizeIndex must lie within the array and the option must be non-empty, or this
    // throws.
    tvSettingFontSize.setText(fontSizeOptions[fontSizeIndex].substring(0, 1));
  }

  @OnClick({R.id.tv_setting_personal, R.id.layout_setting_font_change, R.id.layout_setting_cache,
      R.id.layout_setting_version, R.id.tv_setting_feedback, R.id.tv_setting_contact,
      R.id.tv_debug_check, R.id.tv_btn_setting_quit, R.id.tv_setting_evaluate}) public void onBtnClick(
      View view) {
    // Ids wired to onBtnClick but not listed here fall into default and do nothing.
    switch (view.getId()) {
      case R.id.tv_setting_personal:
        // 判断是否登录
        if (!getSession().isLogin()) {
          ActivityNavigator.open(this, LoginActivity.class);
        } else {
          ActivityNavigator.open(this, PersonalSettingActivity.class);
        }
        break;
      case R.id.tv_setting_evaluate:
        ActivityNavigator.openMarket(this);
        break;
      case R.id.tv_setting_feedback:
        // If circles are not yet cached, loadForumCircles fetches them, and handleResult's default
        // branch opens the forum once the reply arrives.
        if (AppContext.forumCircles == null || AppContext.forumCircles.isEmpty()) {
          loadForumCircles();
        } else {
          // The last circle in the list is opened. Because handleResult keeps at most six circles,
          // a reply of nine forums leaves index 5 as the one opened.
          CircleEntity entity = AppContext.forumCircles.get(AppContext.forumCircles.size() - 1);
          if (entity != null) {
            ActivityNavigator.open(this, ForumActivity.class, "Key_Activity_id",
                entity);
          }
        }
        break;
      case R.id.tv_setting_contact:
        ActivityNavigator.open(this, AboutWcjsActivity.class);
        break;
      case R.id.tv_debug_check:
        // Comparing curr with the same literal is the same as testing AppConfig.isIntranet. The
        // flag is flipped in memory, and the label is set to the opposite mode.
        String curr = AppConfig.isIntranet ? "内网测试" : "外网测试";
        if ("内网测试".equals(curr)) {
          tvDebugCheck.setText("临时变成外网");
          AppConfig.isIntranet = false;
        } else {
          tvDebugCheck.setText("临时变成内网");
          AppConfig.isIntranet = true;
        }
        break;
      case R.id.tv_btn_setting_quit:
        showLogoutDialog();
        break;
      case R.id.layout_setting_cache:
        showClearCacheDialog();
        break;
      case R.id.layout_setting_font_change:
        showFontSizeDialog();
        break;
      case R.id.layout_setting_version:
        checkForUpdate();
        break;
      default:
        break;
    }
  }

  @OnCheckedChanged(R.id.tb_setting_notify_switch) public void onSwitchChecked(boolean isChecked) {
    // Besides saving the choice in userSession, this sets the switch to the value it reported.
    pushNotifySwitch.setChecked(isChecked);
    userSession.setPushEnabled(isChecked);
  }

  // show cache size
  private void updateCacheSize() {
    // Adds the external cache folder to the image disk cache folder; a total of 0 is shown as
    // "0KB" instead of the formatter's output.
    long total = 0;
    total += ImageLoader.getFolderSize(getExternalCacheDir());
    total += ImageLoader.getFolderSize(ImageLoader.getDiskCacheDir(this));
    String message = total > 0 ? ImageLoader.formatFileSize(total) : "0KB";
    tvSettingCache.setText(message);
  }

  // 设置字号大小
  private void showFontSizeDialog() {
    AlertDialog.Builder alert = new AlertDialog.Builder(this);
    alert.setTitle("正文字号");
    // The preselected row is the current fontSizeIndex; both listeners receive this activity.
    alert.setSingleChoiceItems(this.fontSizeOptions, fontSizeIndex, new FontSizeSelectListener(this));
    alert.setPositiveButton(R.string.text_ok, new FontSizeConfirmListener(this));
    alert.setNegativeButton(R.string.text_cancel, null);
    alert.create().show();
  }

  // 确定清除缓存
  private void showClearCacheDialog() {
    AlertDialog.Builder alert = new AlertDialog.Builder(this);
    alert.setTitle(R.string.msg_dialog_title_prompt).setMessage(R.string.msg_dialog_delete_cache)
        .setPositiveButton(R.string.text_ok, new ClearCacheConfirmListener(this))
        .setNegativeButton(R.string.text_cancel, null);
    alert.create().show();
  }

  /**
   * onPreExecute and onPostExecute run on the UI thread, and the deletion in doInBackground runs
   * off it. As an inner class it holds a reference to the enclosing activity.
   */
  class ClearCacheTask extends AsyncTask<Void, Void, Boolean> {

    @Override protected void onPreExecute() {
      showProgress("正在清除缓存", true);
    }

    @Override protected Boolean doInBackground(Void... voids) {
      // 清除图片缓存
      d_2.a().e();
      // 清除缓存文件夹
      CacheCleaner.clear(getAppContext());
      // getExternalCacheDir exists only from API level 8, hence the guard.
      if (Build.VERSION.SDK_INT >= 8) CacheCleaner.clear(getAppContext().getExternalCacheDir());
      // Reports false if the task was cancelled while clearing.
      return isCancelled() ? false : true;
    }

    @Override protected void onPostExecute(Boolean aBoolean) {
      onCacheCleared(aBoolean);
    }

    /**
     * The progress is hidden either way; on success the label is reset to "0KB" without measuring
     * the folders again.
     */
    protected void onCacheCleared(Boolean success) {
      hideProgress();
      if (success) {
        ToastUtil.showToast(SettingActivity.this, "清理完成");
        tvSettingCache.setText("0KB");
      }
    }
  }

  // 退出登录
  private void showLogoutDialog() {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    alertDialog.setTitle(R.string.msg_dialog_title_prompt).setMessage(R.string.msg_dialog_logout)
        .setPositiveButton(R.string.text_ok, new LogoutConfirmListener(this))
        .setNegativeButton(R.string.text_cancel, null);
    alertDialog.create().show();
  }

  /**
   * Clears the login flag, token, user and auto-login in the session, sets AppContext.logoutFlag,
   * then closes this screen.
   */
  final void clearLoginData() {
    getSession().setLogin(false);
    getSession().setToken("");
    getSession().setUser(null);
    getSession().setAutoLogin(false);
    AppContext.logoutFlag = true;
    finish();
  }

  final void performLogout() {
    // Without a valid session there is nothing to tell the server, so the local cleanup runs at
    // once; otherwise the work is handed to BackgroundExecutor with a LogoutTaskCallback.
    if (!getSession().isValid()) {
      hideProgress();
      clearLoginData();
    } else {
      BackgroundExecutor.execute(new LogoutTaskCallback(this));
    }
  }

  final void requestLogout() {
    // getUser() must be non-null here. A type_login of 3 takes the server path, whose UserLogout
    // reply reaches handleResult; any other type goes to sendLoginRequest.
    int type = getSession().getUser().type_login;
    if (type != 3) {
      sendLoginRequest(type);
    } else {
      showProgress("正在登出", true);
      AccountApi.logout(this, getSession().getToken(),
          new ResponseHandler(RequestType.UserLogout));
    }
  }

  private void sendLoginRequest(int type) {
    ActivityResultHelper helper =
        new ActivityResultHelper(this, 18);
    // The helper receives the login type and a LoginTypeCallback bound to this activity.
    helper.startForResult(type, new LoginTypeCallback(this));
  }

  private void checkForUpdate() {
    // This progress is hidden in handleResult's VersionCheck branch, or in onFailure if the
    // request fails.
    showProgress("检测更新", true);
    VersionApi.checkVersion(this, new ResponseHandler(RequestType.VersionCheck));
  }

  // 获取论坛圈子
  private void loadForumCircles() {
    showProgress("加载中", true);
    ApiClient.getCircles(this, new ResponseHandler(RequestType.GetCircles));
  }

  /**
   * VersionCheck and UserLogout have their own branches; any other type, here GetCircles, falls to
   * default.
   */
  private void handleResult(ApiResponse response, RequestType type) {

    switch (type) {
      case VersionCheck:
        hideProgress();
        // Version data sits in a nested "android" object, from which "version" is compared with
        // the app's version and "url" is passed to the update dialog.
        JSONObject json = response.getObject("android");
        ApiResponse resp = new ApiResponse(json);
        AppContext.hasNewVersion =
            ActivityNavigator.hasNewVersion(this, resp.getString("version"));
        // Unlike refreshSettings, this sets the flag both ways, so a stale flag is hidden after a
        // check.
        ivNewVersion.setVisibility(AppContext.hasNewVersion ? View.VISIBLE : View.GONE);
        if (AppContext.hasNewVersion) {
          showUpdateDialog(this, resp.getString("url"), false);
        } else {
          ToastUtil.showToast(this, R.string.text_newest_version);
        }
        break;
      case UserLogout:
        // On success the progress is not hidden here; performLogout hides it only on its local
        // path.
        if (response.isSuccess()) performLogout();
        else {
          hideProgress();
          ToastUtil.showToast(this, "登出失败");
        }
        break;
      default:
        hideProgress();
        // The list is capped at six. subList returns a view backed by the parsed list, so nine
        // forums become the first six.
        AppContext.forumCircles = response.getList(CircleEntity.class, "forums");
        if (AppContext.forumCircles.size() > 6) {
          AppContext.forumCircles =
              AppContext.forumCircles.subList(0, 6);
        }
        // An empty reply leaves entity null, and no screen is opened.
        CircleEntity entity = AppContext.forumCircles.isEmpty() ? null
            : AppContext.forumCircles.get(AppContext.forumCircles.size() - 1);
        if (entity != null) {
          ActivityNavigator.open(this, ForumActivity.class, "Key_Activity_id", entity);
        }
        break;
    }
  }

  private void handleFailure(int statusCode, Throwable error, RequestType type) {
    // The progress was already hidden by onFailure before this runs.
    ToastUtil.showToast(this, ErrorMessages.getErrorMessage(statusCode, error));
  }

  ///
  /// 网络请求回调
  ///
  class ResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
    /**
     * Set once per request, so one handler class serves the version, logout and circle requests
     * and handleResult can tell them apart.
     */
    private RequestType action;

    public ResponseHandler(RequestType action) {
      this.action = action;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
      // Logs the whole JSON body before wrapping it for handleResult.
      Logger.log("成功返回", "json string" + response.toString());
      ApiResponse resp = new ApiResponse(response);
      handleResult(resp, action);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
        JSONObject errorResponse) {
      Logger.log("失败返回", "Throwable = " + throwable);
      // Hiding the progress here ends the dialog for any failed request, whichever branch started
      // it.
      hideProgress();
      handleFailure(statusCode, throwable, action);
    }
  }
}
