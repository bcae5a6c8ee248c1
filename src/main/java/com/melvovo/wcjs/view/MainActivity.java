/*
 * Runs the app's main tabbed screen: a radio-group tab bar and a ViewPager share one list of
 * fragments built by FragmentFactory, and each tab gets a badge view. initContent binds the views,
 * builds the tabs, handles the URL data and notification extras of the launching intent, starts
 * background work for a logged-in user, and registers on EventBus; onDestroy unregisters it. The
 * last tab is treated as the "Me" tab, so unread counts, new-version events and follow
 * notifications all light its badge or update its fragment. The back key must be pressed twice
 * within two seconds to leave.
 */
package com.melvovo.wcjs.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a.a.b.d_2;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.BackgroundExecutor;
import com.melvovo.wcjs.background.NotifyManager;
import com.melvovo.wcjs.background.NotifyType;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.SessionManager;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.entity.NewsCateEntity;
import com.melvovo.wcjs.entity.NotifyEntity;
import com.melvovo.wcjs.view.activities.OrdersActivity;
import com.melvovo.wcjs.view.adapter.TabPagerAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.fragments.ConsultingFragment;
import com.melvovo.wcjs.view.fragments.MeFragment;
import com.melvovo.wcjs.view.fragments.NewsTabFragment;
import com.melvovo.wcjs.view.misc.BadgeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.layout_root)
    protected View layoutRoot;

    @Bind(R.id.rg_tab)
    protected RadioGroup tabRadioGroup;

    @Bind(R.id.vp_main_content)
    protected ViewPager mViewPager;
    /**
     * Index of the tab last chosen by a click in onClick; setCurrentTab moves the pager without
     * updating it, and refreshCurrentTab reads it.
     */
    int selectedTab;
    /**
     * One fragment per tab in FragmentFactory order; index 0 is later cast to NewsTabFragment,
     * index 2 to ConsultingFragment and the last index to MeFragment.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Filled in the same order as fragments, so badge i sits on tab i.
     */
    private List<BadgeView> badgeViews = new ArrayList<>();

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_main);
        // Binding has to follow setContentView so the annotated views exist before initTabs uses
        // tabRadioGroup and mViewPager.
        ButterKnife.bind(this);

        initTabs(savedInstanceState);
        handleDataIntent(getIntent());  // handle URL data
        handleNotifyIntent(getIntent());
        if (getUserManager().isLoggedIn()) {
            BackgroundExecutor.start(getUserManager().getUid());
        }

        // 注册监听-检查更新
        EventBus.getDefault().register(this);
    }

    /**
     * 处理Intent中携带的Data，延时300ms处理
     *
     * @param intent 启动页面的intent
     */
    private void handleDataIntent(final Intent intent) {
        Uri uri = intent.getData();
        if (uri == null)
            return;
        // Only URL-bearing intents get here; the work runs 300 ms later on the current thread's
        // looper, with this activity and the intent passed to IntentLaunchTask.
        new Handler().postDelayed(new IntentLaunchTask(this, intent), 300);
    }

    /**
     * 处理通知启动时携带的通知内容
     */
    private void handleNotifyIntent(Intent intent) {
        Bundle args = intent.getBundleExtra("Extra_Notify_Launch");
        if (args == null)
            return;
        // Returns quietly when the bundle or its content is missing, so ordinary launches skip
        // notification handling.
        NotifyEntity entity = (NotifyEntity) args.getSerializable("Key_Notify_CONTENT");
        if (entity == null)
            return;
        NotifyManager.getInstance().handleNotify(this, entity);
    }

    /**
     * 初始化底部Tab和小红点
     */
    private void initTabs(Bundle savedInstanceState) {
        Logger.log("主界面初始化", "savedInstanceState is null ? " + (savedInstanceState == null));
        for (int i= 0; i < FragmentFactory.getCount(); i++) {
            fragments.add(FragmentFactory.getFragment(i));
            // The child is read as a RadioButton before its BadgeView is created; getTabButton
            // later reaches the button through a FrameLayout at the same index, first child.
            RadioButton button = (RadioButton) tabRadioGroup.getChildAt(i);
            button.setOnClickListener(this);

            // 初始化小红点
            BadgeView badgeView = new BadgeView(this, button);
            badgeView.setBackgroundResource(R.drawable.ic_new_status);
            badgeViews.add(badgeView);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), mViewPager, fragments);
        adapter.setOnTabChangeListener(new TabSelectListener(this));
        mViewPager.setAdapter(adapter);

        SessionManager.getInstance().attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This only ever turns the badge on; clearing it is left to updateMeBadge.
        if (AppContext.getUnreadCount() > 0)
            setMeBadge(true);
    }

    /**
     * 处理新的Intent：跳转订单列表、切换新闻分类或处理通知
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("MainActivity SingleTask", "onNewIntent()");

        // The orders flag wins over everything else: it opens the orders list, moves to the last
        // tab and clears the flag so the next new intent is not treated the same way, skipping
        // category and notification handling.
        if (AppContext.showOrders) {
            ActivityNavigator.startActivity(this, OrdersActivity.class);
            setCurrentTab(FragmentFactory.getCount() - 1);
            AppContext.showOrders = false;
            return;
        }

        // A category extra switches to the first tab and tells its NewsTabFragment which category
        // to show.
        NewsCateEntity news = (NewsCateEntity) intent.getSerializableExtra("Key_CategoryFlag");
        if (news != null) {
            setCurrentTab(0);
            NewsTabFragment mFragment = (NewsTabFragment) fragments.get(0);
            if (mFragment != null)
                mFragment.selectCategory(news);
        }

        handleNotifyIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ApiResponse event) {
        String url = event.getString("url");
        // 有新版本时显示小红点，当天未提示过则弹出升级提示
        if (ActivityNavigator.hasNewVersion(getContext(), event.getString("version")))
        {
            setMeBadge(true);
            AppContext.hasNewVersion = true;
            // The dialog appears at most once per day: if the stored last update time is today,
            // only the badge and flag are set.
            if (!DateUtils.isToday(preferences.getLastUpdateTime()))
                showUpdateDialog(this, url, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default: break;
        }
        // Tapping the tab that is already selected scrolls its fragment to the top.
        RadioButton currentButton = getTabButton(selectedTab);
        if (v.getId() == currentButton.getId()) {
            refreshCurrentTab();
        }
        // The loop checks the clicked tab's button, moves the pager there without animation and
        // records it in selectedTab, and unchecks every other button itself.
        for (int i = 0; i < FragmentFactory.getCount(); i++) {
            // 小红点控件包裹RadioButton, 这里取得RadioButton的id
            RadioButton button = getTabButton(i);

            if (v.getId() == button.getId()) {
                button.setChecked(true);
                mViewPager.setCurrentItem(i, false);
                selectedTab = i;
                continue;
            }
            button.setChecked(false);
        }
    }

    // 点击当前Tab刷新页面
    private void refreshCurrentTab() {
        BaseFragment fragment = fragments.get(selectedTab);
        // Skipped when the fragment is not attached, since scrolling needs its views.
        if (fragment == null || !fragment.isAdded())
            return;
        fragment.scrollToTop();
    }

    /*包含小红点时， RadioButton变为FrameLayout的子View*/
    private RadioButton getTabButton(int i) {
        FrameLayout layout = (FrameLayout) tabRadioGroup.getChildAt(i);
        return (RadioButton) layout.getChildAt(0);
    }

    public void setCurrentTab(int index) {
        mViewPager.setCurrentItem(index, false);
    }

    public void setTabBadge(int position, boolean hasNew) {
        // position must lie between 0 and the tab count minus one.
        BadgeView view = badgeViews.get(position);
        if (hasNew)
            view.show();
        else
            view.hide();
    }

    public void setMeBadge(boolean hasNew) {
        int position = FragmentFactory.getCount() - 1;
        setTabBadge(position, hasNew);
    }

    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截返回操作，进行特殊操作
            if (System.currentTimeMillis() - lastBackPressTime>2*1000) {
                //距上次按下超过2s，提示再按一次
                ToastUtil.show(this, "再按一次退出" + getString(R.string.app_name));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                //2s之内再次按下，退出
                d_2.a().c();
                // Leaves an empty bundle under the notification key, so a later handleNotifyIntent
                // on this intent finds no content and returns.
                getIntent().putExtra("Extra_Notify_Launch", new Bundle());
                finish();
            }
            // Consuming the key stops the default back handling from finishing the activity on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public View getLayoutRoot() {
        return layoutRoot;
    }

    public void setFragmentsLoading(boolean isLoading) {
        applyTheme(layoutRoot, isLoading);
        // Only fragments that are attached get the theme change.
        for (BaseFragment fragment : fragments)
            if (fragment != null && fragment.isAdded())
                fragment.applyTheme(isLoading);
    }

    @Override
    public void onPostSuccess(int lastTab) {
        Logger.log("主界面", "发帖成功通知");
        // Assumes the consulting tab is the third fragment.
        ConsultingFragment consultingFragment = (ConsultingFragment) fragments.get(2);
        if (consultingFragment != null)
            consultingFragment.refresh();
    }

    @Override
    public void onNotifyReceived(NotifyEntity entity, NotifyType type) {
        if (entity == null)
            return;
        // Reply, news-reply and system notices raise the unread count, and a focus notice
        // refreshes the follow count; other types are ignored.
        switch (type) {
            case TYPE_REPLY:
            case TYPE_NEWS_REPLY:
            case TYPE_SYSTEM:
                updateMeBadge(true);
                break;
            case TYPE_FOCUS:
                showFollowNotice();
                break;
            default: break;
        }
    }

    public MeFragment getMeFragment() {
        int index = FragmentFactory.getCount() - 1;
        return (MeFragment) fragments.get(index);
    }

    public void updateMeBadge(boolean hasUnread) {
        if (hasUnread)
            AppContext.increaseUnreadCount();
        else
            AppContext.decreaseUnreadCount();
        // With hasUnread false, the badge stays on only if a new version is known, so decrementing
        // unread messages cannot hide a pending update badge.
        setMeBadge(hasUnread ? true : AppContext.hasNewVersion);

        MeFragment mMeFragment = getMeFragment();
        if (mMeFragment != null && mMeFragment.isAdded())
            mMeFragment.updateMessageCount();
    }

    public void showFollowNotice() {
        MeFragment mMeFragment = getMeFragment();
        if (mMeFragment != null && mMeFragment.isAdded())
            mMeFragment.updateFollowCount();
    }
}
