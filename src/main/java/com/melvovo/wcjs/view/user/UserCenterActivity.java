/*
 * Profile screen for the user id passed in the Key_UserInfoEntity extra. setupView creates the
 * presenter, and setupData reads the id and asks the presenter for data. The presenter answers
 * through userDataLoaded, dataLoadError and doFollowFinished. The first load builds the avatar and
 * three tab fragments in the ViewPager. A reload after request code 12 returns RESULT_OK only
 * refreshes the name, the follow button and the FriendsFragment pages.
 */
package com.melvovo.wcjs.view.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableHelper;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableLayout;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.view.adapter.FragmentsRetainAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.user.fragment.FriendsFragment;
import com.melvovo.wcjs.view.user.fragment.RecentNewsFragment;
import com.melvovo.wcjs.view.user.presenter.UserCenterPresenter;
import com.melvovo.wcjs.view.user.view.IUserCenterView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：个人中心界面
 */
public class UserCenterActivity extends BaseLoadingActivity
        implements IUserCenterView {
    @BindView(R.id.iv_user_head)
    SimpleDraweeView ivHead;

    @BindView(R.id.tv_user_name)
    TextView tvName;

    @BindView(R.id.tv_user_rank)
    TextView tvRank;

    // 关注与取消
    @BindView(R.id.tv_user_setting)
    TextView tvBtnFollow;

    @BindView(R.id.tabs_user_center)
    PagerSlidingTabStrip mPagerTab;

    @BindView(R.id.viewpager_user_center)
    ViewPager mViewPager;

    @BindView(R.id.scrollableLayout)
    ScrollableLayout mScrollableLayout;

    @BindView(R.id.layout_title_bar)
    View mTitleBar;

    @BindView(R.id.layout_user_info)
    View mLayoutUser;

    private List<BaseFragment> mFragments =
            new ArrayList<>();

    /**
     * Tab titles by index: 0 recent news, 1 fans, 2 following; getTabTitle appends a count to tabs
     * 1 and 2.
     */
    public static final String[] TABS_STATE = {"最新动态", "粉丝", "关注"};

    /**
     * Written by onPageSelected and read when scrolling goes idle, so the settled page gets its
     * visibility hint.
     */
    private int mCurrentIndex;

    // 用户ID
    private String mUserId;
    /**
     * Set by onActivityResult; once true, init skips rebuilding the pager and userDataLoaded
     * refreshes fragments instead of setting the loading status. The shown code never resets it.
     */
    private boolean mIsDataChanged;
    private UserCenterPresenter mPresenter;

    @Override
    public void setupView() {
        mPresenter = new UserCenterPresenter(this, this);
    }

    @Override
    public void setupData() {
        super.setupData();
        // If the extra is absent mUserId is null, uid.equals(null) is false, and the follow button
        // stays visible.
        mUserId = getIntent().getStringExtra("Key_UserInfoEntity");
        mPresenter.getUserData();
    }

    private void init(UsrInfoModel dataModel) {
        // Only follow_status 1 counts as already followed, which shows the cancel-follow label.
        boolean followFlag = dataModel.follow_status == 1;

        tvName.setText(dataModel.user_info.user_nicename);
        tvBtnFollow.setText(followFlag ? R.string.text_btn_cancel_focus : R.string.text_btn_do_focus);
        // Hidden only when logged in and the viewed id equals the logged-in uid. The &&
        // short-circuits, so getUserInfo is read only for a logged-in user.
        tvBtnFollow.setVisibility(
                getSharePreference().isLogin() &&
                        getSharePreference().getUserInfo().uid.equals(mUserId) ? View.GONE : View.VISIBLE);

        // Without this return a reload would add three more fragments (six in total) and install a
        // new adapter.
        if (mIsDataChanged) {
            return;
        }

        GenericDraweeHierarchy hierarchy = ivHead.getHierarchy();
        hierarchy.setRoundingParams(RoundingParams.asCircle());
        ivHead.setHierarchy(hierarchy);
        ivHead.setImageURI(dataModel.user_info.avatar);

        BaseFragment fragment;
        // Index 0 becomes RecentNewsFragment and indexes 1 and 2 become FriendsFragment, each
        // created with its own index.
        for (int index = 0; index < TABS_STATE.length; index++) {
            if (index == 0) {
                fragment = RecentNewsFragment.newInstance(index);
            } else {
                fragment = FriendsFragment.newInstance(index);
            }
            // For index 1 the title is TABS_STATE[1] + " " + fans_number from the presenter's
            // current data, so counts are fixed at first load.
            fragment.setFragmentTitle(getTabTitle(index));
            mFragments.add(fragment);
        }

        mViewPager.setAdapter(new FragmentsRetainAdapter(getSupportFragmentManager(),
                mViewPager, mFragments));
        mPagerTab.setViewPager(mViewPager);
        mPagerTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                // 设置页面滚动对象
                mScrollableLayout.getHelper().setCurrentScrollableContainer(
                        (ScrollableHelper.ScrollableContainer) mFragments.get(position));
            }

            @Override
            public void onPageScrolled(int positionOffset, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // The hint is set only when paging settles, not during the drag, so the page
                // reacts once.
                if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
                    mFragments.get(mCurrentIndex).setUserVisibleHint(true);
                }
            }
        });
        // Sets page 0 as the scroll container directly, since onPageSelected covers only later
        // selections.
        mScrollableLayout.getHelper().setCurrentScrollableContainer(mFragments.get(0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_user_center;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        mPresenter.getUserData();
    }

    public UsrInfoModel getUserInfo() {
        return mPresenter.getUserInfo();
    }

    /**
     * position must be 0 to 2; anything else is out of TABS_STATE's bounds. Positions 1 and 2 also
     * need loaded user info.
     */
    public String getTabTitle(int position) {
        if (position == 0) {
            return TABS_STATE[position];
        }
        return TABS_STATE[position] + " " + (position == 1 ?
                getUserInfo().fans_number : getUserInfo().follow_number);
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_user_setting})
    public void onBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                backFinish();
                break;
            case R.id.tv_user_setting:
                mPresenter.doFollowRequest();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 12 triggers a reload; the waiting dialog covers the
        // refetch.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            mIsDataChanged = true;
            showWaitingDialog("更新数据");
            mPresenter.getUserData();
        }
    }

    protected void updateFragment() {
        // Only FriendsFragment pages are updated; the recent-news page keeps its content.
        for (BaseFragment fragment : mFragments) {
            if (fragment instanceof FriendsFragment) {
                ((FriendsFragment) fragment).updateFragmentUI();
            }
        }
    }

    @Override
    public String getUserId_2() {
        return mUserId;
    }

    @Override
    public void userDataLoaded(UsrInfoModel dataModel) {
        init(dataModel);
        // A reload refreshes the friend lists, while the first load reports success to the loading
        // UI.
        if (mIsDataChanged) {
            updateFragment();
        } else {
            setLoadingStatus(true, null);
        }
    }

    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }

    @Override
    public void doFollowFinished(boolean isFollowed) {
        // Updates only the label; the button's visibility stays as init set it.
        tvBtnFollow.setText(isFollowed ? R.string.text_btn_cancel_focus : R.string.text_btn_do_focus);
    }
}
