/*
 * Binds a fragment layout that holds eleven included sub-layouts (four basic items, two bubble
 * boxes and five title items) plus many views found by id, and keeps the includes in step with
 * this parent. The static tables tell mapBindings which of the 43 binding slots are includes and
 * which are id'd views. The private constructor passes those slots to the superclass and registers
 * each include as a contained binding. One dirty-flag word is shared by all methods: bits 0 to 10
 * mark a changed include and bit 11 marks a full invalidate. executeBindings reads and clears that
 * word under the lock, writes the fixed labels only on a full invalidate, then runs every
 * include's own pending bindings.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.BR;
import com.melvovo.wcjs.R;

/**
 * Accepts no variables; its only bound values are fixed label strings pushed into the title and
 * bubble-box includes.
 */
public class FragmentCarStyleConfigDifferenceBindingImpl extends FragmentCarStyleConfigDifferenceBinding  {

    /**
     * Include table read once by mapBindings; each entry names the parent slot, the child slots
     * and the layouts inflated there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding expression but are still
     * exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 is the slot count and must equal the count passed to mapBindings in the public
        // constructor, or slots past the end are lost.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Slot 2 is the container for seven includes, which fill slots 9 to 15; slots 9, 10, 13,
        // 14 and 15 are title items and 11 and 12 are bubble boxes.
        sIncludes.setIncludes(2, 
            new String[] {"view_vehicle_config_title_item", "view_vehicle_config_title_item", "view_vehicle_config_bubble_box", "view_vehicle_config_bubble_box", "view_vehicle_config_title_item", "view_vehicle_config_title_item", "view_vehicle_config_title_item"},
            new int[] {9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.view_vehicle_config_title_item, R.layout.view_vehicle_config_title_item, R.layout.view_vehicle_config_bubble_box, R.layout.view_vehicle_config_bubble_box, R.layout.view_vehicle_config_title_item, R.layout.view_vehicle_config_title_item, R.layout.view_vehicle_config_title_item});
        // Slot 3 is the container for the four basic-item includes in slots 5 to 8.
        sIncludes.setIncludes(3, 
            new String[] {"view_vehicle_config_basic_item", "view_vehicle_config_basic_item", "view_vehicle_config_basic_item", "view_vehicle_config_basic_item"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.view_vehicle_config_basic_item, R.layout.view_vehicle_config_basic_item, R.layout.view_vehicle_config_basic_item, R.layout.view_vehicle_config_basic_item});
        // Id'd views take slot 4 and slots 16 to 42, so together with slots 0 to 3 and the include
        // slots every index below 43 is used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty_light_config, 4);
        sViewsWithIds.put(R.id.observableScrollView, 16);
        sViewsWithIds.put(R.id.cardView_basic, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.recyclerView_space, 19);
        sViewsWithIds.put(R.id.recyclerView_engine, 20);
        sViewsWithIds.put(R.id.recyclerView_gearbox, 21);
        sViewsWithIds.put(R.id.recyclerView_energy, 22);
        sViewsWithIds.put(R.id.recyclerView_control, 23);
        sViewsWithIds.put(R.id.flexboxLayout_highlight, 24);
        sViewsWithIds.put(R.id.layout_light_config, 25);
        sViewsWithIds.put(R.id.tv_select_guide, 26);
        sViewsWithIds.put(R.id.tv_reset_select, 27);
        sViewsWithIds.put(R.id.tv_light_config_inside_size, 28);
        sViewsWithIds.put(R.id.tv_light_config_outside_size, 29);
        sViewsWithIds.put(R.id.tv_light_config_operation_size, 30);
        sViewsWithIds.put(R.id.tv_light_config_safe_size, 31);
        sViewsWithIds.put(R.id.viewpager, 32);
        sViewsWithIds.put(R.id.layout_car_style_list, 33);
        sViewsWithIds.put(R.id.layout_bottom, 34);
        sViewsWithIds.put(R.id.tv_bottom, 35);
        sViewsWithIds.put(R.id.layout_top, 36);
        sViewsWithIds.put(R.id.tv_tab1, 37);
        sViewsWithIds.put(R.id.tv_tab2, 38);
        sViewsWithIds.put(R.id.tv_tab3, 39);
        sViewsWithIds.put(R.id.tv_tab4, 40);
        sViewsWithIds.put(R.id.tv_tab5, 41);
        sViewsWithIds.put(R.id.tv_tab6, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 to 3 are plain containers that have no id, so they are kept here only to clear their
     * marker tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentCarStyleConfigDifferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 43-element array by slot, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentCarStyleConfigDifferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, one per observed include, and it matches localFieldId 0 to
        // 10 in onFieldChange; the casts follow the superclass parameter order rather than slot
        // order, so slot 14 is passed before slot 13.
        super(bindingComponent, root, 11
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.flexbox.FlexboxLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding) bindings[5]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding) bindings[6]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding) bindings[7]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding) bindings[8]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigBubbleBoxBinding) bindings[11]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigBubbleBoxBinding) bindings[12]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) bindings[14]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) bindings[13]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) bindings[15]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) bindings[10]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.evlerex.view.ObservableScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.xw.repo.VectorCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (xyz.santeri.wvp.WrappingViewPager) bindings[32]
            );
        // Makes this binding the container of each include, so an include's rebind is driven from
        // this parent's executeBindings rather than scheduled on its own.
        setContainedBinding(this.includeBasicItem1);
        setContainedBinding(this.includeBasicItem2);
        setContainedBinding(this.includeBasicItem3);
        setContainedBinding(this.includeBasicItem4);
        setContainedBinding(this.includeBubbleBoxEngine);
        setContainedBinding(this.includeBubbleBoxGearbox);
        setContainedBinding(this.includeTitleControl);
        setContainedBinding(this.includeTitleEnergy);
        setContainedBinding(this.includeTitleHighLight);
        setContainedBinding(this.includeTitlePower);
        setContainedBinding(this.includeTitleSpace);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Sets bit 11, so the first executeBindings writes the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the include bits are dropped because each include is
                // invalidated directly below.
                mDirtyFlags = 0x800L;
        }
        includeBasicItem1.invalidateAll();
        includeBasicItem2.invalidateAll();
        includeBasicItem3.invalidateAll();
        includeBasicItem4.invalidateAll();
        includeTitleSpace.invalidateAll();
        includeTitlePower.invalidateAll();
        includeBubbleBoxEngine.invalidateAll();
        includeBubbleBoxGearbox.invalidateAll();
        includeTitleEnergy.invalidateAll();
        includeTitleControl.invalidateAll();
        includeTitleHighLight.invalidateAll();
        // Schedules executeBindings; it does not run it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each include in turn, returning true at the
        // first one with work pending; false only when every one of the twelve is clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBasicItem1.hasPendingBindings()) {
            return true;
        }
        if (includeBasicItem2.hasPendingBindings()) {
            return true;
        }
        if (includeBasicItem3.hasPendingBindings()) {
            return true;
        }
        if (includeBasicItem4.hasPendingBindings()) {
            return true;
        }
        if (includeTitleSpace.hasPendingBindings()) {
            return true;
        }
        if (includeTitlePower.hasPendingBindings()) {
            return true;
        }
        if (includeBubbleBoxEngine.hasPendingBindings()) {
            return true;
        }
        if (includeBubbleBoxGearbox.hasPendingBindings()) {
            return true;
        }
        if (includeTitleEnergy.hasPendingBindings()) {
            return true;
        }
        if (includeTitleControl.hasPendingBindings()) {
            return true;
        }
        if (includeTitleHighLight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so that any lifecycle-aware observers inside them
        // follow this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeBasicItem1.setLifecycleOwner(lifecycleOwner);
        includeBasicItem2.setLifecycleOwner(lifecycleOwner);
        includeBasicItem3.setLifecycleOwner(lifecycleOwner);
        includeBasicItem4.setLifecycleOwner(lifecycleOwner);
        includeTitleSpace.setLifecycleOwner(lifecycleOwner);
        includeTitlePower.setLifecycleOwner(lifecycleOwner);
        includeBubbleBoxEngine.setLifecycleOwner(lifecycleOwner);
        includeBubbleBoxGearbox.setLifecycleOwner(lifecycleOwner);
        includeTitleEnergy.setLifecycleOwner(lifecycleOwner);
        includeTitleControl.setLifecycleOwner(lifecycleOwner);
        includeTitleHighLight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the include's flag bit number, for example 7 maps to
        // includeTitlePower and bit 0x80; any id outside 0 to 10 returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleControl((com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBubbleBoxGearbox((com.melvovo.wcjs.databinding.ViewVehicleConfigBubbleBoxBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTitleSpace((com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeTitleEnergy((com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludeBasicItem2((com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding) object, fieldId);
            case 5 :
                return onChangeIncludeBasicItem4((com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding) object, fieldId);
            case 6 :
                return onChangeIncludeBubbleBoxEngine((com.melvovo.wcjs.databinding.ViewVehicleConfigBubbleBoxBinding) object, fieldId);
            case 7 :
                return onChangeIncludeTitlePower((com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) object, fieldId);
            case 8 :
                return onChangeIncludeTitleHighLight((com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding) object, fieldId);
            case 9 :
                return onChangeIncludeBasicItem1((com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding) object, fieldId);
            case 10 :
                return onChangeIncludeBasicItem3((com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the signal that the whole include was invalidated; any other field
     * id returns false and sets no bit.
     */
    private boolean onChangeIncludeTitleControl(com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding IncludeTitleControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The bit is only cleared in executeBindings, so repeated changes before a
                    // rebind collapse into one pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBubbleBoxGearbox(com.melvovo.wcjs.databinding.ViewVehicleConfigBubbleBoxBinding IncludeBubbleBoxGearbox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitleSpace(com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding IncludeTitleSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitleEnergy(com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding IncludeTitleEnergy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBasicItem2(com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding IncludeBasicItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBasicItem4(com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding IncludeBasicItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBubbleBoxEngine(com.melvovo.wcjs.databinding.ViewVehicleConfigBubbleBoxBinding IncludeBubbleBoxEngine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitlePower(com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding IncludeTitlePower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitleHighLight(com.melvovo.wcjs.databinding.ViewVehicleConfigTitleItemBinding IncludeTitleHighLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBasicItem1(com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding IncludeBasicItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBasicItem3(com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding IncludeBasicItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock, so a change that arrives
        // while binding sets fresh bits and triggers a further pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x800, so the labels are written; a later
        // change in includeTitleControl alone gives 0x1, which skips the labels but still reaches
        // the include calls below.
        if ((dirtyFlags & 0x800L) != 0) {
            this.includeBubbleBoxEngine.setText("发动机");
            this.includeBubbleBoxGearbox.setText("变速箱");
            this.includeTitleControl.setName("操控");
            this.includeTitleEnergy.setName("油耗");
            this.includeTitleHighLight.setName("亮点配置");
            this.includeTitlePower.setName("动力");
            this.includeTitleSpace.setName("空间");
        }
        // Runs on every pass whatever bits were set; each include executes only the bindings it
        // has pending.
        executeBindingsOn(includeBasicItem1);
        executeBindingsOn(includeBasicItem2);
        executeBindingsOn(includeBasicItem3);
        executeBindingsOn(includeBasicItem4);
        executeBindingsOn(includeTitleSpace);
        executeBindingsOn(includeTitlePower);
        executeBindingsOn(includeBubbleBoxEngine);
        executeBindingsOn(includeBubbleBoxGearbox);
        executeBindingsOn(includeTitleEnergy);
        executeBindingsOn(includeTitleControl);
        executeBindingsOn(includeTitleHighLight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleControl
        flag 1 (0x2L): includeBubbleBoxGearbox
        flag 2 (0x4L): includeTitleSpace
        flag 3 (0x8L): includeTitleEnergy
        flag 4 (0x10L): includeBasicItem2
        flag 5 (0x20L): includeBasicItem4
        flag 6 (0x40L): includeBubbleBoxEngine
        flag 7 (0x80L): includeTitlePower
        flag 8 (0x100L): includeTitleHighLight
        flag 9 (0x200L): includeBasicItem1
        flag 10 (0x400L): includeBasicItem3
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
