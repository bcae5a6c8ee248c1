/*
 * Connects BasicFreeActivity's annotated fields to views found under a source view and sends
 * clicks on rl_chechuan and rl_traffic to onBtnClick. The one-argument constructor uses the
 * activity window's decor view as the source. unbind reverses everything once: it nulls the
 * fields, removes both click listeners and then lets the base class clear its own bindings. The
 * required-view lookups fail if an id is missing or its view has the wrong type.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;

public class BasicFreeActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
    private BasicFreeActivity target;
    /**
     * These two views are kept only so unbind can detach their click listeners.
     */
    private View trafficClickView;
    private View chechuanClickView;

    public BasicFreeActivity_ViewBinding(BasicFreeActivity target) {
        // The decor view is the window's root view, so every id in the activity's layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public BasicFreeActivity_ViewBinding(final BasicFreeActivity target, View source) {
        // The base class binds its own fields before this class binds the subclass fields.
        super(target, source);

        this.target = target;

        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        View view
                = Utils.findRequiredView(source, R.id.rl_chechuan, "field 'rl_chechuan' and method 'onBtnClick'");
        // The view found for the listener is the same one cast and stored in the field, so the
        // field and the click source are one view.
        target.rl_chechuan
                = Utils.castView(view, R.id.rl_chechuan, "field 'rl_chechuan'", RelativeLayout.class);
        chechuanClickView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // passes the clicked view to onBtnClick so its id switch can pick the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });

        target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
        target.lv_traffic = Utils.findRequiredViewAsType(source, R.id.lv_traffic, "field 'lv_traffic'", ListView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view
                = Utils.findRequiredView(source, R.id.rl_traffic, "field 'rl_traffic' and method 'onBtnClick'");
        target.rl_traffic = Utils.castView(view, R.id.rl_traffic, "field 'rl_traffic'", RelativeLayout.class);

        trafficClickView = view;
        // Same routing as rl_chechuan; onBtnClick tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });


        target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
        target.tv_gouzhishui = Utils.findRequiredViewAsType(source, R.id.tv_gouzhishui, "field 'tv_gouzhishui'", TextView.class);
        target.tv_shangpai = Utils.findRequiredViewAsType(source, R.id.tv_shangpai, "field 'tv_shangpai'", TextView.class);
        target.tv_chechuanshui = Utils.findRequiredViewAsType(source, R.id.tv_chechuanshui, "field 'tv_chechuanshui'", TextView.class);
        target.tv_chechuan_value = Utils.findRequiredViewAsType(source, R.id.tv_chechuan_value, "field 'tv_chechuan_value'", TextView.class);
        target.tv_jiaotong = Utils.findRequiredViewAsType(source, R.id.tv_jiaotong, "field 'tv_jiaotong'", TextView.class);
        target.tv_jiaotong_value = Utils.findRequiredViewAsType(source, R.id.tv_jiaotong_value, "field 'tv_jiaotong_value'", TextView.class);
    }

    @Override
    public void unbind() {
        BasicFreeActivity target = this.target;
        // target is cleared before any other work, so a second unbind call throws instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;

        target.rl_chechuan = null;
        target.lv_data = null;

        target.lv_traffic = null;

        target.tv_title = null;

        target.rl_traffic = null;

        target.rl_shop = null;
        target.tv_gouzhishui = null;
        target.tv_shangpai = null;

        target.tv_chechuanshui = null;
        target.tv_chechuan_value = null;

        target.tv_jiaotong = null;

        target.tv_jiaotong_value = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        chechuanClickView.setOnClickListener(null);
        chechuanClickView = null;
        trafficClickView.setOnClickListener(null);
        trafficClickView = null;

        // The base bindings are released last, after this class has cleared its own fields.
        super.unbind();
    }
}
