/*
 * Implements the power item binding. On construction it sorts the layout's views and one included
 * style-info binding into numbered slots. It then keeps a bit set of pending changes, which
 * setPower and invalidateAll raise and executeBindings consumes. A binding pass copies and clears
 * those bits under the object lock, writes the Power's name into tvName, passes the whole Power to
 * the included binding and then flushes that binding. hasPendingBindings, invalidateAll and
 * setLifecycleOwner also reach the included binding, so the two behave as one unit.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ItemVehicleConfigPowerBindingImpl extends ItemVehicleConfigPowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twelve slots are: 0 the root card, 1 the constraint layout holding the include, 2
        // the name view, 3 the included style-info binding, and 4 to 11 the views listed by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_vehicle_config_style_info"},
            new int[] {3},
            new int[] {R.layout.view_vehicle_config_style_info});
        // Maps view ids to slots so that mapBindings can place views that have an id but no
        // binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_icon_font, 4);
        sViewsWithIds.put(R.id.tv_item_key1, 5);
        sViewsWithIds.put(R.id.tv_item_key2, 6);
        sViewsWithIds.put(R.id.tv_item_key3, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tv_item_value1, 9);
        sViewsWithIds.put(R.id.tv_item_value2, 10);
        sViewsWithIds.put(R.id.tv_item_value3, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.melvovo.wcjs.databinding.ViewVehicleConfigStyleInfoBinding mboundView1;

    public ItemVehicleConfigPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the twelve-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVehicleConfigPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views are found through their layout tags; clearing the tags after mapping frees
        // the views' tags for other use.
        this.constraintLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melvovo.wcjs.databinding.ViewVehicleConfigStyleInfoBinding) bindings[3];
        // Registers the include as a child so that its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate-all bit, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 on its own already passes the only mask
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the one routed to setPower. Any other id returns false, so callers can tell the
        // variable was not taken here. A non-Power object passed under id 14 fails the cast.
        if (14 == variableId) {
            setPower((com.melvovo.wcjs.model.vehicle_config.Power) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPower(@Nullable com.melvovo.wcjs.model.vehicle_config.Power Power) {
        // The value is stored before the flag is raised, so the pass that the flag triggers reads
        // the new value.
        this.mPower = Power;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a setPower that arrives during this pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String powerName = null;
        com.melvovo.wcjs.model.vehicle_config.Power power = mPower;

        // Mask 0x3 covers both a new Power (0x1) and invalidate-all (0x2). For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Power the name stays null, so tvName receives null and the include
                // receives null.
                if (power != null) {
                    // read power.name
                    powerName = power.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setItem(power);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, powerName);
        }
        // Runs outside the mask, so the include's own pending changes are applied even when
        // nothing in this binding changed.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): power
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
