package com.melvovo.wcjs.view.main;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvovo.common.libs.theme.widget.ColorLinearLayout;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.JpushAliasHelper;
import com.melvovo.wcjs.background.MsgTypeEnum;
import com.melvovo.wcjs.background.NotificationController;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.NotifyModel;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.VersionModel;
import com.melvovo.wcjs.utils.ThemeUtil;
import com.melvovo.wcjs.view.assistant.AssistantFragment;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.brands_choose.BrandsChooseMainFragment;
import com.melvovo.wcjs.view.community.CommunityFragment;
import com.melvovo.wcjs.view.me.MeFragment;
import com.melvovo.wcjs.view.me.presenter.SettingPresenter;
import com.melvovo.wcjs.view.me.view.ISettingView;
import com.melvovo.wcjs.view.news.HeadLineListFragment;
import com.melvovo.wcjs.view.news.MainNewsFragment;
import com.melvovo.wcjs.view.special_price.SpecialPriceFragment;
import com.melvovo.wcjs.widget.dialog.ShareDialog;

/**
 * The main screen: one tab per main fragment, switched by the FragmentTabHost at the bottom. It
 * also opens what a tapped notification names, and is the host the tab fragments cast to.
 */
public class MainActivity extends BaseActivity implements ISettingView {

    /** Tab tags, titles and fragments, in the order of the bottom bar. The last tab is "me". */
    static final String[] TAB_TAGS = {"news", "car", "community", "special", "headline", "assistant", "me"};
    static final String[] TAB_TITLES = {"首页", "选车", "社区", "特价", "头条", "助手", "我的"};
    static final Class<?>[] TAB_FRAGMENTS = {MainNewsFragment.class, BrandsChooseMainFragment.class,
            CommunityFragment.class, SpecialPriceFragment.class, HeadLineListFragment.class, AssistantFragment.class, MeFragment.class};

    MyFragmentTabHost mTabHost;
    View mRootLayout;
    ColorLinearLayout bootom;

    /** The user's location, when one is known; the tabs fall back to AppContext's default. */
    public Address mAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void setupView() {
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < TAB_TAGS.length; i++) {
            View indicator = inflater.inflate(R.layout.item_main_tab, mTabHost.getTabWidget(), false);
            ((TextView) indicator.findViewById(R.id.tv_tab_title)).setText(TAB_TITLES[i]);
            ((ImageView) indicator.findViewById(R.id.iv_tab_icon)).setImageResource(R.drawable.ic_main_tab);
            TabHost.TabSpec spec = mTabHost.newTabSpec(TAB_TAGS[i]).setIndicator(indicator);
            mTabHost.addTab(spec, TAB_FRAGMENTS[i], null);
        }
        handleNotifyIntent(getIntent());
        new SettingPresenter(this, this).versionUpdate();
    }

    /** Binds the push alias once a user is logged in (at start, and back from the login screen). */
    @Override
    protected void onResume() {
        super.onResume();
        if (getSharePreference().isLogin()) {
            JpushAliasHelper.setJpushAlias(getSharePreference().isAliasConfiged());
        }
    }

    /**
     * The start's version check: a forced update is forced; another is offered unless "next time"
     * was chosen today.
     */
    @Override
    public void versionChecked(VersionModel model, boolean isForcedUpdate) {
        if (isForcedUpdate || !DateUtils.isToday(getSharePreference().getUpdateShow())) {
            updateDialog(this, model.url, isForcedUpdate);
        }
    }

    @Override
    public void calcCacheSizeFinished(String data) {
    }

    @Override
    public void clearCacheFinished() {
    }

    @Override
    public void logoutFinished() {
    }

    @Override
    public void getCircleSucceed(CircleCategory model) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleNotifyIntent(intent);
    }

    /**
     * A tapped notification starts this screen with its model under "Extra_Notify_Launch"; the
     * screen it names opens on top.
     */
    private void handleNotifyIntent(Intent intent) {
        Bundle bundle = intent.getBundleExtra("Extra_Notify_Launch");
        if (bundle == null) {
            return;
        }
        intent.removeExtra("Extra_Notify_Launch");
        NotifyModel notifyModel = (NotifyModel) bundle.getSerializable("Key_Notify_CONTENT");
        if (notifyModel != null) {
            NotificationController.getInstance().notificationClickEvent(this, notifyModel);
        }
    }

    /**
     * Every push message in the foreground comes here: replies and system messages raise the
     * unread count, a follow marks the user info as changed, and the "me" tab shows either.
     */
    @Override
    public void onNotifyReceived(NotifyModel notifyModel, MsgTypeEnum typeEnum) {
        switch (typeEnum) {
            case TYPE_REPLY:
            case TYPE_NEWS_REPLY:
            case TYPE_SYSTEM:
                AppContext.addMessageCount();
                break;
            case TYPE_FOCUS:
                AppContext.sIsUserInfoStatusChanged = true;
                break;
            default:
                return;
        }
        Fragment current = getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
        if (current instanceof MeFragment && current.isResumed()) {
            ((MeFragment) current).setUserMsgStatus();
            ((MeFragment) current).onFragmentShow();
        }
    }

    public void showAllShareDialog(ShareModel shareModel) {
        new ShareDialog(this, shareModel).show();
    }

    /**
     * Sets the day or night theme for the views inflated from now on.
     */
    public void setTheme(boolean isNightMode) {
        mIsNightMode = isNightMode;
        ThemeUtil.setBaseTheme(this, isNightMode);
    }

    /**
     * Repaints the screen's own background and bottom bar in the current theme.
     */
    public void changeTheme() {
        ThemeUtil.setRootBGColor(getWindow(), mIsNightMode);
        ThemeUtil.setViewBGColor(mRootLayout, mIsNightMode);
        ThemeUtil.setViewBGColor(bootom, mIsNightMode);
    }
}
