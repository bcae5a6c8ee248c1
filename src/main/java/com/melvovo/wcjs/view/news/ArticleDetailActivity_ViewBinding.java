/*
 * Connects ArticleDetailActivity to its layout: the constructor looks up each view in the given
 * root, stores it in the activity's fields and sends clicks on five action views to onBtnCLick
 * through debouncing listeners. Those five views are kept in fields so that unbind can detach
 * their listeners later. unbind clears the activity's view fields and the listeners, and it may be
 * called only once per binding.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    private ArticleDetailActivity target;

    private View view7f090232;
    private View view7f090b5b;
    private View view7f090237;
    private View view7f090ac7;
    private View view7f090ac8;

    /**
     * Uses the window's decor view as root, so the activity's content view must be set before this
     * runs.
     */
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once when the id is absent from the layout or the view has
        // another type.
        target.ry_detail = Utils.findRequiredViewAsType(source, R.id.ry_detail, "field 'ry_detail'", SuperRecyclerView.class);
        target.networkStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'networkStateView'", NetworkStateView.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnCLick'");
        target.ivBtnCollect = Utils.castView(view, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'", ImageView.class);
        view7f090232 = view;
        // Debouncing drops a second click that arrives in quick succession, so a double tap sends
        // one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCLick(p0);
            }
        });
        target.tv_btn_detail_reply = Utils.findRequiredViewAsType(source, R.id.tv_btn_detail_reply, "field 'tv_btn_detail_reply'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_btn_praise, "field 'rl_btn_praise' and method 'onBtnCLick'");
        target.rl_btn_praise = Utils.castView(view, R.id.rl_btn_praise, "field 'rl_btn_praise'", RelativeLayout.class);
        view7f090b5b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_btn_detail_share, "field 'iv_btn_detail_share' and method 'onBtnCLick'");
        target.iv_btn_detail_share = Utils.castView(view, R.id.iv_btn_detail_share, "field 'iv_btn_detail_share'", ImageView.class);
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCLick(p0);
            }
        });
        target.iv_btn_praise = Utils.findRequiredViewAsType(source, R.id.iv_btn_praise, "field 'iv_btn_praise'", ImageView.class);
        target.tv_btn_praise = Utils.findRequiredViewAsType(source, R.id.tv_btn_praise, "field 'tv_btn_praise'", TextView.class);
        // The comment and reply views are bound only for clicks and get no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnCLick'");
        view7f090ac7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_btn_detail_reply, "method 'onBtnCLick'");
        view7f090ac8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCLick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ArticleDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ry_detail = null;
        target.networkStateView = null;
        target.ivBtnCollect = null;
        target.tv_btn_detail_reply = null;
        target.rl_btn_praise = null;
        target.iv_btn_detail_share = null;
        target.iv_btn_praise = null;
        target.tv_btn_praise = null;

        // Listeners are cleared so the views no longer hold a reference to the activity.
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
        view7f090b5b.setOnClickListener(null);
        view7f090b5b = null;
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f090ac7.setOnClickListener(null);
        view7f090ac7 = null;
        view7f090ac8.setOnClickListener(null);
        view7f090ac8 = null;
    }
}
