/*
 * Links a RadioGroup to a list of fragments so that checking the button at index i shows fragment
 * i in one container and hides the others. The constructor adds only the starting fragment, checks
 * its button and only then registers itself as the group's listener. Other fragments are added the
 * first time their button is checked. Button positions and fragment positions must match one to
 * one, because the checked id is mapped back to a child index. currentTab is shared by
 * onCheckedChanged, showTab and getCurrentFragment and records which fragment was last shown.
 */
package com.melvovo.wcjs.view.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.melvovo.wcjs.view.base.BaseFragment;

import java.util.List;

/**
 * 配合RadioGroup使用，当radioGroup选择每个条目，fragment跟着一起改变
 */
public class FragmentRadioAdapter implements RadioGroup.OnCheckedChangeListener {

    /**
     * Fragments in the same order as the RadioGroup's children: position i belongs to child i.
     */
    private List<BaseFragment> mFragments;
    private RadioGroup mRadioGroup;
    private FragmentActivity fragmentActivity;
    /**
     * Container view id that every fragment is added into.
     */
    private int fragmentContentId;
    /**
     * Index into mFragments of the fragment now shown; it starts at firstCheckPosition.
     */
    private int currentTab;
    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;

    /**
     * @param fragmentActivity  FragmentActivity
     * @param fragments         Fragment的集合
     * @param fragmentContentId Fragment在布局中显示的容器 资源Id
     * @param rg                RadioGroup
     */
    public FragmentRadioAdapter(FragmentActivity fragmentActivity, List<BaseFragment> fragments, int fragmentContentId, RadioGroup rg) {
        // Starts on position 0, so the first fragment is shown and the first button is checked.
        this(fragmentActivity, fragments, fragmentContentId, rg, 0);
    }

    public FragmentRadioAdapter(FragmentActivity fragmentActivity, List<BaseFragment> fragments, int fragmentContentId, RadioGroup mRadioGroup, int firstCheckPosition) {
        this.mFragments = fragments;
        this.mRadioGroup = mRadioGroup;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        // 初始化加载第一个fragment
        FragmentTransaction firstTx = this.obtainFragmentTransaction();
        // firstCheckPosition must be a valid index both in the fragment list and among the group's
        // children.
        BaseFragment firstFragment = fragments.get(firstCheckPosition);
        firstTx.add(fragmentContentId, firstFragment);
        firstTx.commit();
        currentTab = firstCheckPosition;
        // The child at firstCheckPosition is cast to RadioButton, so that child must be one.
        RadioButton rb = (RadioButton) mRadioGroup.getChildAt(firstCheckPosition);
        // The button is checked before the listener is registered below, so this initial check
        // does not reach onCheckedChanged and does not add the fragment a second time.
        rb.setChecked(true);

        mRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 根据ID点击切换 fragment 与 tabIndex
     */
    @Override
    public void onCheckedChanged(RadioGroup rgs, int checkedId) {
        // Walks every child to find the index whose id equals checkedId, and that index selects
        // the fragment. Example: checking the third button gives i = 2 and mFragments.get(2).
        for (int i = 0, j = mRadioGroup.getChildCount(); i < j; i++) {

            if (mRadioGroup.getChildAt(i).getId() == checkedId) {
                BaseFragment fragment = mFragments.get(i);
                FragmentTransaction ft = obtainFragmentTransaction();

                // Lifecycle methods are called by hand next to the show and hide transactions, so
                // the outgoing fragment gets onPause and an already added target gets onResume.
                getCurrentFragment().onPause(); // 暂停当前tab
                if (fragment.isAdded()) {
                    fragment.onResume(); // 启动目标tab的onResume()
                } else {
                    // On a first visit the fragment is added to the container and goes through its
                    // own lifecycle, so onResume is not called by hand here.
                    ft.add(fragmentContentId, fragment);
                }
                ft.commit();
                // showTab hides every other fragment and updates currentTab before the extra
                // listener below is told about the switch.
                showTab(i); // 显示目标tab
                // The optional extra listener receives the group, the checked id and the resolved
                // index i.
                if (onRgsExtraCheckedChangedListener != null)
                    onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(rgs, checkedId, i);
            }
        }
    }

    /**
     * 切换tab
     */
    private void showTab(int idx) {
        // Each fragment gets its own transaction, committed separately. Only index idx is shown
        // and every other fragment is hidden.
        for (int i = 0; i < mFragments.size(); i++) {
            BaseFragment fragment = mFragments.get(i);
            FragmentTransaction ft = obtainFragmentTransaction();

            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        currentTab = idx; // 更新目标tab为当前tab
    }

    /**
     * 获取一个FragmentTransaction
     */
    private FragmentTransaction obtainFragmentTransaction() {
        // Returns a new transaction from the activity's support FragmentManager, which each caller
        // commits itself.
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager()
                .beginTransaction();
        return ft;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Returns the fragment at currentTab, the one last shown by the constructor or by showTab.
     */
    public BaseFragment getCurrentFragment() {
        return mFragments.get(currentTab);
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }

    /**
     * Callback for extra work after a tab switch; it also receives the index that the checked id
     * maps to.
     */
    public interface OnRgsExtraCheckedChangedListener {
        void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index);
    }
}
