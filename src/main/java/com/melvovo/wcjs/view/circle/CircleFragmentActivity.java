/*
 * Hosts a single forum fragment chosen by the Key_fragment_id extra: 0 shows ForumFragment with a
 * post menu, and any other value shows ForumLiveFragment with a share menu. Posting requires login
 * and opens PostAddActivity with the category from the Key_NewsEntity extra. Sharing asks the live
 * fragment to show its dialog. The current fragment is kept only through a weak reference set in
 * showFragment.
 */
package com.melvovo.wcjs.view.circle;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.circle.fragment.ForumFragment;
import com.melvovo.wcjs.view.circle.fragment.ForumLiveFragment;
import com.melvovo.wcjs.view.user.LoginActivity;

import java.lang.ref.WeakReference;

public class CircleFragmentActivity extends BaseActivity {

    public static final int DISPLAY_NORMAL = 0;
    public static final int DISPLAY_LIVE = 1;
    private int mFragmentId;
    private WeakReference<BaseFragment> mFragment;

    @Override
    public void setupView() {
        Intent intent = getIntent();
        mFragmentId = intent.getIntExtra("Key_fragment_id", -1);
        // Without the extra no fragment is shown and mFragment stays null.
        if (mFragmentId == -1) {
            return;
        }

        BaseListFragment fragment = null;
        setTitle("");
        // Any id other than DISPLAY_NORMAL, such as DISPLAY_LIVE, picks the live list.
        if (mFragmentId != DISPLAY_NORMAL) {
            fragment = ForumLiveFragment.newInstance(0);
        } else {
            fragment = new ForumFragment();
            ((ForumFragment) fragment).initActionbarMenu(this);
        }
        this.showFragment(fragment);
        LogUtil.i("init", "mFragmentId = " + mFragmentId);
    }

    public CircleCategory getCircleCategory() {
        Intent intent = getIntent();
        // Returns null if the starting intent carried no category.
        return (CircleCategory) intent.getSerializableExtra("Key_NewsEntity");
    }

    public void showFragment(BaseFragment fragment) {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // The weak reference does not keep a replaced fragment alive just for the share action.
        mFragment = new WeakReference<BaseFragment>(fragment);
        // replace removes whatever fragment was in layout_content before.
        trans.replace(R.id.layout_content, fragment);
        trans.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_fragment_host;
    }

    @Override
    protected int getMenuResId() {
        // Depends on mFragmentId, which setupView sets from the intent.
        return mFragmentId == DISPLAY_NORMAL ? R.menu.menu_post : R.menu.menu_share;
    }

    @Override
    protected boolean menuItemClicked(MenuItem item) {
        int id = item.getItemId();
        if (mFragmentId == DISPLAY_NORMAL) {
            if (id == R.id.action_publish) {
                // A logged-out user is sent to login instead, and the item counts as handled.
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return true;
                }

                // 发布论坛帖子
                CommonUtil.startNewActivity(this, PostAddActivity.class,
                        "Key_NewsEntity", this.getCircleCategory(),
                        Constants.REQUEST_STATE_CHANGE);
                return true;
            }
        } else {
            if (id == R.id.action_share) {
                BaseFragment fragment = mFragment.get();
                // The instanceof test also covers a cleared reference, since get() then returns
                // null.
                if (fragment instanceof ForumLiveFragment) {
                    ((ForumLiveFragment) fragment).showShareDialog();
                }
            }
        }
        // Share clicks and unmatched items fall through to the base handling.
        return super.menuItemClicked(item);
    }

}
