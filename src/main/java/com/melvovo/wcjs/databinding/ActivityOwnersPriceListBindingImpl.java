/*
 * Builds the binding for the owners price list screen. It maps fifteen slots, the root, the
 * include host, the included head info binding and the id'd views, from the inflated tree into the
 * base class fields. The id'd views include two spinners. A bit mask tracks pending work: 0x1 is
 * set when the include reports a change and 0x2 by invalidateAll. executeBindings clears the mask
 * and forwards the pass to the include. The constructor ends with invalidateAll, so the first bind
 * is scheduled as soon as the object exists.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovo.wcjs.R;

public class ActivityOwnersPriceListBindingImpl extends ActivityOwnersPriceListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: slot 0 is the root, slot 1 the LinearLayout hosting the include, slot 2
        // the included binding, and slots 3 to 14 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_vehicle_owner_head_info"},
            new int[] {2},
            new int[] {R.layout.view_vehicle_owner_head_info});
        // These numbers must match the indices cast in the private constructor. For example,
        // R.id.spinner2 goes to slot 7, which becomes the second SmartMaterialSpinner argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stickyScrollView, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.spinner1, 6);
        sViewsWithIds.put(R.id.spinner2, 7);
        sViewsWithIds.put(R.id.iv_spinner1, 8);
        sViewsWithIds.put(R.id.tv_spinner1, 9);
        sViewsWithIds.put(R.id.iv_spinner2, 10);
        sViewsWithIds.put(R.id.tv_spinner2, 11);
        sViewsWithIds.put(R.id.iv_city, 12);
        sViewsWithIds.put(R.id.tv_city, 13);
        sViewsWithIds.put(R.id.layout_list, 14);
    }
    /**
     * The include's host LinearLayout from slot 1. It has no id entry, so it is reachable only
     * through this field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOwnersPriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must equal the IncludedLayouts size, because both describe the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOwnersPriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, is tracked as field 0. The cast order follows the
        // base constructor's parameters, not slot order; for example, bindings[12] comes second as
        // ivCity.
        super(bindingComponent, root, 1
            , (com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[6]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[7]
            , (com.amar.library.ui.StickyScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Routes rebind requests from the included binding through this one.
        setContainedBinding(this.includeVehicleOwnerHeadInfo);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags left from mapping frees the tags of the root and of the include host
        // for other use.
        this.rootLayout.setTag(null);
        // Lets a later binding lookup on the root view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2. Earlier bits need not be kept, because
                // executeBindings clears the whole mask whatever is set.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too makes the next pass refresh the head info views.
        includeVehicleOwnerHeadInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has any dirty bit; otherwise the answer is whatever the include
            // reports.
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
        // Any id other than 0 returns false, meaning the change needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVehicleOwnerHeadInfo((com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVehicleOwnerHeadInfo(com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding IncludeVehicleOwnerHeadInfo, int fieldId) {
        // Only field id 0 marks the include dirty; for example, 0x2 becomes 0x3, and true requests
        // a rebind.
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
            // Clearing before the work, under the lock, means a change during the pass sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings inside this pass.
        executeBindingsOn(includeVehicleOwnerHeadInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variable and reports true for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeVehicleOwnerHeadInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
