/*
 * Shows one user's profile. The id comes from the launching intent and is fetched through
 * ApiClient; the reply's "information" object fills the header, and the first successful load
 * creates the tab fragments under a ViewPager. Every request reports through ResponseCallback,
 * whose type, 0 for profile and 1 for follow, decides how handleResult applies the reply and how
 * onFailure reports errors. Fragments report list scrolling through onScroll, which slides the
 * header up by at most its padding height. After a login started from the follow button returns,
 * needsRefresh makes later profile loads update only the header and reload album fragments instead
 * of rebuilding the tabs.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.callback.FragmentCallback;
import com.melvovo.wcjs.entity.UsrInfoEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.FragmentFactory;
import com.melvovo.wcjs.view.adapter.TabPagerAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.fragments.AlbumFragment;
import com.melvovo.wcjs.view.misc.PagerSlidingTabStrip;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserCenterActivity extends BaseActivity implements FragmentCallback {
    /**
     * Evaluated once when the class loads; below API 11 the header is moved with scrollTo, because
     * setTranslationY is not available there.
     */
    public static final boolean isPreHoneycomb =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;

    @Bind(R.id.tabs_user_center) PagerSlidingTabStrip mPagerSlidingTabStrip;
    @Bind(R.id.viewpager_user_center) ViewPager mViewPager;
    @Bind(R.id.layout_user_center_header) View mLayoutHeader;

    @Bind(R.id.iv_user_head) ImageView ivHead;
    @Bind(R.id.tv_user_name) TextView tvName;
    @Bind(R.id.tv_user_rank) TextView tvRank;
    @Bind(R.id.tv_user_setting) TextView tvBtnFollow;

    /**
     * Id of the profile being shown, read in onInit from the "Key_UserInfoEntity" extra and sent
     * with every request.
     */
    private String userId;
    /**
     * Null until the first profile reply arrives; bindUserInfo and getTabTitle both read it.
     */
    private UsrInfoEntity userInfo;
    /**
     * Set true only by a successful login result and never cleared in this class, so every later
     * profile load takes the refresh path.
     */
    private boolean needsRefresh;
    /**
     * Mirrors follow_status == 1 from the last profile reply and is flipped after each successful
     * follow request; it picks both the button text and which API toggleFollow calls.
     */
    private boolean isFollowed;

    /**
     * 顶部fragment标题
     */
    public static final String[] TAB_TITLES = {"最新动态", "粉丝", "关注"};

    /**
     * Extra scroll added by computeScrollY once the first list row has left the screen.
     */
    private int headerHeight;
    private int headerScrollY;
    /**
     * Negative bound on the header's offset, equal to minus height_user_header.
     */
    private int minTranslationY;
    int scrollOffset;

    List<BaseFragment> fragments = new ArrayList<>();
    private android.support.v4.e.k<FragmentCallback> fragmentMap;

    @Override
    public void onInit(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_ui_user_center, true);
        ButterKnife.bind(this);
        showLoadingView();

        userId = getIntent().getStringExtra("Key_UserInfoEntity");
        loadUserInfo();
    }

    private void bindUserInfo() {
        // Name, button text and button visibility are refreshed on every load, including refresh
        // loads.
        isFollowed = userInfo.follow_status == 1;
        tvName.setText(userInfo.user_info.user_nicename);
        tvBtnFollow.setText(isFollowed ? R.string.text_btn_cancel_focus : R.string.text_btn_do_focus);
        // 不显示自己的关注按钮
        tvBtnFollow.setVisibility(UserSession.isLoggedIn() &&
                UserSession.getUser().uid.equals(userId) ? View.GONE : View.VISIBLE);

        // Pager, tabs and header metrics are set up only on the first load; without this return a
        // refresh would append a second set of fragments to the list.
        if (needsRefresh) {
            return;
        }

        int paddingTop = getResources().getDimensionPixelSize(R.dimen.height_user_header);
        // 滑动的长度，改变header的偏移量
        headerHeight = getResources().getDimensionPixelSize(R.dimen.height_user_center_header);
        // For example, a header padding of 150 px gives -150, so onScroll never moves the header
        // more than 150 px up.
        minTranslationY = -paddingTop;
        fragmentMap = new android.support.v4.e.k<>();

        // 绑定头像信息
        ImageLoader.display(userInfo.user_info.avatar, ivHead, 0);

        // Titles come from getTabTitle, which reads userInfo, so this loop must run after the
        // reply has been stored.
        for (int i = 0; i < FragmentFactory.getCount(); i++) {
            BaseListFragment fragment = FragmentFactory.create(i);
            // 仅设置标题
            fragment.setTitle(getTabTitle(i));
            fragments.add(fragment);
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(f(), mViewPager, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setSelectedTextColorResource(R.color.color_bg_theme);
        mPagerSlidingTabStrip.setTextColorResource(R.color.color_text_tab_normal);
        mPagerSlidingTabStrip.setOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void onReload() {
        super.onReload();
        // After the base reload handling the profile is requested again, and a success runs the
        // normal load path.
        loadUserInfo();
    }

    public UsrInfoEntity getUserInfo() {
        return userInfo;
    }

    /**
     * Position 0 gives "最新动态"; position 1 with fans_number 12 gives "粉丝 12"; position 2 appends
     * follow_number instead. Positions above 2 fall outside TAB_TITLES.
     */
    public String getTabTitle(int position) {
        return position == 0 ? TAB_TITLES[position] : TAB_TITLES[position] + " "
                + (position == 1 ? userInfo.fans_number : userInfo.follow_number);
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_user_setting})
    public void onBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                goBack();
                break;
            // A guest is sent to LoginActivity with request code 12 and "Key_ModifyFlag" set to
            // true; onActivityResult picks up that code.
            case R.id.tv_user_setting:
                // 设置用户的关注状态
                if (UserSession.isLoggedIn()) {
                    toggleFollow();
                } else {
                    ActivityNavigator.startActivityForResult(this, LoginActivity.class,
                            "Key_ModifyFlag", true, 12);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login started from the follow button gets here; the reload then runs
        // with a progress dialog and with needsRefresh set.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            needsRefresh = true;
            showProgressDialog("更新数据", true);
            // 更新头部信息
            loadUserInfo();
        }
    }

    /**
     * 更新fragment的数据
     */
    protected void refreshFragments() {
        // Only AlbumFragment instances are reloaded; other tab types keep their data.
        for (BaseFragment fragment : fragments) {
            if (fragment instanceof AlbumFragment) {// 刷新所有的相册页面
                ((AlbumFragment) fragment).refreshData();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount, int pagePosition) {
        // Scroll events from pages not on screen are ignored, so a hidden list cannot move the
        // header.
        if (mViewPager.getCurrentItem() == pagePosition) {
            int scrollY = computeScrollY(view);
            if (isPreHoneycomb) {
                // For example, scrollY 430 with minTranslationY -150 gives max(-430, -150) = -150,
                // negated to 150, so the header content scrolls 150 px; a scrollY of 40 scrolls it
                // 40 px.
                headerScrollY = -Math.max(-scrollY, minTranslationY);

                mLayoutHeader.scrollTo(0, headerScrollY);
                mLayoutHeader.postInvalidate();
            } else {
                // Same clamp applied as a translation: scrollY 40 puts the header at -40, and
                // anything past the padding stops at minTranslationY.
                mLayoutHeader.setTranslationY(Math.max(-scrollY, minTranslationY));
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Estimates the list's vertical scroll from its first visible child. It assumes every row is
     * as tall as that child and adds headerHeight once the first row is off screen. For example,
     * first visible position 2, child top -30, child height 100 and headerHeight 200 give 30 + 200
     * + 200 = 430. A list with no children returns 0.
     */
    public int computeScrollY(AbsListView view) {
        View child = view.getChildAt(0);
        if (child == null) {
            return 0;
        }
        int currentFirstVisibleItem = view.getFirstVisiblePosition();
        int firstViewTop = child.getTop();
        int scrollOffset = currentFirstVisibleItem >= 1 ? headerHeight : 0;
        int scrollY = -firstViewTop + currentFirstVisibleItem * child.getHeight() + scrollOffset;
        return scrollY;
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // Guests send a null token, and the profile is still requested.
        String token = UserSession.isLoggedIn() ? UserSession.getToken() : null;
        ApiClient.getUserInfo(this, userId, token, new ResponseCallback(0));
    }

    private void toggleFollow() {
        showProgressDialog("加载中", true);
        // Reads the logged-in user's uid, so it relies on onBtnClicked having checked the login
        // first. That uid goes first and the profile id second.
        String followedId = getUserSession().getUser().uid;
        if (!isFollowed) {
            ApiClient.followUser(this, followedId, userId, new ResponseCallback(1));
        } else {
            ApiClient.unfollowUser(this, followedId, userId, new ResponseCallback(1));
        }
    }

    private void handleResult(ApiResponse response, int requestType) {
        switch (requestType) {
            case 0:// 用户信息
                // The parsed entity is stamped with the requested id.
                userInfo = response.parseObject(UsrInfoEntity.class, "information");
                userInfo.uid = userId;
                bindUserInfo();
                // 更新fragment
                if (needsRefresh) {
                    refreshFragments();
                    return;
                }
                onLoadFinished(true, null);
                break;
            // Any request type other than 0 lands here. The toast is picked from the state before
            // the flip: a success while followed shows "成功取消关注", then isFollowed becomes false.
            default:// 关注
                if (response.isSuccess()) {
                    ToastUtil.show(this, isFollowed ? "成功取消关注" : "关注成功");
                    isFollowed = !isFollowed;
                    tvBtnFollow.setText(isFollowed ? R.string.text_btn_cancel_focus : R.string.text_btn_do_focus);
                    // Set only after a successful follow or unfollow.
                    AppContext.followChanged = true;
                } else {
                    ToastUtil.show(UserCenterActivity.this, isFollowed ? "取消关注失败" : "关注失败");
                }
                break;
        }
    }

    /**
     * Carries the request type into the async-http callbacks, so one handler class serves both the
     * profile and the follow requests.
     */
    class ResponseCallback extends JsonHttpResponseHandler {
        private int requestType;

        ResponseCallback(int requestType) {
            super();
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            // The progress dialog is closed before the reply is processed, on success and on
            // failure alike.
            dismissProgressDialog();
            Logger.debug("成功返回", "response == " + response);
            ApiResponse apiResponse = new ApiResponse(response);
            handleResult(apiResponse, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            dismissProgressDialog();
            Logger.debug("失败", "Throwable" + throwable.toString());
            // Follow failures and refresh failures only show a toast and keep the current content;
            // a failed first load goes to onLoadFinished(false, ...) to show the error state.
            if (requestType == 1 || needsRefresh) {
                ToastUtil.show(UserCenterActivity.this, ErrorMessages.getErrorMessage(statusCode, throwable));
            } else {
                onLoadFinished(false, ErrorMessages.getErrorMessage(statusCode, throwable));
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                Throwable throwable) {
            // Failures without a JSON body are passed to the JSON overload with a null body, so
            // both paths share one handling.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }
}
