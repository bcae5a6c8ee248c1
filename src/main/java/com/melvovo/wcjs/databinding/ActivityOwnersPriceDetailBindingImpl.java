/*
 * Builds the binding for the owners price detail screen. A static table maps layout view ids and
 * one nested include to slots in an array, which mapBindings fills from the inflated tree. The
 * private constructor then casts those slots into the typed fields of the base class. A long bit
 * mask records pending work: bit 0x1 is set when the included head info binding reports a change,
 * and bit 0x2 is set by invalidateAll. requestRebind leads to executeBindings, which clears the
 * mask and passes the rebind on to the included binding, so the nested head info is refreshed
 * together with this screen.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovo.wcjs.R;

public class ActivityOwnersPriceDetailBindingImpl extends ActivityOwnersPriceDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the tree: slot 0 is the root, slot 1 is the LinearLayout that holds
        // the include, slot 2 is the included binding, and slots 3 to 19 are the views with ids
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 1 hosts the view_vehicle_owner_head_info layout, and mapBindings places that
        // layout's binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_vehicle_owner_head_info"},
            new int[] {2},
            new int[] {R.layout.view_vehicle_owner_head_info});
        // Each number here must match the bindings index cast in the private constructor. For
        // example, R.id.tv_price goes to slot 18, which is passed on as the TextView cast from
        // bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stickyScrollView, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.layout_model, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.spinner1, 7);
        sViewsWithIds.put(R.id.iv_spinner1, 8);
        sViewsWithIds.put(R.id.tv_spinner1, 9);
        sViewsWithIds.put(R.id.iv_city, 10);
        sViewsWithIds.put(R.id.tv_city, 11);
        sViewsWithIds.put(R.id.layout_list, 12);
        sViewsWithIds.put(R.id.statusView, 13);
        sViewsWithIds.put(R.id.layout_invoiceMask, 14);
        sViewsWithIds.put(R.id.iv_invoice, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.tv_brand, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_capitalPrice, 19);
    }
    /**
     * Holds the LinearLayout from slot 1 that wraps the include. It has no entry in the id map, so
     * this field is the only handle on it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOwnersPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 given to mapBindings must equal the size given to IncludedLayouts, because both
        // index the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOwnersPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the included binding
        // handled in onFieldChange. The casts must follow the base constructor's parameter order,
        // so reordering slots means editing both places.
        super(bindingComponent, root, 1
            , (com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[7]
            , (com.melvovo.wcjs.widget.NetworkStateView) bindings[13]
            , (com.amar.library.ui.StickyScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the include as contained routes rebind requests from the head info binding
        // through this binding.
        setContainedBinding(this.includeVehicleOwnerHeadInfo);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags removes the markers used to locate these views during mapping, which
        // leaves each view's tag free for other use.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops any earlier bits. That loses nothing,
                // because executeBindings does not read individual bits and clears the whole mask.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views are refreshed on the same pass.
        includeVehicleOwnerHeadInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means this binding still owes a pass. Otherwise the include is
            // asked, so a pending change in either one gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVehicleOwnerHeadInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVehicleOwnerHeadInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled. Any other id returns false, which means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVehicleOwnerHeadInfo((com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVehicleOwnerHeadInfo(com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding IncludeVehicleOwnerHeadInfo, int fieldId) {
        // Only field id 0 counts as a change. For example, a mask of 0x2 left by invalidateAll
        // becomes 0x3 here, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared inside the lock before any work starts, so a change that arrives
            // during executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, as part of this pass, rather than on the
        // include's own schedule.
        executeBindingsOn(includeVehicleOwnerHeadInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeVehicleOwnerHeadInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
