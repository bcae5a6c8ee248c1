/*
 * Connects MainNewsFragment to its layout. The constructor fills the three view fields and routes
 * taps on the two search controls and the logo to onBtnClick through debouncing listeners. unbind
 * may run once; it clears the fragment's view fields and those listeners.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainNewsFragment_ViewBinding implements Unbinder {
    private MainNewsFragment target;

    /**
     * These views are kept so that unbind can remove the listeners set on them.
     */
    private View viewNewsSearch;
    private View viewSearch;
    private View viewLogo;

    public MainNewsFragment_ViewBinding(final MainNewsFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the view is missing or of another
        // type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", NetworkStateView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_btn_news_search, "method 'onBtnClick'");
        viewNewsSearch = view;
        // The debouncing listener drops taps that come before the previous tap's reset has run, so
        // a quick double tap reaches onBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onBtnClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBtnClick'");
        viewLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainNewsFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.magicIndicator = null;
        target.statusview = null;

        // Clearing the listeners stops these views from reaching the fragment after unbind.
        viewNewsSearch.setOnClickListener(null);
        viewNewsSearch = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewLogo.setOnClickListener(null);
        viewLogo = null;
    }
}
