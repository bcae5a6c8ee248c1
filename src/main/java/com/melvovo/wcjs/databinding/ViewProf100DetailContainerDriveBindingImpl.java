/*
 * Binds a card view of drive figures to two variables, an item entity and a bean, and fills
 * eighteen included sub-layouts, five ImageViews and five ConstraintLayout Groups. Each setter,
 * and invalidateAll, ORs a bit into the shared mDirtyFlags word and requests a rebind.
 * executeBindings then takes and clears that word under the instance lock and recomputes only the
 * values whose bits are set. It hands those values to the included bindings and Group
 * visibilities, then runs each include's own pending bindings. Bits 0x1 to 0x20000 belong to the
 * includes, 0x40000 to the item, 0x80000 to the bean, and 0x100000 to a full refresh.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovo.wcjs.BR;
import com.melvovo.wcjs.R;

/**
 * Concrete binding for this layout. The superclass holds the include and ImageView fields plus
 * mItem and mBean. This class adds the root, container and Group views, the dirty-flag bookkeeping
 * and the binding pass. It is built through the public constructor, which maps the inflated view
 * tree first.
 */
public class ViewProf100DetailContainerDriveBindingImpl extends ViewProf100DetailContainerDriveBinding {

    /**
     * Describes which layouts are included under which parent slot. It is filled once in the
     * static block and passed to mapBindings, so each included layout comes back as a child
     * binding rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array, so
     * mapBindings places the five ImageViews at slots 25 to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root CardView taken from slot 0; it is kept so its marker tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * ConstraintLayout at slot 1, the parent that hosts all eighteen includes declared in the
     * static block.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The Groups at slots 2 to 6 show or hide several views at once. Slot 2 takes the drive power
     * visibility, 3 skid, 4 the isEnergy-based oil value, 5 continue and 6 charge, all set in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    static {
        // The size 30 must equal the array length passed to mapBindings in the public constructor,
        // and every slot index used here, 0 through 29, must fit in it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(/*size*/30);
        // Includes are attached to slot 1. The three parallel arrays line up by position: the
        // first layout name, slot 7 and the first layout id belong together, down to the summary
        // layout at slot 24. Reordering one array without the others would give a slot the wrong
        // layout and break the casts in the private constructor.
        sIncludes.setIncludes(/*index*/1,
                new String[]{
                        "view_prof100_detail_container_prof100_top",
                        "view_prof100_detail_container_prof100_score",
                        "view_prof100_detail_container_prof100_score_speedometer",
                        "view_prof100_detail_container_prof100_score_speedometer",
                        "view_prof100_detail_container_prof100_score_speedometer",
                        "view_prof100_detail_container_prof100_score_speedometer",
                        "view_prof100_detail_container_prof100_score_speedometer",
                        "view_prof100_detail_container_blue_title",
                        "view_prof100_detail_container_drive_text",
                        "view_prof100_detail_container_blue_title",
                        "view_prof100_detail_container_drive_text",
                        "view_prof100_detail_container_blue_title",
                        "view_prof100_detail_container_drive_text",
                        "view_prof100_detail_container_blue_title",
                        "view_prof100_detail_container_drive_text",
                        "view_prof100_detail_container_blue_title",
                        "view_prof100_detail_container_drive_text",
                        "view_prof100_detail_container_prof100_summary"
                },
                new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                new int[]{
                        R.layout.view_prof100_detail_container_prof100_top,
                        R.layout.view_prof100_detail_container_prof100_score,
                        R.layout.view_prof100_detail_container_prof100_score_speedometer,
                        R.layout.view_prof100_detail_container_prof100_score_speedometer,
                        R.layout.view_prof100_detail_container_prof100_score_speedometer,
                        R.layout.view_prof100_detail_container_prof100_score_speedometer,
                        R.layout.view_prof100_detail_container_prof100_score_speedometer,
                        R.layout.view_prof100_detail_container_blue_title,
                        R.layout.view_prof100_detail_container_drive_text,
                        R.layout.view_prof100_detail_container_blue_title,
                        R.layout.view_prof100_detail_container_drive_text,
                        R.layout.view_prof100_detail_container_blue_title,
                        R.layout.view_prof100_detail_container_drive_text,
                        R.layout.view_prof100_detail_container_blue_title,
                        R.layout.view_prof100_detail_container_drive_text,
                        R.layout.view_prof100_detail_container_blue_title,
                        R.layout.view_prof100_detail_container_drive_text,
                        R.layout.view_prof100_detail_container_prof100_summary
                }
        );
        // Each put pairs a view id with a slot. Slots 25 to 29 follow directly after the last
        // include slot, 24, so all thirty slots are accounted for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_power, 25);
        sViewsWithIds.put(R.id.iv_skid, 26);
        sViewsWithIds.put(R.id.iv_oil, 27);
        sViewsWithIds.put(R.id.iv_continue, 28);
        sViewsWithIds.put(R.id.iv_charge, 29);
    }

    /**
     * Public entry point. mapBindings walks the root view tree once and returns 30 slots of views
     * and child bindings at the indexes declared in the static block, which the private
     * constructor then unpacks.
     */
    public ViewProf100DetailContainerDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 here must stay equal to the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the mapped slots into typed fields. The casts rely on the slot layout fixed by
     * sIncludes and sViewsWithIds, so a mismatch would throw ClassCastException here, during
     * construction.
     */
    private ViewProf100DetailContainerDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of local fields the base class tracks, one per include, and it
        // matches localFieldId 0 to 17 in onFieldChange. The other arguments follow the superclass
        // parameter order, not slot order: slot 22, the charge title, comes first, and slot 7, the
        // top include, comes near the end.
        super(bindingComponent, root, 18
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) bindings[22]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) bindings[20]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) bindings[18]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) bindings[14]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) bindings[16]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) bindings[23]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) bindings[21]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) bindings[19]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) bindings[15]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) bindings[8]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[9]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[10]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[11]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[12]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[13]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) bindings[24]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) bindings[7]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) bindings[17]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
        );
        // Registers each include as a child of this binding, so the child's rebind requests are
        // forwarded here and the child runs inside this binding's pass. This must follow super,
        // which is where the include fields are stored.
        setContainedBinding(this.includeBlueChargeTitle);
        setContainedBinding(this.includeBlueContinueTitle);
        setContainedBinding(this.includeBlueOilTitle);
        setContainedBinding(this.includeBluePowerTitle);
        setContainedBinding(this.includeBlueSkidTitle);
        setContainedBinding(this.includeChargeText);
        setContainedBinding(this.includeContinueText);
        setContainedBinding(this.includeOilText);
        setContainedBinding(this.includePowerText);
        setContainedBinding(this.includeProf100Score);
        setContainedBinding(this.includeProf100ScoreSpeedometer1);
        setContainedBinding(this.includeProf100ScoreSpeedometer2);
        setContainedBinding(this.includeProf100ScoreSpeedometer3);
        setContainedBinding(this.includeProf100ScoreSpeedometer4);
        setContainedBinding(this.includeProf100ScoreSpeedometer5);
        setContainedBinding(this.includeProf100Summary);
        setContainedBinding(this.includeProf100Top);
        setContainedBinding(this.includeSkidText);
        // Root and container come from slots 0 and 1.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // setTag(null) clears the marker tag that mapBindings used to find the view, so it does
        // not stay on the view after binding; the same is done for each Group below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Groups come from slots 2 to 6, the same slots whose visibility executeBindings sets from
        // the bean.
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last because it touches every include field and schedules the first pass. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x100000, so the first pass
        // fills titles, item values and bean values together.
        invalidateAll();
    }

    /**
     * Marks everything stale. The single bit 0x100000 falls inside both masks tested in
     * executeBindings, 0x140000 and 0x180000, so one full refresh recomputes item and bean values
     * and also rewrites the fixed titles.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending include or variable bits; the
            // full-refresh bit already selects every branch of executeBindings.
            mDirtyFlags = 0x100000L;
        }
        // Includes are invalidated in slot order 7 to 24, so each child recomputes all of its own
        // values in the coming pass.
        includeProf100Top.invalidateAll();
        includeProf100Score.invalidateAll();
        includeProf100ScoreSpeedometer1.invalidateAll();
        includeProf100ScoreSpeedometer2.invalidateAll();
        includeProf100ScoreSpeedometer3.invalidateAll();
        includeProf100ScoreSpeedometer4.invalidateAll();
        includeProf100ScoreSpeedometer5.invalidateAll();
        includeBluePowerTitle.invalidateAll();
        includePowerText.invalidateAll();
        includeBlueSkidTitle.invalidateAll();
        includeSkidText.invalidateAll();
        includeBlueOilTitle.invalidateAll();
        includeOilText.invalidateAll();
        includeBlueContinueTitle.invalidateAll();
        includeContinueText.invalidateAll();
        includeBlueChargeTitle.invalidateAll();
        includeChargeText.invalidateAll();
        includeProf100Summary.invalidateAll();
        // One rebind request covers the whole tree, because the contained children are executed
        // from this binding's executeBindings through executeBindingsOn.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the eighteen includes still has work. For example,
     * after a pass has cleared mDirtyFlags, a pending change inside includeOilText alone still
     * makes this return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The local check counts every bit: the include bits 0x1 to 0x20000 from the onChange
            // handlers as well as the item, bean and refresh bits. Only this read needs the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in slot order, and the first one with pending work ends the scan.
        if (includeProf100Top.hasPendingBindings()) {
            return true;
        }
        if (includeProf100Score.hasPendingBindings()) {
            return true;
        }
        if (includeProf100ScoreSpeedometer1.hasPendingBindings()) {
            return true;
        }
        if (includeProf100ScoreSpeedometer2.hasPendingBindings()) {
            return true;
        }
        if (includeProf100ScoreSpeedometer3.hasPendingBindings()) {
            return true;
        }
        if (includeProf100ScoreSpeedometer4.hasPendingBindings()) {
            return true;
        }
        if (includeProf100ScoreSpeedometer5.hasPendingBindings()) {
            return true;
        }
        if (includeBluePowerTitle.hasPendingBindings()) {
            return true;
        }
        if (includePowerText.hasPendingBindings()) {
            return true;
        }
        if (includeBlueSkidTitle.hasPendingBindings()) {
            return true;
        }
        if (includeSkidText.hasPendingBindings()) {
            return true;
        }
        if (includeBlueOilTitle.hasPendingBindings()) {
            return true;
        }
        if (includeOilText.hasPendingBindings()) {
            return true;
        }
        if (includeBlueContinueTitle.hasPendingBindings()) {
            return true;
        }
        if (includeContinueText.hasPendingBindings()) {
            return true;
        }
        if (includeBlueChargeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeChargeText.hasPendingBindings()) {
            return true;
        }
        if (includeProf100Summary.hasPendingBindings()) {
            return true;
        }
        // Reached only when no bit is set here and no include reports pending bindings.
        return false;
    }

    /**
     * Routes the generic setter by variable id: 8 goes to setItem and 1 to setBean, each through a
     * cast, so passing the wrong object type for either id throws ClassCastException. Any other id
     * returns false, telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((com.melvovo.wcjs.model.prof100.Prof100ItemEntity) variable);
        } else if (1 == variableId) {
            setBean((com.melvovo.wcjs.model.prof100.Prof100Bean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, then marks bit 0x40000. For example, starting from cleared flags, setItem
     * leaves 0x40000. The next pass then matches the item mask 0x140000 but neither the bean mask
     * 0x180000 nor the title mask 0x100000, so only the item-driven setters run.
     */
    @Override
    public void setItem(@Nullable com.melvovo.wcjs.model.prof100.Prof100ItemEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is ORed in, so a pending bean or refresh bit set earlier survives until the
            // same pass.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of property id 8, the same id setVariable routes here, before
        // scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setItem, using bit 0x80000 and property id 1. A null bean is
     * accepted and is later passed as-is to the Prof100Util visibility helpers.
     */
    @Override
    public void setBean(@Nullable com.melvovo.wcjs.model.prof100.Prof100Bean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets the owner on this binding first, then on every include in slot order, so all children
     * share the same lifecycle owner; null is passed through unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProf100Top.setLifecycleOwner(lifecycleOwner);
        includeProf100Score.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer1.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer2.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer3.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer4.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer5.setLifecycleOwner(lifecycleOwner);
        includeBluePowerTitle.setLifecycleOwner(lifecycleOwner);
        includePowerText.setLifecycleOwner(lifecycleOwner);
        includeBlueSkidTitle.setLifecycleOwner(lifecycleOwner);
        includeSkidText.setLifecycleOwner(lifecycleOwner);
        includeBlueOilTitle.setLifecycleOwner(lifecycleOwner);
        includeOilText.setLifecycleOwner(lifecycleOwner);
        includeBlueContinueTitle.setLifecycleOwner(lifecycleOwner);
        includeContinueText.setLifecycleOwner(lifecycleOwner);
        includeBlueChargeTitle.setLifecycleOwner(lifecycleOwner);
        includeChargeText.setLifecycleOwner(lifecycleOwner);
        includeProf100Summary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field localFieldId, numbered 0 to 17 to match the 18 given to
     * super, to that include's handler. The numbering is independent of slot numbers: field 0 is
     * the oil title from slot 18. Unknown ids return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBlueOilTitle((com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) object, fieldId);
            case 1:
                return onChangeIncludeProf100ScoreSpeedometer1((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
            case 2:
                return onChangeIncludeChargeText((com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) object, fieldId);
            case 3:
                return onChangeIncludeBlueChargeTitle((com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) object, fieldId);
            case 4:
                return onChangeIncludeSkidText((com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) object, fieldId);
            case 5:
                return onChangeIncludeProf100ScoreSpeedometer5((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
            case 6:
                return onChangeIncludeBlueSkidTitle((com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) object, fieldId);
            case 7:
                return onChangeIncludeBluePowerTitle((com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) object, fieldId);
            case 8:
                return onChangeIncludeProf100Top((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) object, fieldId);
            case 9:
                return onChangeIncludePowerText((com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) object, fieldId);
            case 10:
                return onChangeIncludeProf100ScoreSpeedometer4((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
            case 11:
                return onChangeIncludeProf100ScoreSpeedometer3((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
            case 12:
                return onChangeIncludeProf100Score((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) object, fieldId);
            case 13:
                return onChangeIncludeProf100ScoreSpeedometer2((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
            case 14:
                return onChangeIncludeProf100Summary((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) object, fieldId);
            case 15:
                return onChangeIncludeOilText((com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) object, fieldId);
            case 16:
                return onChangeIncludeBlueContinueTitle((com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) object, fieldId);
            case 17:
                return onChangeIncludeContinueText((com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows one pattern. Only a whole-object change, fieldId BR._all, sets
     * the handler's bit, which is 1 shifted left by its localFieldId, here 1 << 0 = 0x1. It then
     * returns true to ask for a rebind; any narrower field id returns false.
     */
    private boolean onChangeIncludeBlueOilTitle(com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding IncludeBlueOilTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 gives bit 0x2 for the first speedometer include.
     */
    private boolean onChangeIncludeProf100ScoreSpeedometer1(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 gives 0x4. Include bits like this keep mDirtyFlags non-zero for
     * hasPendingBindings, while executeBindings tests only masks from 0x40000 up and runs every
     * include on each pass.
     */
    private boolean onChangeIncludeChargeText(com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding IncludeChargeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 gives 0x8 for the charge title include.
     */
    private boolean onChangeIncludeBlueChargeTitle(com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding IncludeBlueChargeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 gives 0x10 for the skid text include.
     */
    private boolean onChangeIncludeSkidText(com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding IncludeSkidText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 gives 0x20 for the fifth speedometer include.
     */
    private boolean onChangeIncludeProf100ScoreSpeedometer5(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 gives 0x40 for the skid title include.
     */
    private boolean onChangeIncludeBlueSkidTitle(com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding IncludeBlueSkidTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 gives 0x80 for the power title include.
     */
    private boolean onChangeIncludeBluePowerTitle(com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding IncludeBluePowerTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 gives 0x100 for the top include.
     */
    private boolean onChangeIncludeProf100Top(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding IncludeProf100Top, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 gives 0x200 for the power text include.
     */
    private boolean onChangeIncludePowerText(com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding IncludePowerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 gives 0x400, that is 1 << 10.
     */
    private boolean onChangeIncludeProf100ScoreSpeedometer4(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11 gives 0x800, that is 1 << 11.
     */
    private boolean onChangeIncludeProf100ScoreSpeedometer3(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12 gives 0x1000 for the score include.
     */
    private boolean onChangeIncludeProf100Score(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding IncludeProf100Score, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13 gives 0x2000 for the second speedometer include.
     */
    private boolean onChangeIncludeProf100ScoreSpeedometer2(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14 gives 0x4000 for the summary include.
     */
    private boolean onChangeIncludeProf100Summary(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding IncludeProf100Summary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15 gives 0x8000 for the oil text include.
     */
    private boolean onChangeIncludeOilText(com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding IncludeOilText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 16 gives 0x10000 for the continue title include.
     */
    private boolean onChangeIncludeBlueContinueTitle(com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding IncludeBlueContinueTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 17 gives 0x20000, the highest include bit, directly below the item bit 0x40000,
     * so include and variable bits never overlap.
     */
    private boolean onChangeIncludeContinueText(com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveTextBinding IncludeContinueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs one binding pass. It snapshots and clears the flags under the lock, reads mItem and
     * mBean once into locals, computes values only for branches whose mask matches, applies them,
     * and finally executes each include. Because the pass works on locals, a setter called during
     * it only sets bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing inside one lock means a bit set concurrently lands either in
            // this snapshot or in mDirtyFlags for the next pass, never neither.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.prof100.Prof100ItemEntity item = mItem;
        com.melvovo.wcjs.model.prof100.Prof100Bean bean = mBean;
        java.lang.String itemMaxScore = null;
        java.lang.String citemScore = null;
        java.lang.String itemScoreLevelText = null;
        java.lang.String itemSummary = null;
        java.lang.String[] itemDescArr = null;
        java.lang.String citemTitle = null;
        int beanDrivePowerVisibility = 0;
        int beanDriveSkidVisibility = 0;
        int beanOilVisibility = 0;
        int beanDriveContinueVisibility = 0;
        int beanDriveChargeVisibility = 0;
        java.lang.Boolean beanIsEnergy = null;
        boolean beanIsEnergyBoxingUnbox = false;
        com.melvovo.wcjs.model.prof100.Drive beanDrive = null;
        java.lang.String beanDriveChargeNum = null;
        java.lang.String beanDriveHundredOil = null;
        java.lang.String beanDriveDrivingControl = null;
        java.lang.String beanDriveDynamicPerformance = null;
        java.lang.String beanDriveContinuedElectricityNum = null;
        java.lang.String beanDriveChargeContent = null;
        java.lang.String beanDriveDrivingControlContent = null;
        java.lang.String beanDriveDynamicPerformanceContent = null;
        java.lang.String beanDriveContinuedElectricityContent = null;
        java.lang.String beanDriveHundredOilContent = null;
        java.lang.String chargeNumNumEnd = null;
        java.lang.String oilNumNumEnd = null;
        java.lang.String beanDriveSkidNumNumEnd = null;
        java.lang.String beanDriveSpeedUpTimeNumNumEnd = null;
        java.lang.String beanDriveContinuedElectricityNumNumEnd = null;

        // The item mask 0x140000 matches the item bit or a full refresh. With a null item, all six
        // item values stay null, and those nulls are still passed to the score, summary and top
        // includes below.
        if ((dirtyFlags & 0x140000L) != 0 && item != null) {
            // read item.summary
            itemSummary = item.getSummary();
            // read item.scoreLevelText
            itemScoreLevelText = item.getScoreLevelText();
            // read item.maxScore
            itemMaxScore = item.getMaxScore();
            // read item.title
            citemTitle = item.getTitle();
            // read item.descArr
            itemDescArr = item.getDescArr();
            // read item.score
            citemScore = item.getScore();
        }
        // The bean mask 0x180000 matches the bean bit or a full refresh. The four Prof100Util
        // helpers receive the bean even when it is null, while the oil visibility is computed here
        // from isEnergy instead.
        if ((dirtyFlags & 0x180000L) != 0) {
            beanDriveContinueVisibility = com.melvovo.wcjs.view.prof100.Prof100Util.getDriveContinueVisibility(bean);
            beanDrivePowerVisibility = com.melvovo.wcjs.view.prof100.Prof100Util.getDrivePowerVisibility(bean);
            beanDriveChargeVisibility = com.melvovo.wcjs.view.prof100.Prof100Util.getDriveChargeVisibility(bean);
            beanDriveSkidVisibility = com.melvovo.wcjs.view.prof100.Prof100Util.getDriveSkidVisibility(bean);

            // The field reads are guarded, so a null bean leaves isEnergy and drive null, and
            // every drive string below stays null.
            if (bean != null) {
                // read bean.isEnergy
                beanIsEnergy = bean.isEnergy;
                // read bean.drive
                beanDrive = bean.drive;
            }

            // safeUnbox turns a null Boolean into false, so a missing bean or isEnergy value
            // leaves group 4 VISIBLE; only an explicit true hides it with GONE.
            beanIsEnergyBoxingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(beanIsEnergy);

            // Copies five raw numbers and five content texts. Each number is then formatted by
            // NumberUtil.getStringByDigits with a digits argument of 1 and given a unit suffix:
            // charge gets h, hundredOil L, drivingControl m, dynamicPerformance s and
            // continuedElectricity km.
            if (beanDrive != null) {
                beanDriveChargeNum = beanDrive.charge;
                beanDriveHundredOil = beanDrive.hundredOil;
                beanDriveDrivingControl = beanDrive.drivingControl;
                beanDriveDrivingControlContent = beanDrive.drivingControlContent;
                beanDriveDynamicPerformance = beanDrive.dynamicPerformance;
                beanDriveContinuedElectricityNum = beanDrive.continuedElectricity;
                beanDriveDynamicPerformanceContent = beanDrive.dynamicPerformanceContent;
                beanDriveContinuedElectricityContent = beanDrive.continuedElectricityContent;
                beanDriveChargeContent = beanDrive.chargeContent;
                beanDriveHundredOilContent = beanDrive.hundredOilContent;
            }

            // read NumberUtil.getStringByDigits(bean.drive.charge, 1) + `h`
            chargeNumNumEnd = com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(beanDriveChargeNum, 1) + "h";
            // read NumberUtil.getStringByDigits(bean.drive.hundredOil, 1) + `L`
            oilNumNumEnd = com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(beanDriveHundredOil, 1) + "L";
            // read NumberUtil.getStringByDigits(bean.drive.drivingControl, 1) + `m`
            beanDriveSkidNumNumEnd = com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(beanDriveDrivingControl, 1) + "m";
            // read NumberUtil.getStringByDigits(bean.drive.dynamicPerformance, 1) + `s`
            beanDriveSpeedUpTimeNumNumEnd = com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(beanDriveDynamicPerformance, 1) + "s";
            // read NumberUtil.getStringByDigits(bean.drive.continuedElectricity, 1) + `km`
            beanDriveContinuedElectricityNumNumEnd = com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(beanDriveContinuedElectricityNum, 1) + "km";

            // Records the isEnergy branch in the local dirtyFlags copy only, never in mDirtyFlags:
            // true sets 0x200000 and false sets 0x400000.
            if ((dirtyFlags & 0x180000L) != 0) {
                if (beanIsEnergyBoxingUnbox) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // read bean.isEnergy ? View.GONE : View.VISIBLE
            beanOilVisibility = ((beanIsEnergyBoxingUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Fixed titles are written only on a full refresh, bit 0x100000, because they depend on
        // neither item nor bean; a plain setItem or setBean pass leaves them as they were. The
        // charge title include and charge text include receive the same literal.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.includeBlueChargeTitle.setTitle("官方充电时长");
            this.includeBlueContinueTitle.setTitle("官方续航");
            this.includeBlueOilTitle.setTitle("油耗");
            this.includeBluePowerTitle.setTitle("动力性能");
            this.includeBlueSkidTitle.setTitle("百公里刹车距离");
            this.includeChargeText.setTitle("官方充电时长");
            this.includeContinueText.setTitle("续航公里数");
            this.includeOilText.setTitle("实测综合油耗(百公里)");
            this.includePowerText.setTitle("0-100km/加速时间");
            this.includeSkidText.setTitle("100-0km/h刹车距离");
        }
        // Bean-driven values are applied together. Each of the five text includes gets its content
        // text as description and its unit-suffixed number, and then the five Groups get their
        // visibility.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.includeChargeText.setDesc(beanDriveChargeContent);
            this.includeChargeText.setNum(chargeNumNumEnd);
            this.includeContinueText.setDesc(beanDriveContinuedElectricityContent);
            this.includeContinueText.setNum(beanDriveContinuedElectricityNumNumEnd);
            this.includeOilText.setDesc(beanDriveHundredOilContent);
            this.includeOilText.setNum(oilNumNumEnd);
            this.includePowerText.setDesc(beanDriveDynamicPerformanceContent);
            this.includePowerText.setNum(beanDriveSpeedUpTimeNumNumEnd);
            this.includeSkidText.setDesc(beanDriveDrivingControlContent);
            this.includeSkidText.setNum(beanDriveSkidNumNumEnd);
            // Groups 2, 3, 5 and 6 take values from Prof100Util, while group 4 takes the
            // isEnergy-based value. For example, isEnergy true sets group 4 to GONE whatever the
            // helpers return.
            this.mboundView2.setVisibility(beanDrivePowerVisibility);
            this.mboundView3.setVisibility(beanDriveSkidVisibility);
            this.mboundView4.setVisibility(beanOilVisibility);
            this.mboundView5.setVisibility(beanDriveContinueVisibility);
            this.mboundView6.setVisibility(beanDriveChargeVisibility);
        }
        // Item values are spread across three includes. The same title goes to both the score and
        // top includes; score, maxScore and level text go to the score include; the description
        // array goes to the top include; and the summary goes to the summary include.
        if ((dirtyFlags & 0x140000L) != 0) {
            this.includeProf100Score.setLevelText(itemScoreLevelText);
            this.includeProf100Score.setMaxScore(itemMaxScore);
            this.includeProf100Score.setScore(citemScore);
            this.includeProf100Score.setTitle(citemTitle);
            this.includeProf100Summary.setSummary(itemSummary);
            this.includeProf100Top.setDescArr(itemDescArr);
            this.includeProf100Top.setTitle(citemTitle);
        }
        // Each include's pending bindings run here on every pass, whether or not its values
        // changed above, so values set on a child during this pass take effect before the method
        // returns. The order follows slots 7 to 24.
        executeBindingsOn(includeProf100Top);
        executeBindingsOn(includeProf100Score);
        executeBindingsOn(includeProf100ScoreSpeedometer1);
        executeBindingsOn(includeProf100ScoreSpeedometer2);
        executeBindingsOn(includeProf100ScoreSpeedometer3);
        executeBindingsOn(includeProf100ScoreSpeedometer4);
        executeBindingsOn(includeProf100ScoreSpeedometer5);
        executeBindingsOn(includeBluePowerTitle);
        executeBindingsOn(includePowerText);
        executeBindingsOn(includeBlueSkidTitle);
        executeBindingsOn(includeSkidText);
        executeBindingsOn(includeBlueOilTitle);
        executeBindingsOn(includeOilText);
        executeBindingsOn(includeBlueContinueTitle);
        executeBindingsOn(includeContinueText);
        executeBindingsOn(includeBlueChargeTitle);
        executeBindingsOn(includeChargeText);
        // The summary include runs last, after receiving its summary in the item branch above.
        executeBindingsOn(includeProf100Summary);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
