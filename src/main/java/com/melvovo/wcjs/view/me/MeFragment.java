/*
 * Drives the profile tab: it shows login state, avatar, post, fan and follow counts, an unread
 * message badge, a night mode switch and build info, and routes its rows to other screens.
 * setupView creates the MePresenter and fills the views from the saved login flag and cached
 * UsrModel, then asks the presenter for fresh user data, whose result comes back through
 * getUserStatusSucceed. Login changes arrive as UsrModel events and through the shared
 * AppContext.sIsUserInfoStatusChanged flag, which onFragmentShow checks. Most rows pass through a
 * login gate that sends logged-out users to LoginActivity.
 */
package com.melvovo.wcjs.view.me;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.common.libs.widget.togglebutton.CheckSwitchButton;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.ThemeUtil;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.me.presenter.MePresenter;
import com.melvovo.wcjs.view.me.view.IMeView;
import com.melvovo.wcjs.view.user.AgreementPageWebViewActivityAutoBundle;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends BaseFragment implements IMeView {

    @BindView(R.id.iv_me_version_flag)
    ImageView ivNewVersion;
    @BindView(R.id.tv_build_info)
    TextView tv_build_info;
    /**
     * Created in setupView; every later call on it assumes setupView has already run.
     */
    private MePresenter mPresenter;

    @BindView(R.id.tv_me_posts)
    TextView mTextPost;

    
    @BindView(R.id.tv_me_fans)
    TextView mTextFans;
    @BindView(R.id.tv_me_follow)
    TextView mTextFollow;
    @BindView(R.id.iv_user_head)
    SimpleDraweeView ivMeHead;

    @BindView(R.id.tv_me_login)
    TextView tvMeLogin;
    @BindView(R.id.tv_user_rank)
    TextView tvMeRank;
    @BindView(R.id.tv_me_message)
    TextView tvMeMsg;
    @BindView(R.id.tv_me_message_count)
    TextView tvMeMsgCount;

    @BindView(R.id.tb_me_night_switch)
    CheckSwitchButton nightModeSwitch;
    @BindView(R.id.ll_my_collect)
    LinearLayout ll_my_collect;

    private String mOldAvatar;
    
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void setupView() {
        mPresenter = new MePresenter(getActivity(), this);

        // The login flag is read once here and passed down, so the views reflect its value at
        // setup time.
        final boolean isLogin = getSharePreference().isLogin();

        // Failures while reading the cached user or filling the views are only logged, so the
        // screen still shows and getBuildInfo below still runs.
        try {
            final UsrModel user = getSharePreference().getUserInfo();
            updateUserStatus(isLogin, user);

            if (isLogin) {
                mPresenter.getUserInfo();
            }

            setUserMsgStatus();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("我的页面出错");
        }
        getBuildInfo();
    }

    /**
     * Called on every change of the switch's checked state, including changes made in code. It
     * applies the mode in order to the app-wide setting, the window background, the switch itself,
     * the host activity and the three counter icons.
     */
    @OnCheckedChanged(R.id.tb_me_night_switch)
    public void onSwitchChecked(boolean isChecked) {
        LogUtil.i("夜间模式切换", "isChecked = " + isChecked);

        AppContext.setNightThemeMode(isChecked);

        ThemeUtil.setRootBGColor(getActivity().getWindow(), isChecked);

        nightModeSwitch.setNightMode(isChecked);

        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        MainActivity act = ((MainActivity) getActivity());
        act.setTheme(isChecked);
        act.changeTheme();

        changeDrawableMode(isChecked);

    }

    private void changeDrawableMode(boolean isNightMode) {
        // Night mode tints the counter icons with the night mask colour; day mode uses
        // transparent, which removes that tint.
        int color = isNightMode ? R.color.night_mask : android.R.color.transparent;
        ColorStateList csl = getResources().getColorStateList(color);

        
        ThemeUtil.setTextDrawableTint(mTextPost, csl);
        ThemeUtil.setTextDrawableTint(mTextFans, csl);
        ThemeUtil.setTextDrawableTint(mTextFollow, csl);
    }

    @OnClick({
            R.id.tv_me_login, R.id.layout_me_message, R.id.tv_me_order, R.id.ll_cooper, R.id.tv_me_help,
            R.id.tv_user_setting, R.id.tv_me_draft, R.id.tv_me_posts, R.id.tv_me_fans, R.id.tv_me_follow,
            R.id.iv_user_head, R.id.ll_browser, R.id.ll_my_collect, R.id.ll_publish
    })
    public void onBtnClick(View view) {
        // Read once per click from the activity's preferences. The last three cases instead read
        // the fragment's own preferences again.
        boolean isLogin = getBaseActivity().getSharePreference().isLogin();
        switch (view.getId()) {
            case R.id.iv_user_head:
                enterActivity(PersonalSettingActivity.class, isLogin);
                break;

            case R.id.layout_me_message:
                enterActivity(MessageActivity.class, isLogin);
                break;
            // Help and settings open without any login check.
            case R.id.tv_me_help:
                CommonUtil.startNewActivity(getActivity(), BuyingHelpActivity.class);
                break;


            // Acts only when logged out; a tap on the name while logged in does nothing.
            case R.id.tv_me_login:
                if (!isLogin)
                    CommonUtil.startNewActivity(getActivity(), LoginActivity.class);
                break;
            case R.id.tv_me_posts:
                enterActivity(MyThreadsActivity.class, isLogin);
                break;
            case R.id.tv_me_fans:
                if (isLogin) {
                    // Fans and follow open the same screen and differ only in the title string;
                    // both pass 12 under the Key_Activity_id key.
                    CommonUtil.startNewActivity(this, FriendsActivity.class,
                            "Key_Activity_id", getString(R.string.text_my_fans), 12);
                } else {
                    CommonUtil.startNewActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_me_follow:
                if (isLogin) {
                    CommonUtil.startNewActivity(this, FriendsActivity.class,
                            "Key_Activity_id", getString(R.string.text_my_focus), 12);
                } else {
                    CommonUtil.startNewActivity(getActivity(), LoginActivity.class);
                }
                break;

            case R.id.tv_me_order:
                enterActivity(ChatActivity.class, isLogin);
                break;
            
            case R.id.ll_cooper:
                enterActivity(CooperationActivity.class, isLogin);
                break;

            case R.id.tv_user_setting:
                CommonUtil.startNewActivity(getActivity(), SettingActivity.class);
                break;

            case R.id.tv_me_draft:
                enterActivity(MyDraftActivity.class, isLogin);
                break;
            // Uses the same login gate as enterActivity, but starts the screen with a plain Intent
            // built from the clicked view's context.
            case R.id.ll_browser:
                if (getSharePreference().isLogin()) {
                    Intent intent = new Intent(view.getContext(), BrowserActivity.class);
                    startActivity(intent);
                } else{
                    Intent intent = new Intent(view.getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_my_collect:
                if (getSharePreference().isLogin()) {
                    Intent intent = new Intent(view.getContext(), MyCollectActivity.class);
                    startActivity(intent);
                } else{
                    Intent intent = new Intent(view.getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_publish:
                if (getSharePreference().isLogin()) {
                    Intent intent = new Intent(view.getContext(), MyPublishActivity.class);
                    startActivity(intent);
                } else{
                    Intent intent = new Intent(view.getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({
            R.id.layout_privacyAgreement, R.id.layout_userAgreement
    })
    public void onItemClick(View view) {
        // Stays null for any id not listed, and the isEmpty check below then turns that case into
        // no action.
        String pid = null;
        switch (view.getId()) {
            case R.id.layout_userAgreement:
                // Each agreement row maps to a fixed page id, which is handed to the agreement web
                // page screen.
                pid = "40122";
                break;

            case R.id.layout_privacyAgreement:
                pid = "39735";
                break;

            default:
                break;
        }
        if (!TextUtils.isEmpty(pid)) {
            startActivity(AgreementPageWebViewActivityAutoBundle.builder(pid).build(getActivity()));
        }
    }

    /**
     * Login gate shared by most rows: when logged out it opens LoginActivity, whatever act is.
     */
    private void enterActivity(Class act, boolean isLogin) {
        if (!isLogin) {
            CommonUtil.startNewActivity(getActivity(), LoginActivity.class);
        } else {
            CommonUtil.startNewActivity(getActivity(), act);
        }
    }

    /**
     * 更新用户状态
     */
    private void updateUserStatus(boolean isLogin, UsrModel user) {
        // A logged-in flag with no cached user is treated as a failed fetch: the button offers
        // login again and the saved flag is reset to false. The avatar and counters below still
        // receive isLogin true for this call.
        if (isLogin) {
            if (user == null) {
                //获取用户详情失败
                tvMeLogin.setText(R.string.text_btn_login_right_now);
                getSharePreference().setLogin(false);

            } else {
                tvMeLogin.setText(user.username);
            }

        } else {
            tvMeLogin.setText(R.string.text_btn_login_right_now);
        }

        setUserAvatar(isLogin, user);
        setUserInfoStatus(isLogin, user);

    }

    /**
     * 更新用户头像
     */
    private void setUserAvatar(boolean isLogin, UsrModel user) {
        // Circle rounding and the default head placeholder are applied on every call, so both
        // branches get the same look.
        GenericDraweeHierarchy hierarchy = ivMeHead.getHierarchy();
        hierarchy.setRoundingParams(RoundingParams.asCircle());
        hierarchy.setPlaceholderImage(R.drawable.img_head_default);

        if (isLogin && user != null) {
            ivMeHead.setHierarchy(hierarchy);
            ivMeHead.setImageURI(user.avatar);
        } else {
            ivMeHead.setHierarchy(hierarchy);
            // An empty URI leaves only the placeholder showing when the user is logged out or
            // missing.
            ivMeHead.setImageURI("");
            mOldAvatar = null;
        }

    }

    /**
     * 修改用户资料状态
     */
    private void setUserInfoStatus(boolean isLogin, UsrModel user) {
        // When logged in but user is null, the three counters keep whatever text they already had.
        if (isLogin) {
            if (user != null) {
                // Example: threads_number 8 gives the posts label followed by a space and 8.
                mTextPost.setText("帖子 " + user.threads_number);
                mTextFans.setText("粉丝 " + user.fans_number);
                mTextFollow.setText("关注 " + user.follow_number);
            }
        } else {
            mTextPost.setText("帖子");
            mTextFans.setText("粉丝");
            mTextFollow.setText("关注");
        }
    }


    /**
     * 更新消息模块
     */
    public void setUserMsgStatus() {
        final int count = AppContext.getMessageCount();
        // The badge replaces the message label only when logged in and the count is non-zero.
        // Example: a count of 5 shows 5, and a count of 150 shows an ellipsis because values above
        // 99 are capped.
        if (getSharePreference().isLogin() && count != 0) {

            tvMeMsg.setVisibility(View.GONE);
            tvMeMsgCount.setVisibility(View.VISIBLE);

            String msg = count > 99 ? "\u2026" : count + "";
            tvMeMsgCount.setText(msg);
        } else {
            tvMeMsg.setVisibility(View.VISIBLE);
            tvMeMsgCount.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * 用户信息变更后接收通知
     */
    @Subscribe
    public void onLoginUserUpdateEvent(UsrModel user) {
        // A null event falls back to the cached user, so posting null simply refreshes the view
        // from preferences.
        if (user == null) {
            user = getSharePreference().getUserInfo();
        }
        boolean isLogin = getSharePreference().isLogin();

        updateUserStatus(isLogin, user);
        
        // After the cached data is shown, a fresh fetch starts if the user is logged in.
        if (isLogin) {
            mPresenter.getUserInfo();
        }
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Does nothing when logged out, so no request is made without a session.
        if (!getSharePreference().isLogin()) {
            return;
        }
        mPresenter.getUserInfo();
    }

    /**
     * 获取用户信息成功
     */
    @Override
    public void getUserStatusSucceed(UsrModel user) {
        // Only the counters are refreshed from the fetched user; the name and avatar stay as they
        // were set from the cache.
        setUserInfoStatus(getSharePreference().isLogin(), user);
    }


    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Refreshes only when something elsewhere has set the shared flag. Clearing the flag
        // afterwards means later shows skip the refresh until the flag is set again.
        if (AppContext.sIsUserInfoStatusChanged) {
            mPresenter.getUserInfo();
            setUserMsgStatus();
            updateUserStatus(getSharePreference().isLogin(), getSharePreference().getUserInfo());

            AppContext.sIsUserInfoStatusChanged = false;
        }
    }

    // region 底部构建信息
    private String buildInfoShort;
    private String buildInfoMore;
    /**
     * Starts false, so the first tap shows the long text and the next tap returns to the short
     * one.
     */
    private boolean showBuildInfoMore = false;

    @OnClick({R.id.tv_build_info})
    void onBuildInfoClick() {
        showBuildInfoMore = !showBuildInfoMore;
        if (showBuildInfoMore) {
            tv_build_info.setText(buildInfoMore);
        } else {
            tv_build_info.setText(buildInfoShort);
        }
    }

    private void getBuildInfo() {
        // Both strings are formatted once from fixed values; the long form fills five placeholders
        // in its resource string. The short form is shown first.
        buildInfoShort = getString(R.string.text_build_info_short, "2.3.27");
        buildInfoMore = getString(R.string.text_build_info_more,
                50 + "",
                "2.3.27",
                "release",
                "yingyongbao",
                "2022-04-22");
        tv_build_info.setText(buildInfoShort);
    }
    // endregion
}
