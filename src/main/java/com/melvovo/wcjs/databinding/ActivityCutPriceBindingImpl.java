/*
 * Concrete binding for the cut-price layout. A static table maps five view ids to slots 1 to 5.
 * mapBindings fills a six-slot array from the inflated tree, with the root ConstraintLayout in
 * slot 0, and the private constructor casts each slot into the matching parent field. The layout
 * has no variables or observable fields, so a dirty flag is the only state, read and written under
 * the instance lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.xw.repo.VectorCompatTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCutPriceBindingImpl extends ActivityCutPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts below, for example R.id.indicator goes to slot 2,
        // which is cast to MagicIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_header, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.vctv_city, 3);
        sViewsWithIds.put(R.id.recyclerView_content, 4);
        sViewsWithIds.put(R.id.statusView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCutPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCutPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: recyclerViewContent takes
        // slot 4 and recyclerViewHeader takes slot 1.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[1]
            , (NetworkStateView) bindings[5]
            , (VectorCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapping read from the root, then setRootTag records this
        // binding on the root so a later bind call on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so any nonzero value means a rebind is pending.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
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
            // There are no expressions to apply to views, so executing only clears the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
