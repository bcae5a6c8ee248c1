/*
 * Shows the "me" page: login name, avatar, rank, post/fan/follow counts, the unread-message badge,
 * a new-version marker and a night-mode switch. When the view is created, refreshUI draws
 * everything from the user manager and AppContext. onResume reacts to three global AppContext
 * flags and resets each one after handling it. loadUserInfo requests fresh user data, and
 * UserInfoResponseHandler feeds the reply into handleResponse, which updates and saves the stored
 * user and redraws it. onBtnClick routes taps to activities and sends logged-out users to
 * LoginActivity where a screen needs a login.
 */
package com.melvovo.wcjs.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.api.ApiClient;
import com.melvovo.wcjs.api.ApiResponse;
import com.melvovo.wcjs.api.RequestType;
import com.melvovo.wcjs.entity.UsrEntity;
import com.melvovo.wcjs.entity.UsrInfoEntity;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.AppConfig;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.activities.BuyingHelpActivity;
import com.melvovo.wcjs.view.activities.CollectionsActivity;
import com.melvovo.wcjs.view.activities.FriendsActivity;
import com.melvovo.wcjs.view.activities.LoginActivity;
import com.melvovo.wcjs.view.activities.MyDraftActivity;
import com.melvovo.wcjs.view.activities.MyMessageActivity;
import com.melvovo.wcjs.view.activities.MyThreadsActivity;
import com.melvovo.wcjs.view.activities.OrdersActivity;
import com.melvovo.wcjs.view.activities.PersonalSettingActivity;
import com.melvovo.wcjs.view.activities.SettingActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.togglebutton.CheckSwitchButton;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * <p>"我"Fragment，处理用户相关相关逻辑，显示私信，我的订单，回帖草稿等用户相关信息。</p>
 */
public class MeFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and cleared by the binder's
     * unbind. Outside that window they are null.
     */
    @Bind(R.id.iv_user_head) ImageView   ivMeHead;
    @Bind(R.id.tv_me_login)  TextView    tvMeLogin;
    @Bind(R.id.tv_user_rank) TextView    tvMeRank;
    @Bind(R.id.tv_me_message) TextView   tvMeMsg;
    @Bind(R.id.tv_me_message_count) TextView tvMeMsgCount;
    @Bind(R.id.tv_me_posts)  TextView    tvMePosts;
    @Bind(R.id.tv_me_fans)   TextView    tvMeFans;
    @Bind(R.id.tv_me_follow) TextView    tvMeFollow;
    @Bind(R.id.iv_me_version_flag)   ImageView ivNewVersion;
    @Bind(R.id.tb_me_night_switch) CheckSwitchButton nightModeSwitch;

    /**
     * Holds the avatar URL last handed to ImageLoader, so an unchanged avatar is not reloaded. It
     * is reset to null on logout so the next login loads the image again.
     */
    private String avatarUrl;

    /**
     * The section number is stored under "section_number" in the arguments. Nothing in this class
     * reads it back.
     */
    public static MeFragment newInstance(int sectionNumber) {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_me, container, false);

        // Binding must come before refreshUI, which uses the bound views. It also attaches the
        // switch listener, so refreshUI's setChecked calls onSwitchChecked whenever the stored
        // night mode differs from the switch's initial state.
        ButterKnife.bind(this, v);

        setAutoRefresh(false);

        refreshUI();
        return v;
    }

    public void refreshUI() {
        nightModeSwitch.setChecked(AppContext.isNightMode());

        // This only turns the marker on. When hasNewVersion is false, the marker keeps the
        // visibility given by the layout.
        if(AppContext.hasNewVersion) {
            ivNewVersion.setVisibility(View.VISIBLE);
        }

        boolean isLogin = getUserManager().isLogin();
        UsrEntity user = getUserManager().getUser();
        updateUserView(isLogin, user);

        refreshMessageCount();
    }

    /**
     * Handles three cases: logged in with a stored user, logged in with no stored user, and logged
     * out. In the second case the page is drawn as logged out and the login flag is cleared.
     * isLogin is still true for the rank visibility and updateCounts, which falls back to bare
     * labels because user is null.
     */
    private void updateUserView(boolean isLogin, UsrEntity user) {
        if(isLogin) {
            if(user == null) {
                ivMeHead.setImageResource(R.drawable.img_head_default);
                tvMeLogin.setText(R.string.text_btn_login_right_now);
                getUserManager().setLogin(false);
            } else {
                tvMeLogin.setText(user.username);
                // 头像更新


                if(!user.avatar.equals(avatarUrl)) {
                    ImageLoader.displayImage(user.avatar, ivMeHead, 0);
                    avatarUrl = user.avatar;
                }
            }
        } else { // 清空内容
            avatarUrl = null;
            ivMeHead.setImageResource(R.drawable.img_head_default);
            tvMeLogin.setText(R.string.text_btn_login_right_now);
        }

        // 等级
        tvMeRank.setVisibility(isLogin ? View.VISIBLE : View.GONE);

        // 更新帖子／粉丝数目
        updateCounts(isLogin, user);
    }

    /**
     * Example: with threads_number 12 the posts label reads "帖子 12". When logged out or without a
     * user, it shows just "帖子".
     */
    private void updateCounts(boolean isLogin, UsrEntity user) {
        if(isLogin && user != null) {
            tvMePosts.setText("帖子 " + user.threads_number);
            tvMeFans.setText("粉丝 " + user.fans_number);
            tvMeFollow.setText("关注 " + user.follow_number);
        } else {
            tvMePosts.setText("帖子");
            tvMeFans.setText("粉丝");
            tvMeFollow.setText("关注");
        }
    }

    /**
     * The badge replaces the message label only when logged in with a nonzero count. Example: 5
     * shows "5", 150 shows "…". A count of 0 or a logged-out state shows the plain label again.
     */
    public void refreshMessageCount() {
        int unreadCount = AppContext.getUnreadCount();
        if (getUserManager().isLogin() && unreadCount != 0) {
            tvMeMsg.setVisibility(View.GONE);
            tvMeMsgCount.setVisibility(View.VISIBLE);

            String countString = (unreadCount > 99 ? "…" : "" + unreadCount);
            tvMeMsgCount.setText(countString);

        } else {
            tvMeMsg.setVisibility(View.VISIBLE);
            tvMeMsgCount.setVisibility(View.GONE);
        }
    }

    /**
     * Each time the base class reports the page as visible, fresh user info is requested. Nothing
     * is requested while logged out.
     */
    @Override
    public void onFragmentVisible() {
        loadUserInfo();
    }

    /**
     * Each flag is reset after it is handled, so one change is applied only once even if the page
     * resumes again.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 登录/注销
        if (AppContext.loginStateChanged) {            
            boolean isLogin = getUserManager().isLogin();
            UsrEntity currentUser = getUserManager().getUser();
            updateUserView(isLogin, currentUser);

            AppContext.loginStateChanged = false;
        }

        // 个人信息更新
        if (AppContext.userInfoChanged) {
            loadUserInfo();
            // loadUserInfo only starts an asynchronous request. The flag is cleared here before
            // the reply arrives, and handleResponse clears it again on success.
            AppContext.userInfoChanged = false;
        }

        // 未读消息数更新
        if (AppContext.unreadCountChanged) {
            refreshMessageCount();
            AppContext.unreadCountChanged = false;
        }
    }

    @OnClick({ R.id.tv_me_order,
               R.id.tv_me_collect,
               R.id.tv_me_draft,
               R.id.tv_me_offline,
               R.id.tv_me_help,
               R.id.layout_me_message,
               R.id.tv_user_setting,
               R.id.iv_user_head,
               R.id.tv_me_login,
               R.id.tv_me_posts,
               R.id.tv_me_fans,
               R.id.tv_me_follow })
    public void onBtnClick(View view) {
        // The login state is read once per tap and decides whether the target screen or
        // LoginActivity opens.
        boolean isLogin = getUserManager().isLogin();
        switch (view.getId()) {
            // 我的订单
            case R.id.tv_me_order:
                navigateTo(OrdersActivity.class, isLogin);
                break;

            // 我的收藏
            case R.id.tv_me_collect:
                navigateTo(CollectionsActivity.class, isLogin);
                break;

            // 我的草稿
            case R.id.tv_me_draft:
                navigateTo(MyDraftActivity.class, isLogin);
                break;

            // 离线下载
            case R.id.tv_me_offline:
                ToastUtil.show(getActivity(), "离线下载");
                break;

            // 购买帮助
            case R.id.tv_me_help:
                ActivityNavigator.start(getActivity(), BuyingHelpActivity.class);
                break;

            // 我的私信
            case R.id.layout_me_message:
                // 清除未读提示
                AppContext.clearUnreadCount();
                // The hosting home activity's flag is reset to the current version state, picking
                // the new or old home according to AppConfig.isNewHome. The unread count is
                // cleared and the badge redrawn before navigating, even when the user is logged
                // out.
                if(AppConfig.isNewHome) {
                    getNewHomeActivity().setNewVersionFlag(AppContext.hasNewVersion);
                } else {
                    getHomeActivity().setNewVersionFlag(AppContext.hasNewVersion);
                }

                refreshMessageCount();
                navigateTo(MyMessageActivity.class, isLogin);
                break;

            // 设置
            case R.id.tv_user_setting:
                // Request code 12 is shared with the fans and follow screens, so a result cannot
                // tell which of them returned.
                ActivityNavigator.startForResult(this, SettingActivity.class,
                        12);
                break;

            // 个人信息
            case R.id.iv_user_head:
                navigateTo(PersonalSettingActivity.class, isLogin);
                break;

            // 登录
            case R.id.tv_me_login:
                // When already logged in, a tap on the name does nothing.
                if(!isLogin) {
                    ActivityNavigator.start(getActivity(), LoginActivity.class);
                }
                break;

            // 我的帖子
            case R.id.tv_me_posts:
                navigateTo(MyThreadsActivity.class, isLogin);
                break;

            // 我的粉丝
            case R.id.tv_me_fans:
                if(!isLogin) {
                    ActivityNavigator.start(getActivity(), LoginActivity.class);
                } else {
                    // Fans and follow open the same FriendsActivity with the same request code.
                    // Only the title string passed under "Key_Activity_id" tells the two lists
                    // apart.
                    ActivityNavigator.startForResult(this, FriendsActivity.class,
                            "Key_Activity_id",
                            getString(R.string.text_my_fans),
                            12);
                }
                break;

            // 我的关注
            case R.id.tv_me_follow:
                if(!isLogin) {
                    ActivityNavigator.start(getActivity(), LoginActivity.class);
                } else {
                    ActivityNavigator.startForResult(this, FriendsActivity.class,
                            "Key_Activity_id",
                            getString(R.string.text_my_focus),
                            12);
                }
                break;
        }
    }

    /**
     * Callers pass the current login state as needLogin. true opens targetClass, and false opens
     * LoginActivity instead.
     */
    private void navigateTo(Class targetClass, boolean needLogin) {
        if (!needLogin) {
            ActivityNavigator.start(getActivity(), LoginActivity.class);
        } else {
            ActivityNavigator.start(getActivity(), targetClass);
        }
    }

    /**
     * The new mode is stored in AppContext first and then pushed to whichever home activity hosts
     * this page, chosen by AppConfig.isNewHome.
     */
    @OnCheckedChanged(R.id.tb_me_night_switch)
    public void onSwitchChecked(boolean isChecked) {
        Logger.log("夜间模式切换", "isChecked = " + isChecked);
        AppContext.setNightMode(isChecked);
        if(AppConfig.isNewHome) {
            getNewHomeActivity().setNightMode(isChecked);
        } else {
            getHomeActivity().setNightMode(isChecked);
        }
    }

    @Override
    public String getPageTitle(int position) {
        // The same title is returned for every position.
        return getResources().getString(R.string.label_me);
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        // The request uses the stored user's uid and the token, so a logged-in state with no
        // stored user would fail here.
        if(getUserManager().isLogin()) {
            ApiClient.getUserInfo(getActivity(), getUserManager().getUser().uid, 
                    getUserManager().getToken(), new UserInfoResponseHandler(RequestType.UserInfo));
        }
    }

    /**
     * Only UserInfo replies are handled. Counts, avatar and nickname are copied from the
     * "information" object onto the stored user, and unrelated stored fields are kept. The user is
     * then saved and redrawn as logged in.
     */
    private void handleResponse(ApiResponse r, RequestType type) {
        switch (type) {
            case UserInfo:
                UsrInfoEntity usrInfo = r.getEntity(UsrInfoEntity.class, "information");
                UsrEntity usr = getUserManager().getUser();
                // 取相关字段
                usr.follow_number = usrInfo.follow_number;
                usr.fans_number = usrInfo.fans_number;
                usr.threads_number = usrInfo.threads_number;
                usr.avatar = usrInfo.user_info.avatar;
                // username is overwritten with the nickname, so the login label shows the nickname
                // after a refresh.
                usr.user_nicename = usr.username = usrInfo.user_info.user_nicename;

                // 更新usrEntity
                getUserManager().saveUser(usr);
                // A changed avatar URL makes updateUserView load the new image, while an unchanged
                // one is skipped.
                updateUserView(true, usr);
                AppContext.userInfoChanged = false;
                break;
        }
    }

    /**
     * The switch has no cases, so failures end with the handler's log entry.
     */
    private void handleFailure(int statusCode, Throwable throwable, RequestType type) {
        switch (type) {

        }

    }

    /**
     * Carries the request type so that handleResponse and handleFailure can branch on it.
     */
    class UserInfoResponseHandler extends JsonHttpResponseHandler {
        private RequestType requestType;

        public UserInfoResponseHandler(RequestType type) {
            requestType = type;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            Logger.log("成功返回", "json string" + response.toString());
            ApiResponse r = new ApiResponse(response);
            handleResponse(r, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONObject errorResponse) {
            Logger.log("失败返回", "Throwable = " + throwable);

            handleFailure(statusCode, throwable, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                Throwable throwable) {
            // A failure with a plain-text body is routed into the JSON overload with a null body,
            // so both failure kinds reach handleFailure.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }
}
