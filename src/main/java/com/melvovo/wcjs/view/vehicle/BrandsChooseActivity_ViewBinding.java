/*
 * Binds BrandsChooseActivity's list, letter toast, side bar and drawer to views under a source
 * view, and sends list item taps to onListItemClick with the position only. unbind clears the
 * fields and the item listener once, then calls the base unbind. Each required lookup fails when
 * an id is missing or its view has the wrong type.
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

public class BrandsChooseActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {

    private BrandsChooseActivity target;
    /**
     * Kept only so unbind can remove the item click listener.
     */
    private View listItemClickView;

    public BrandsChooseActivity_ViewBinding(BrandsChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BrandsChooseActivity_ViewBinding(final BrandsChooseActivity target, View source) {
        super(target, source);

        this.target = target;
        View view
                = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
        // The same view gets the item listener, so it must be an AdapterView, which
        // PinnedSectionListView is cast to here.
        target.mListView = Utils.castView(view, R.id.list_view, "field 'mListView'", PinnedSectionListView.class);
        // The item listener drops the row view and id and passes only the position.
        listItemClickView = view;

        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onListItemClick(position);
            }
        });


        target.mTvChooseToast = Utils.findRequiredViewAsType(source, R.id.dialog_index_brand_select, "field 'mTvChooseToast'", TextView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar_car_select, "field 'mSideBar'", SideBar.class);
        target.mTypeDrawer = Utils.findRequiredViewAsType(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'", DrawerLayout.class);
    }

    @Override
    public void unbind() {

        BrandsChooseActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mTvChooseToast = null;
        target.mSideBar = null;
        target.mTypeDrawer = null;

        ((AdapterView<?>) listItemClickView).setOnItemClickListener(null);
        // The item listener was removed just above, so the list no longer holds the anonymous
        // listener, which captures the activity.
        listItemClickView = null;

        super.unbind();
    }
}
