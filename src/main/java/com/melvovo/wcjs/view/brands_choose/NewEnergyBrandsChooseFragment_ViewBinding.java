/*
 * Extends the base loading-fragment binding to look up the drawer, list, index bar and side-bar
 * hint for NewEnergyBrandsChooseFragment. The base constructor binds its own views first. unbind
 * clears this class's four fields and then hands over to the base unbind.
 */
package com.melvovo.wcjs.view.brands_choose;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingFragment_ViewBinding;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class NewEnergyBrandsChooseFragment_ViewBinding extends BaseLoadingFragment_ViewBinding {
    /**
     * Kept apart from the base class's reference so this class can detect a repeated unbind on its
     * own.
     */
    private NewEnergyBrandsChooseFragment target;

    @UiThread
    public NewEnergyBrandsChooseFragment_ViewBinding(NewEnergyBrandsChooseFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mTypeDrawer = Utils.findRequiredViewAsType(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'", DrawerLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    }

    @Override
    public void unbind() {
        NewEnergyBrandsChooseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before super.unbind, so a second call fails here before it reaches the base.
        this.target = null;

        target.mTypeDrawer = null;
        target.mRv = null;
        target.mIndexBar = null;
        target.mTvSideBarHint = null;

        super.unbind();
    }
}
