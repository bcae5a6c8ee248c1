/*
 * Connects BrandsChooseMainFragment to its inflated layout. It looks up the pager, indicator and
 * status view, routes clicks on the search text and logo to onBtnClick, and loads the tab titles
 * from resources. Both click listeners are DebouncingOnClickListener instances, which drop a click
 * that follows too soon after an earlier one. unbind may run only once; it clears the fragment's
 * view fields and both listeners so the views no longer reach the fragment.
 */
package com.melvovo.wcjs.view.brands_choose;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 车型选择的
 */
public class BrandsChooseMainFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which marks the bindings as cleared.
     */
    private BrandsChooseMainFragment target;

    /**
     * Kept so that unbind can remove the click listeners set in the constructor.
     */
    private View view7f0a08a5;
    private View view7f0a02cd;

    @UiThread
    public BrandsChooseMainFragment_ViewBinding(final BrandsChooseMainFragment target, View source) {
        this.target = target;

        View view;
        //绑定界面的view
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.networkStateView = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'networkStateView'", NetworkStateView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onBtnClick'");
        view7f0a08a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBtnClick'");
        view7f0a02cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        // The tab titles come from resources rather than from a view, so they are read through the
        // source view's context.
        Context context = source.getContext();
        target.brandsChooseTabArray = context.getResources().getStringArray(R.array.brands_choose_tab_array);
    }

    @CallSuper
    @Override
    public void unbind() {
        BrandsChooseMainFragment target = this.target;
        if (target == null) {
            // A second unbind fails here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.magicIndicator = null;
        target.networkStateView = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment.
        view7f0a08a5.setOnClickListener(null);
        view7f0a08a5 = null;
        view7f0a02cd.setOnClickListener(null);
        view7f0a02cd = null;
    }
}
