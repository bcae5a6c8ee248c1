/*
 * Fills the sell-count binding's view fields from its layout and tracks rebinding with a single
 * dirty flag. A static table maps each view id to a slot, and the constructor pulls those slots
 * into the parent's fields. It then clears the root tag, attaches the binding to the root and
 * marks it dirty. There are no variables or observed fields, so executeBindings only resets the
 * flag.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandDynamicRecyclerView;

public class ActivitySellCountBindingImpl extends ActivitySellCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved for this layout.
        sIncludes = null;
        // Slot 0 belongs to the root, so the 12 ids here take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_text, 1);
        sViewsWithIds.put(R.id.iv_time, 2);
        sViewsWithIds.put(R.id.view_time, 3);
        sViewsWithIds.put(R.id.tv_price_text, 4);
        sViewsWithIds.put(R.id.iv_price, 5);
        sViewsWithIds.put(R.id.view_price, 6);
        sViewsWithIds.put(R.id.recyclerView_tab, 7);
        sViewsWithIds.put(R.id.tv_tips_left, 8);
        sViewsWithIds.put(R.id.tv_tips_right, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.expandModelLevel, 11);
        sViewsWithIds.put(R.id.expandPrice, 12);
    }
    /**
     * Root FrameLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySellCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySellCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters; for example, slot 11 (R.id.expandModelLevel)
        // feeds expandModelLevel first, and slot 1 (R.id.tv_time_text) feeds tvTimeText eighth.
        super(bindingComponent, root, 0
            , (ExpandDynamicRecyclerView) bindings[11]
            , (ExpandDynamicRecyclerView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[6]
            , (View) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the root view's tag after it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Lets a lookup from the root view find this binding.
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, so it is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass, since no values are bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 1 by the constructor's invalidateAll; later accesses take the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
