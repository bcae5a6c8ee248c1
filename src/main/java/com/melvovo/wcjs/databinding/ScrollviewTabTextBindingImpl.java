/*
 * Holds the views of a LinearLayout root and eight id-mapped views, with no data binding of its
 * own. The constructor maps the tree into a nine-slot array, passes slots 1 to 8 to the superclass
 * and schedules one rebind. That rebind only clears flag 0x1, since no variable or observed field
 * exists.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ScrollviewTabTextBindingImpl extends ScrollviewTabTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are not in superclass parameter order: the constructor passes slot 8
        // (tv_car_img) first and slot 1 (tv_dealer_price) sixth, so a change here needs the casts
        // changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dealer_price, 1);
        sViewsWithIds.put(R.id.tv_factory_price, 2);
        sViewsWithIds.put(R.id.tv_car_recommend, 3);
        sViewsWithIds.put(R.id.tv_car_style, 4);
        sViewsWithIds.put(R.id.tv_count_price, 5);
        sViewsWithIds.put(R.id.tv_pk, 6);
        sViewsWithIds.put(R.id.tv_configuration, 7);
        sViewsWithIds.put(R.id.tv_car_img, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScrollviewTabTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScrollviewTabTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.xw.repo.VectorCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.xw.repo.VectorCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag of the root; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag and marks a pending rebind.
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
            // Accepts any variable id without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
