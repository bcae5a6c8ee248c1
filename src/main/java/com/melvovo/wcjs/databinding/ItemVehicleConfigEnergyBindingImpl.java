/*
 * Builds the energy card from a CardView root and drives an included
 * ViewVehicleConfigStyleInfoBinding along with it. mapBindings fills 12 slots: 0 the card, 1 the
 * ConstraintLayout holding the include, 2 the name, 3 the include's binding, and 4 to 11 the id'd
 * text views. setEnergy marks bit 0x1 and schedules a rebind. executeBindings then writes the
 * name, gives the include the energy and runs the include's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are all passed on to the include as well.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.BR;
import com.melvovo.wcjs.R;

public class ItemVehicleConfigEnergyBindingImpl extends ItemVehicleConfigEnergyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is registered under slot 1 and placed in slot 3. The size 12 matches the
        // binding array, which has one more slot than the control card because of the gear name.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_vehicle_config_style_info"},
            new int[] {3},
            new int[] {R.layout.view_vehicle_config_style_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_icon_font, 4);
        // The gear name takes slot 5, so every key and value view sits one slot later than on the
        // control card.
        sViewsWithIds.put(R.id.tv_gear_name, 5);
        sViewsWithIds.put(R.id.tv_item_key1, 6);
        sViewsWithIds.put(R.id.tv_item_key2, 7);
        sViewsWithIds.put(R.id.tv_item_key3, 8);
        sViewsWithIds.put(R.id.tv_item_value1, 9);
        sViewsWithIds.put(R.id.tv_item_value2, 10);
        sViewsWithIds.put(R.id.tv_item_value3, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.melvovo.wcjs.databinding.ViewVehicleConfigStyleInfoBinding mboundView3;

    public ItemVehicleConfigEnergyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVehicleConfigEnergyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: tvGearName, the second argument, reads slot 5, and
        // tvIconFont, the third, reads slot 4. Editing the id table without this list would swap
        // the two.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (com.melvovo.wcjs.databinding.ViewVehicleConfigStyleInfoBinding) bindings[3];
        // Registers this binding as the include's container, so the include's own rebind requests
        // are routed through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the card, the ConstraintLayout and the name were only needed by mapBindings
        // to find those views, so they are cleared here.
        this.constraintLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The mask 0x3 in executeBindings includes it, so the
                // first pass after construction sets the name and the include.
                mDirtyFlags = 0x2L;
        }
        // The include has its own dirty flags, so it must be invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending while the include still has work, even when this binding's own flags are
        // clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.energy returns false, and no field is changed.
        if (BR.energy == variableId) {
            setEnergy((com.melvovo.wcjs.model.vehicle_config.Energy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnergy(@Nullable com.melvovo.wcjs.model.vehicle_config.Energy Energy) {
        // The energy is stored before the flag is set, so the pass that the flag triggers sees the
        // new value.
        this.mEnergy = Energy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks watching BR.energy are told right away, while the views change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.energy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so neither one rebinds while the other is
        // held back.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.vehicle_config.Energy energy = mEnergy;
        java.lang.String energy_name = null;

        // Either bit in mask 0x3 causes a refresh. For example, after setEnergy the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the name is read. A null energy leaves energy_name null, and the
        // name shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (energy != null) {
                    energy_name = energy.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, energy_name);
            // The energy is handed to the include through the same setItem method the control card
            // calls.
            this.mboundView3.setItem(energy);
        }
        // This always runs, so updates the include queued on its own are applied even when this
        // card had no dirty bit.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): energy
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
