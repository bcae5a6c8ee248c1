/*
 * Loads data on first visibility: setUserVisibleHint runs setupData the first time the fragment
 * becomes visible, then calls onFragmentShow on later visible hints and onFragmentHidden when
 * hidden.
 */
package com.melvovo.wcjs.view.base;

import com.melvovo.common.libs.utils.LogUtil;

/**
 * 具有懒加载功能的Fragment基类
 *
 */

public abstract class BaseLazyLoadFragment extends BaseLoadingFragment {
    /**
     * Set by setupData, so an override must call super or data reloads on every visible hint.
     */
    protected boolean mIsDataLoaded;

    /**
     * 请手动在Fragment加载完成后调用此方法设置FragmentVisible
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.e(getFragmentTag(), "isVisibleToUser = " + isVisibleToUser);

        if (isVisibleToUser) {
            if(!mIsDataLoaded) {
                setupData();
            } else {
                LogUtil.d(getFragmentTag(), "碎片当前可见状态，并更新数据");
                onFragmentShow();
            }
        } else {
            onFragmentHidden();
        }
    }

    @Override
    public void onFragmentShow() {
        LogUtil.e(getFragmentTag(), "onFragmentShow");
    }

    /**
     * 当前Fragment不可见的时候回调
     */
    public void onFragmentHidden() {
        LogUtil.e(getFragmentTag(), "onFragmentHidden");
    }

    @Override
    public void setupData() {
        super.setupData();
        mIsDataLoaded = true;
    }

}
