/*
 * Binds the activity's list, toast text, side bar and drawer fields to views found in the layout.
 * It also forwards list item clicks to onListItemClick. unbind undoes this by clearing those
 * fields and the click listener, then the base class bindings.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.PinnedSectionListView;
import com.melvovo.wcjs.widget.SideBar;

public class HomeBrandsActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
    private HomeBrandsActivity target;

    private View listView;

    public HomeBrandsActivity_ViewBinding(HomeBrandsActivity target) {
        // With no source view given, the window's decor view is searched for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public HomeBrandsActivity_ViewBinding(final HomeBrandsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field and method if the layout has
        // no view with this id.
        view = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
        target.mListView = Utils.castView(view, R.id.list_view, "field 'mListView'", PinnedSectionListView.class);
        // The raw view is kept so unbind can remove the click listener after the activity field is
        // nulled.
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the clicked position is forwarded; the parent, view and row id are dropped.
                target.onListItemClick(p2);
            }
        });
        target.mTvChooseToast = Utils.findRequiredViewAsType(source, R.id.dialog_index_brand_select, "field 'mTvChooseToast'", TextView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar_car_select, "field 'mSideBar'", SideBar.class);
        target.mTypeDrawer = Utils.findRequiredViewAsType(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        HomeBrandsActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mTvChooseToast = null;
        target.mSideBar = null;
        target.mTypeDrawer = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;

        // The base class unbinds after this class's own fields and listener are cleared.
        super.unbind();
    }
}
