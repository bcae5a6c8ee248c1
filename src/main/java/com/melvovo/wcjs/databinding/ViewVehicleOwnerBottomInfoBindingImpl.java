/*
 * Binds the bottom-info layout, which has no bindable variables. A static table maps six view ids
 * to slots 1–6 of a 7-slot array, with slot 0 holding the root ConstraintLayout. The private
 * constructor casts those slots into the superclass view fields. The dirty-flag methods then only
 * track whether a rebind is pending, and executeBindings sets no views.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovo.wcjs.R;

public class ViewVehicleOwnerBottomInfoBindingImpl extends ViewVehicleOwnerBottomInfoBinding {

    /**
     * No included layouts exist, so null is passed straight through to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index under which mapBindings stores the matching view; the
        // private constructor reads the same indices, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow, 1);
        sViewsWithIds.put(R.id.tv_consult, 2);
        sViewsWithIds.put(R.id.tv_localPrice, 3);
        sViewsWithIds.put(R.id.tv_localPrice1, 4);
        sViewsWithIds.put(R.id.tv_declinePrice, 5);
        sViewsWithIds.put(R.id.vctv_declinePrice, 6);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to the single flag
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewVehicleOwnerBottomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six ids above; a smaller count would leave some of
        // those slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewVehicleOwnerBottomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.xw.repo.VectorCompatTextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole job; hasPendingBindings then
            // returns false until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
