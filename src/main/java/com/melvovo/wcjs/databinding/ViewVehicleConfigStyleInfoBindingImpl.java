/*
 * Binds a VehicleConfigItemEntity to the style-info layout by formatting it into a SpannableString
 * and setting it on a single VectorCompatTextView. The item can be set through setItem or through
 * setVariable with id 8. Setting it marks bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2. executeBindings calls VehicleConfigUtil.formatStyleTotal whenever either bit is set. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ViewVehicleConfigStyleInfoBindingImpl extends ViewVehicleConfigStyleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The divider gets slot 2. Slots 0 and 1 hold the root and the bound text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView1;

    public ViewVehicleConfigStyleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root, the text view and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewVehicleConfigStyleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xw.repo.VectorCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2. Since 0x2 & 0x3 is non-zero, the next
                // pass reformats the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8 is handled, and its value is cast to VehicleConfigItemEntity. null is
        // accepted, a value of another type throws, and other ids return false.
        boolean variableSet = true;
            if (8 == variableId) {
                setItem((com.melvovo.wcjs.model.vehicle_config.VehicleConfigItemEntity) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melvovo.wcjs.model.vehicle_config.VehicleConfigItemEntity Item) {
        // The item is only stored here; formatting waits for the next executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so flags set during the pass survive until
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString styleTotalItemStyleHighText = null;
        com.melvovo.wcjs.model.vehicle_config.VehicleConfigItemEntity item = mItem;

        // For example, after only setItem the mask is 0x1, and 0x1 & 0x3 = 1, so the text is
        // rebuilt. A null item is passed to formatStyleTotal unchanged, together with the root
        // view's context.
        if ((dirtyFlags & 0x3L) != 0) {

                styleTotalItemStyleHighText = com.melvovo.wcjs.view.vehicle_config.VehicleConfigUtil.formatStyleTotal(getRoot().getContext(), item);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, styleTotalItemStyleHighText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
