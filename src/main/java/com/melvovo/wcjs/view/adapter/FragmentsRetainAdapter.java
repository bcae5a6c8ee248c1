/*
 * Feeds a ViewPager from a fixed list of fragments. Each fragment is added to the FragmentManager
 * without a container, and its root view is placed into the pager. The constructor installs this
 * object as both the pager's adapter and its page-change listener, so one object creates pages and
 * tracks selection. onPageSelected pauses the previous page and either makes the new index current
 * at once or stores it in nextPageIndex while isPagerMoveScroll is set. onPageScrollStateChanged
 * makes that stored index current when scrolling goes idle. Visibility hints follow
 * currentPageIndex, and page events are forwarded to an optional OnExtraPageChangeListener.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.listener.OnExtraPageChangeListener;
import com.melvovo.wcjs.view.base.BaseFragment;

import java.util.List;

/**
 * fragment 页面适配器
 */
public class FragmentsRetainAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    /**
     * Page treated as shown: its fragment gets the visible hint and is paused when another page is
     * selected.
     */
    private int currentPageIndex = 0;
    /**
     * Page chosen by onPageSelected during a scroll, waiting to become currentPageIndex when the
     * pager goes idle.
     */
    private int nextPageIndex;
    /**
     * While true, onPageSelected stores the new index in nextPageIndex instead of making it
     * current.
     */
    private boolean isPagerMoveScroll;
    private OnExtraPageChangeListener onExtraPageChangeListener;

    public FragmentsRetainAdapter(FragmentManager fm, ViewPager viewPager, List<BaseFragment> fragments) {
        this.fragments = fragments;
        this.fragmentManager = fm;
        this.viewPager = viewPager;
        // The fragments list is assigned before setAdapter, so it is in place when the pager asks
        // for the count and for pages.
        this.viewPager.setAdapter(this);
        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // The title comes from the fragment itself, given its position.
        return fragments.get(i).getFragmentTitle(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are identified by their root view, which is the object instantiateItem returns.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = fragments.get(position);
        if (fragment == null)
            return;
        // Only the view is detached from the pager. The fragment stays added to the
        // FragmentManager, so its state is kept for when the page comes back.
        container.removeView(fragment.getView());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null)
            return null;

        if (!fragment.isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Added without a container id and tagged with its simple class name; the pager, not
            // the FragmentManager, places the view.
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();

            // Runs the add at once so that getView() below has a view to return; commit alone
            // would leave it pending.
            fragmentManager.executePendingTransactions();
        }

        // The view is attached only when it has no parent, so a view still in the container is not
        // added twice.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }

        return fragment.getView();
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public OnExtraPageChangeListener getOnExtraPageChangeListener() {
        return onExtraPageChangeListener;
    }

    public void setOnExtraPageChangeListener(OnExtraPageChangeListener onExtraPageChangeListener) {
        this.onExtraPageChangeListener = onExtraPageChangeListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onExtraPageChangeListener != null)
            onExtraPageChangeListener.onExtraPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // The leaving page is paused and loses its visible hint first. This uses currentPageIndex,
        // which during a scroll may still be an older page.
        fragments.get(currentPageIndex).onPause();
        fragments.get(currentPageIndex).setUserVisibleHint(false);
        Fragment currentFragment = fragments.get(position);
        if (currentFragment == null)
            return;
        // Only a fragment that is already added is resumed by hand.
        if (currentFragment.isAdded())
            currentFragment.onResume();// 启动目标tab的onResume()

        // Outside a scroll the page becomes current at once; during one the index waits in
        // nextPageIndex.
        if (!isPagerMoveScroll) {
            currentPageIndex = position;
            fragments.get(position).setUserVisibleHint(true);
        } else
            nextPageIndex = position;

        if (onExtraPageChangeListener != null)
            onExtraPageChangeListener.onExtraPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 原理：由于在切换半页面时也会调用到onPageSelected，所以增加一个变量来记录当前的位置
        // 主要逻辑：只有滑动状态为0并且当前页面位置与记录的选中位置不一致是才代表真正的切换到一个新页面了。
        // 当前页面的记录在动画结束后，或者 onPageSelected执行的顺序在 onPageScrollStateChanged
        // 中的state==0的时候
        isPagerMoveScroll = true;
        // When state is 0 (idle), the pending page is committed only if it differs from the
        // current one. The extra listener is notified only while one is set.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Example: currentPageIndex is 0 and a swipe to page 1 sets nextPageIndex to 1. At
            // idle 0 != 1, so page 1 becomes current and gets the visible hint. When the two are
            // equal nothing changes and isPagerMoveScroll stays true.
            if (currentPageIndex != nextPageIndex) {
                currentPageIndex = nextPageIndex;
                fragments.get(currentPageIndex).setUserVisibleHint(true);
                if (onExtraPageChangeListener != null)
                    onExtraPageChangeListener.onExtraPageScrollStateChanged(state, nextPageIndex);
                LogUtil.d("onPageScrollStateChanged", "currentPageIndex = " + currentPageIndex);
                // Cleared only after a real page change at idle.
                isPagerMoveScroll = false;
            }
        }
    }
}
