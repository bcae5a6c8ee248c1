/*
 * Concrete binding for the koubei layout. A static table assigns fourteen view ids to slots 1 to
 * 14 of a fifteen-slot array. mapBindings fills that array from the inflated tree, with the root
 * FrameLayout in slot 0. The private constructor casts each slot into the parent's fields. With no
 * variables or observable fields, the only state is a dirty flag guarded by the instance lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandDynamicRecyclerView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityKoubeiBindingImpl extends ActivityKoubeiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor; for example R.id.btn_ok maps
        // to slot 10, which is cast to Button.
        sViewsWithIds.put(R.id.ll_contentView, 1);
        sViewsWithIds.put(R.id.sl_tab, 2);
        sViewsWithIds.put(R.id.ll_tab, 3);
        sViewsWithIds.put(R.id.tab_view, 4);
        sViewsWithIds.put(R.id.ll_expand, 5);
        sViewsWithIds.put(R.id.ll_expand_layout, 6);
        sViewsWithIds.put(R.id.tv_condition, 7);
        sViewsWithIds.put(R.id.gv_price, 8);
        sViewsWithIds.put(R.id.gv_grade, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.recyclerView_tab, 12);
        sViewsWithIds.put(R.id.ry_koubei, 13);
        sViewsWithIds.put(R.id.expandModelLevel, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityKoubeiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root in slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityKoubeiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. gvGrade
        // takes slot 9 and gvPrice slot 8, and both are MyGridView, so exchanging them would
        // compile and silently swap the grids.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ExpandDynamicRecyclerView) bindings[14]
            , (MyGridView) bindings[9]
            , (MyGridView) bindings[8]
            , (MagicIndicator) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[12]
            , (SuperRecyclerView) bindings[13]
            , (HorizontalScrollView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that mapping read from the root, then setRootTag saves this
        // binding on the root so bind can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins dirty so the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is used, and any nonzero value means pending.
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
        // The layout has no variables, so the value is dropped and true is returned for any id.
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
            // With nothing to apply to views, executing just resets the flag so no rebind stays
            // pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
