package com.melvovo.common.libs.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * The tab host of the main screen: each tab holds a Fragment class. A tab change hides the shown
 * fragment (paused, its view kept, as BaseFragment expects) and shows the chosen one, added the
 * first time; androidx's FragmentTabHost only lays out the tabs and the content container.
 * onTabChanged is the hook subclasses such as MyFragmentTabHost override.
 */
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {

    private FragmentManager mManager;
    private int mContainerId;
    private final Map<String, Fragment> mFragments = new HashMap<>();
    private Fragment mShown;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        mManager = manager;
        mContainerId = containerId;
    }

    /** A tab's fragment is the one the manager restored under its tag, else a new one. */
    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        Fragment fragment = mManager.findFragmentByTag(tabSpec.getTag());
        if (fragment == null) {
            fragment = mManager.getFragmentFactory().instantiate(getContext().getClassLoader(), clss.getName());
            fragment.setArguments(args);
        }
        mFragments.put(tabSpec.getTag(), fragment);
        addTab(tabSpec.setContent(tag -> new View(getContext())));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        show(getCurrentTabTag());
    }

    /** As in androidx, fragments change only once the host is attached; then the current tab shows. */
    @Override
    public void onTabChanged(String tabId) {
        if (isAttachedToWindow()) {
            show(tabId);
        }
        super.onTabChanged(tabId);
    }

    private void show(String tabId) {
        Fragment fragment = mFragments.get(tabId);
        if (fragment != mShown) {
            FragmentTransaction ft = mManager.beginTransaction();
            if (mShown != null) {
                ft.hide(mShown).setMaxLifecycle(mShown, Lifecycle.State.STARTED);
            }
            // a fragment gets its tag when it is added
            if (fragment.getTag() == null) {
                ft.add(mContainerId, fragment, tabId);
            }
            ft.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commit();
            mShown = fragment;
        }
    }
}
