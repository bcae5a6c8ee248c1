/*
 * Shared base for the app's activities. onCreate builds a progress HUD, applies the day or night
 * theme, locks portrait, inflates the layout through either data binding or ButterKnife, registers
 * with ActivityManager and optionally EventBus, then calls setupView before setupData. Subclasses
 * steer this through hooks such as getLayoutId, registerDataBinding, registerEventBus,
 * hasActionBar, isFullScreenMode and getMenuResId. It also offers shared dialogs: a loading dialog
 * kept in mDialog, the HUD, a text-input dialog with listener callbacks, update prompts and a dial
 * prompt. onResume and onPause keep the static isForeground flag and the analytics session in
 * step, and onDestroy undoes the registrations.
 */
package com.melvovo.wcjs.view.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvovo.common.libs.utils.DeviceUtil;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.ActivityManager;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.NetworkUtil;
import com.melvovo.wcjs.utils.SharedPreferencesUtil;
import com.melvovo.wcjs.utils.ThemeUtil;
import com.melvovo.wcjs.view.base.view.IBaseView;
import com.melvovo.wcjs.view.main.MainActivity;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends BaseMessageActivity implements IBaseView{

    /**
     * Read once in onCreate from AppContext and not refreshed afterwards, so it reflects the mode
     * at creation time.
     */
    protected boolean mIsNightMode;
    protected SpDataUtils mSharePreference;
    /**
     * Built in onCreate and used by showLoadDilaog and hideDialog, so those must not be called
     * before onCreate has run.
     */
    private KProgressHUD hud;
    /**
     * Static and shared by every subclass: set true in onResume and false in onPause, so it
     * reflects the most recent resume or pause among all these activities.
     */
    public static boolean isForeground;

    /**
     * Subclasses return true to have FLAG_FULLSCREEN set in onCreate before the layout is
     * inflated.
     */
    public boolean isFullScreenMode() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first so subclass hooks run later in onCreate can already use it.
        sharedPreferencesUtil=new SharedPreferencesUtil(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        mSharePreference = SpDataUtils.init();
        // set base activity theme
        mIsNightMode = AppContext.isNightThemeMode();
        // Runs before the layout is inflated below, the point by which an activity theme has to be
        // in place.
        ThemeUtil.setBaseTheme(this, mIsNightMode);
        // set root layout background color
        ThemeUtil.setRootBGColor(getWindow(), mIsNightMode);
        if (isFullScreenMode()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Data binding stores the binding for getDataBinding; the other path binds
        // ButterKnife-annotated fields to the inflated layout.
        if (registerDataBinding()) {
            dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        // push Activity
        ActivityManager.getInstance().pushOneActivity(this);

        // onDestroy checks this same hook to unregister, so it must return a constant value for
        // the activity's whole lifetime.
        if(registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        // setupView runs before setupData, so data loading can rely on the views being ready.
        setupView();
        setupData();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Runs after the layout is set, when a toolbar declared in the layout can be returned as
        // the support action bar.
        initActionBar();
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();

        if(actionBar == null) { //部分Activity未使用Toolbar，不做处理
            return;
        }
        if (!hasActionBar()) { //可设置全屏效果 hasActionBar()由子类实现
            actionBar.hide();
        }

        actionBar.setElevation(1);  //设置Toolbar阴影高度
        //设置显示左边的返回箭头(默认是三条横线的图标,此时是没有返回箭头的)
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The main screen shows the logo instead of the back arrow enabled just above.
        if (this instanceof MainActivity) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * 使用布局方式
     */
    protected View inflateView(int layoutId) {
        // With a null parent the root's XML layout params are not applied until the caller adds
        // the view to a parent.
        return getLayoutInflater().inflate(layoutId, null);
    }

    protected int getMenuResId() {
        return 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuId = getMenuResId();
        // A zero id from getMenuResId means no menu, so the framework default is kept.
        if (menuId == 0) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(menuId, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toolbar's up arrow goes through backFinish, which subclasses can override to change
        // what going back does.
        if (itemId == android.R.id.home) {
            backFinish();
            return true;
        }

        // Subclass handlers see the item first; only items they leave unhandled fall through to
        // the framework.
        return menuItemClicked(menuItem) || super.onOptionsItemSelected(menuItem);
    }

    protected boolean menuItemClicked(MenuItem menuItem) {
        return false;
    }

    protected void backFinish() {
        finish();
    }

    public SpDataUtils getSharePreference() {
        return mSharePreference;
    }

    /**
     * 获取资源Id
     *
     * @return
     */
    protected abstract int getLayoutId();

    protected boolean hasActionBar() {
        return true;
    }

    public boolean registerDataBinding() {
        return false;
    }

    public boolean registerEventBus() {
        return false;
    }

    @Override
    public void setupData() {

    }

    public void showWaitingDialog(String message) {
        showWaitingDialog(message, true);
    }

    /**
     * Skipped while the activity is finishing; any earlier loading dialog is closed first so
     * mDialog tracks only one.
     */
    public void showWaitingDialog(String message, boolean cancelable) {
        if (!isFinishing()) {
            closeRequestDialog();
            mDialog = DialogUtil.createLoadingDialog(this, message,
                    AppContext.isNightThemeMode());
            mDialog.setCancelable(cancelable);
            mDialog.show();
        }
    }

    public void closeRequestDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Changes only the title, and does nothing when no loading dialog exists.
     */
    public void updateWaitingDialog(String message) {
        if (mDialog != null) {
            mDialog.setTitle(message);
        }
    }

    public void hideWaitingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Loading dialog from showWaitingDialog; reset to null only by closeRequestDialog or
     * hideWaitingDialog, and only when it was still showing.
     */
    protected Dialog mDialog;
    /**
     * Last dialog built by showMsgDialog; its positive callback reads the tag input through this
     * field.
     */
    protected MaterialDialog msgDialog;

    protected SharedPreferencesUtil sharedPreferencesUtil;

    @Override
    protected void onResume() {
        super.onResume();
        isForeground=true;
        // Analytics is skipped when Constants.isCloudTest is set; onPause uses the same check, so
        // start and end calls stay paired.
        if (!Constants.isCloudTest) {
            MobclickAgent.onResume(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground=false;
        if (!Constants.isCloudTest) {
            MobclickAgent.onPause(this);
        }

    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy: the network client for this activity is closed, the
        // activity is popped and EventBus is unregistered under the same hook used in onCreate.
        HttpClientHelper.closeClient(this);
        ActivityManager.getInstance().popOneActivity(this);

        if(registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }



    protected void showToastShort(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks before dialling; the positive button opens the dialer with the number filled in through
     * a tel: URI rather than placing the call.
     */
    public void showDialog(final String phone){
        new android.app.AlertDialog.Builder(this)
                .setTitle("联系客服")
                .setMessage("拨打电话:"+phone)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent= new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                    dialog.dismiss();
                }).create().show();
    }

    public int getColorResId(int resId) {
        return this.getResources().getColor(resId);
    }


    /**
     * Swaps in a MaterialHeader coloured for the current theme; -1 and -2 are MATCH_PARENT width
     * and WRAP_CONTENT height, and the padding is 15dp top and 10dp bottom converted to pixels.
     */
    public void setListViewPullHeader(PtrClassicFrameLayout ptrFrameLayout) {
        MaterialHeader header = new MaterialHeader(this);
        int bgColor = AppContext.isNightThemeMode() ? R.color.night_colorPrimary : R.color.day_colorPrimary;
        header.setBackgroundColor(this.getResources().getColor(bgColor));
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, DeviceUtil.dp2px(getApplicationContext(), 15), 0, DeviceUtil.dp2px(getApplicationContext(), 10));
        header.setPtrFrameLayout(ptrFrameLayout);
        ptrFrameLayout.setHeaderView(header);
        // Also added as a UI handler so the header follows the pull and refresh state changes.
        ptrFrameLayout.addPtrUIHandler(header);
    }

    /**
     * A forced update cannot be cancelled and both of its buttons finish the activity after
     * acting; otherwise "next time" stores the current time through setUpdateShow.
     */
    public void updateDialog(final Context context, final String downloadUrl, final boolean isForcedUpdate) {

        new AlertDialog.Builder(this)
                .setTitle(R.string.msg_dialog_title_prompt)
                .setMessage(isForcedUpdate ? R.string.msg_new_version_force_info : R.string.msg_new_version_info)
                .setCancelable(!isForcedUpdate)
                .setPositiveButton(R.string.text_update, (dialog, which) -> {
                    // Without a network the button only shows a toast and returns; the dialog
                    // still closes, as AlertDialog buttons dismiss it.
                    if (!NetworkUtil.isNetWorkConnected(context)) {
                        DialogUtil.showShortToast(context, R.string.msg_network_error);
                        return;
                    }

                    CommonUtil.invokeBrowser(context, downloadUrl);
                    if (isForcedUpdate) {
                        finish();
                    }
                })
                .setNegativeButton(isForcedUpdate ? R.string.text_force_quit : R.string.text_next_time, (dialog, which) -> {
                    if (isForcedUpdate) {
                        finish();
                    } else {
                        mSharePreference.setUpdateShow(System.currentTimeMillis());
                    }
                })
                .create()
                .show();
    }

    /**
     * Same prompt as updateDialog, but the update button opens the app's store listing and does
     * not finish the activity, even for a forced update.
     */
    public void storeMarketUpdateDialog(final Context context, final boolean isForcedUpdate) {


        new AlertDialog.Builder(this)
                .setTitle(R.string.msg_dialog_title_prompt)
                .setMessage(isForcedUpdate ? R.string.msg_new_version_force_info : R.string.msg_new_version_info)
                .setCancelable(!isForcedUpdate)
                .setPositiveButton(R.string.text_update, (dialog, which) -> {
                    if (!NetworkUtil.isNetWorkConnected(context)) {
                        DialogUtil.showShortToast(context, R.string.msg_network_error);
                        return;
                    }

                    CommonUtil.openAppInMarket(BaseActivity.this);
                })
                .setNegativeButton(isForcedUpdate ? R.string.text_force_quit : R.string.text_next_time, (dialog, which) -> {
                    if (isForcedUpdate) {
                        finish();
                    } else {
                        mSharePreference.setUpdateShow(System.currentTimeMillis());
                    }
                })
                .create()
                .show();
    }

    /**
     * 跳转到其他界面并Finish当前Activity
     *
     * @param cls
     * @param bundle
     */
    public void skipToActivityClearTop(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of cls to the top by finishing the
        // activities above it in the task; this activity is finished as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the HUD from onCreate, separate from mDialog, so hideWaitingDialog does not dismiss it.
     */
    public void showLoadDilaog(){
        hud.show();
    }

    public void hideDialog(){
        hud.dismiss();
    }

    /**
     * Title and negative button are added only for non-empty strings; cancelable governs only
     * touching outside, and the body is the dialog_add_tag layout.
     */
    public void showMsgDialog(String title, String msgText, String positive, String negative,
                              boolean cancelable, MsgDialogListener msgDialogListener) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        builder.customView(R.layout.dialog_add_tag, false)
                .positiveText(positive);
        if (!TextUtils.isEmpty(negative)) {
            builder.negativeText(negative);
        }
        builder.cancelListener(dialog -> {
            if (msgDialogListener != null) {
                msgDialogListener.onCancel();
            }
        });
        builder.dismissListener(dialog -> {
            if (msgDialogListener != null) {
                msgDialogListener.onDismiss();
            }
        });
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);

                if (msgDialogListener != null) {
                    // Reads the trimmed et_tag text through msgDialog, which is assigned below
                    // before the dialog is shown.
                    EditText et = ((EditText) msgDialog.getCustomView().findViewById(R.id.et_tag));
                    String tag_content = et.getText().toString().trim();
                    msgDialogListener.onPositive(tag_content);
                }
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                super.onNegative(dialog);

                if (msgDialogListener != null) {
                    msgDialogListener.onNegative();
                }
            }
        });

        msgDialog = builder.build();
        msgDialog.setCanceledOnTouchOutside(cancelable);
        msgDialog.show();
    }

    /**
     * Callbacks for showMsgDialog; onPositive receives the trimmed text typed into the dialog.
     */
    public interface MsgDialogListener {
        void onPositive(String etContent);
        void onNegative();
        void onDismiss();
        void onCancel();
    }

    /**
     * No-op implementation so callers override only the callbacks they need; as an inner class,
     * each instance needs an enclosing activity.
     */
    public class SimpleMsgDialogListener implements MsgDialogListener {

        @Override
        public void onPositive(String etContent) {
        }

        @Override
        public void onNegative() {

        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * databinding 框架
     */
    private ViewDataBinding dataBinding;

    /**
     * Non-null only when registerDataBinding returned true during onCreate.
     */
    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

}
