/*
 * Runs the settings screen: font size, cache size, push-notification switch, version check, logout
 * and an internal/external network toggle. Its state is read from shared preferences and
 * AppContext in setupView. Cache, version, circle and logout work goes to SettingPresenter, whose
 * ISettingView callbacks update labels or open screens. setupData uses the presenter created in
 * setupView, so it depends on that call order. The font index is split across two fields so that a
 * dialog choice only takes effect on confirm.
 */
package com.melvovo.wcjs.view.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.widget.togglebutton.CheckSwitchButton;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.model.VersionModel;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.circle.CircleFragmentActivity;
import com.melvovo.wcjs.view.me.presenter.SettingPresenter;
import com.melvovo.wcjs.view.me.view.ISettingView;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements ISettingView {

    @BindView(R.id.tv_setting_font_size)
    TextView tvSettingFontSize;
    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.tv_setting_version)
    TextView tvSettingVersion;
    @BindView(R.id.iv_setting_version_flag)
    ImageView ivNewVersion;
    @BindView(R.id.tb_setting_notify_switch)
    CheckSwitchButton pushNotifySwitch;
    @BindView(R.id.tv_btn_setting_quit)
    TextView tvBtnLogout;
    @BindView(R.id.tv_debug_check)
    TextView tvDebugCheck;

    private SettingPresenter mPresenter;
    private String[] mChoiceItems;
    /**
     * fontChoiceIndex holds the saved choice. tempChoiceIndex follows the dialog selection until
     * the positive button commits it.
     */
    private int fontChoiceIndex, tempChoiceIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_setting;
    }

    @Override
    public void setupView() {
        setTitle(R.string.text_settings);
        tvSettingVersion.setText("V" + AppContext.getAppVersion());
        if (AppContext.hasNewVersion) {
            ivNewVersion.setVisibility(View.VISIBLE);
        }
        mPresenter = new SettingPresenter(this, this);
        // Hides logout for guests, so the logout dialog can only open while logged in.
        if (!getSharePreference().isLogin())
            tvBtnLogout.setVisibility(View.GONE);

        pushNotifySwitch.setChecked(getSharePreference().isPushNotifyOn());
        pushNotifySwitch.setNightMode(AppContext.isNightThemeMode());

        mChoiceItems = getResources().getStringArray(R.array.font_change_value);
        fontChoiceIndex = getSharePreference().getFontSizeIndex();
        // Shows only the first character of the chosen label. The saved index must lie within the
        // font_change_value array.
        tvSettingFontSize.setText(mChoiceItems[fontChoiceIndex].substring(0, 1));
    }

    @Override
    public void setupData() {
        // The result arrives in calcCacheSizeFinished.
        mPresenter.calculateCacheSize();
    }

    @OnCheckedChanged(R.id.tb_setting_notify_switch)
    public void onSwitchChecked(boolean checked) {
        pushNotifySwitch.setChecked(checked);
        // Persisting the state makes the switch start in it the next time setupView runs.
        getSharePreference().setPushNotifyOn(checked);
    }

    @OnClick({R.id.tv_setting_personal, R.id.tv_setting_feedback, R.id.tv_setting_evaluate,
            R.id.tv_setting_contact, R.id.layout_setting_version, R.id.tv_btn_setting_quit,
            R.id.layout_setting_font_change, R.id.layout_setting_cache, R.id.tv_debug_check})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_personal:
                // Guests go to login instead of the profile screen.
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                } else {
                    CommonUtil.startNewActivity(this, PersonalSettingActivity.class);
                }
                break;
            case R.id.tv_setting_feedback:
                // Uses the last cached circle category when the cache is non-empty. Otherwise it
                // asks the presenter to fetch circle data.
                if (AppContext.sCircleData != null && !AppContext.sCircleData.isEmpty()) {
                    getCircleSucceed(AppContext.sCircleData.get(AppContext.sCircleData.size() - 1));
                } else {
                    mPresenter.getCircleData();
                    break;
                }
                break;
            case R.id.tv_setting_evaluate:
                CommonUtil.openAppInMarket(this);
                break;
            case R.id.tv_setting_contact:
                CommonUtil.startNewActivity(this, AboutWcjsActivity.class);
                break;
            case R.id.layout_setting_version:
                mPresenter.versionCheck();
                break;
            case R.id.tv_btn_setting_quit:
                showLogoutDialog();
                break;
            case R.id.layout_setting_font_change:
                changeContentFont();
                break;
            case R.id.layout_setting_cache:
                clearCache();
                break;
            case R.id.tv_debug_check:
                // name mirrors the current mode. For example, isInternalDebug true makes name
                // equal test, so the flag becomes false; when it starts false, it becomes true.
                String test = "内网测试", name = Constants.isInternalDebug ? test : "外网测试";
                if (test.equals(name)) {
                    tvDebugCheck.setText("临时变成外网");
                    Constants.isInternalDebug = false;
                } else {
                    tvDebugCheck.setText("临时变成内网");
                    Constants.isInternalDebug = true;
                }
                // Runs after either branch, so the helper is reset only once the flag has changed.
                RetrofitHelper.getInstance(this).resetApp();
                break;
            default:
                break;
        }
    }

    private void changeContentFont() {
        // Starts the temporary choice from the saved one, so confirming without picking keeps the
        // current size.
        tempChoiceIndex = fontChoiceIndex;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("正文字号");
        // Each tap updates only tempChoiceIndex, so cancelling saves nothing.
        builder.setSingleChoiceItems(mChoiceItems, fontChoiceIndex, (dialogInterface, i) -> tempChoiceIndex = i);
        builder.setPositiveButton(R.string.text_ok, (dialogInterface, i) -> {
            fontChoiceIndex = tempChoiceIndex;
            // Saves the choice to preferences and mirrors it in the label.
            getSharePreference().saveFontSizeIndex(fontChoiceIndex);
            tvSettingFontSize.setText(mChoiceItems[fontChoiceIndex].substring(0, 1));
        });
        builder.setNegativeButton(R.string.text_cancel, null);
        builder.create().show();
    }

    private void clearCache() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.msg_dialog_title_prompt);
        builder.setMessage(R.string.msg_dialog_delete_cache);
        // Clearing runs only on confirm. clearCacheFinished then shows 0KB.
        builder.setPositiveButton(R.string.text_ok, (dialogInterface, i) -> mPresenter.clearCacheData());
        builder.setNegativeButton(R.string.text_cancel, null);
        builder.create().show();
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.msg_dialog_title_prompt);
        builder.setMessage(R.string.msg_dialog_logout);
        builder.setPositiveButton(R.string.text_ok, (dialogInterface, i) -> mPresenter.logout());
        builder.setNegativeButton(R.string.text_cancel, null);
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result through so the share SDK receives results for requests it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void versionChecked(VersionModel model, boolean hasNew20000Version) {
        // A newer version opens the update dialog with the model's URL. Otherwise a toast reports
        // that the app is current.
        if (hasNew20000Version) {
            updateDialog(this, model.url, false);
        } else {
            DialogUtil.showShortToast(getApplicationContext(), R.string.text_newest_version);
        }
    }

    @Override
    public void logoutFinished() {
        // Posts an empty UsrModel on the event bus so subscribers learn of the logout before the
        // screen closes.
        EventBus.getDefault().post(new UsrModel());
        finish();
    }

    @Override
    public void clearCacheFinished() {
        tvSettingCache.setText("0KB");
    }

    @Override
    public void calcCacheSizeFinished(String cacheSize) {
        tvSettingCache.setText(cacheSize);
    }

    @Override
    public void getCircleSucceed(CircleCategory circleCategory) {
        // Ignores a null category. Otherwise it opens the circle screen with the category and
        // fragment id 0.
        if (circleCategory != null) {
            CommonUtil.startNewActivity(SettingActivity.this, CircleFragmentActivity.class, "Key_NewsEntity",
                    circleCategory, "Key_fragment_id", 0);
        }
    }
}
