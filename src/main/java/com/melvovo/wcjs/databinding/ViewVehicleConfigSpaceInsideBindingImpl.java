/*
 * Binds a vehicle-config Space model to a ConstraintLayout that includes five copies of a row
 * text-item layout, each row showing a title and a number string. The single Space variable can be
 * set through setSpace or through setVariable with id 18. Setting it marks bit 0x20 in mDirtyFlags
 * and requests a rebind; invalidateAll marks bit 0x40. executeBindings then copies five string
 * fields of the Space into the rows' num values and, only on a full invalidation, writes their
 * fixed titles. The included row bindings report changes through onFieldChange, which sets bits
 * 0x1 to 0x10. Every pass ends by running the pending bindings of all five rows.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewVehicleConfigSpaceInsideBindingImpl extends ViewVehicleConfigSpaceInsideBinding  {

    /**
     * Describes the five included row layouts, whose bindings go into slots 1 to 5 of the array
     * that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the legend text, the two-rows image and the space view slots 6, 7 and 8. These views
     * have ids but no bound expressions, so they are only cast and handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 counts every slot, 0 to 8: the root, the five includes and the three id
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Index 0 attaches all five includes to the root view. The three arrays are parallel, so
        // the nth name, slot and layout resource describe the same include.
        sIncludes.setIncludes(0, 
            new String[] {"view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_rows_text_item, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_rows_text_item, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_rows_text_item, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_rows_text_item, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_rows_text_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvovo.wcjs.R.id.tv_legend, 6);
        sViewsWithIds.put(com.melvovo.wcjs.R.id.iv_two_rows, 7);
        sViewsWithIds.put(com.melvovo.wcjs.R.id.space, 8);
    }
    /**
     * The root layout taken from slot 0. The constructor clears its tag after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the 9-slot array that the private constructor
     * unpacks. The count 9 must match the slot numbers used in the static block.
     */
    public ViewVehicleConfigSpaceInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 5 gives each included row binding its own local id, 0 to 4, which
     * onFieldChange switches on.
     */
    private ViewVehicleConfigSpaceInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the static tables, not the argument order. The five rows come from
        // slots 1 to 5, then the image from 7, the Space view from 8 and the legend from 6.
        super(bindingComponent, root, 5
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[1]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[2]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[3]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[4]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Registers this binding as the container of each row binding, so the rows are rebound as
        // part of this binding's passes.
        setContainedBinding(this.includeProf100SpaceRowsTextItem11);
        setContainedBinding(this.includeProf100SpaceRowsTextItem12);
        setContainedBinding(this.includeProf100SpaceRowsTextItem21);
        setContainedBinding(this.includeProf100SpaceRowsTextItem22);
        setContainedBinding(this.includeProf100SpaceRowsTextItem23);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass therefore starts with bit 0x40, so it writes both the titles and the num
        // values, which are null until a Space is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the mask rather than OR-ing into it, so any pending bits are replaced by
        // 0x40. Because 0x40 & 0x60 is non-zero, the next pass still refreshes the num values as
        // well as the titles.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeProf100SpaceRowsTextItem11.invalidateAll();
        includeProf100SpaceRowsTextItem12.invalidateAll();
        includeProf100SpaceRowsTextItem21.invalidateAll();
        includeProf100SpaceRowsTextItem22.invalidateAll();
        includeProf100SpaceRowsTextItem23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any row binding has pending work. The rows are
        // checked in order and the check stops at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProf100SpaceRowsTextItem11.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem12.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem21.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem22.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 18 is handled. Its value is cast to Space, so null passes through but any other
        // type throws ClassCastException. Any other id returns false and changes nothing.
        boolean variableSet = true;
            if (18 == variableId) {
                setSpace((com.melvovo.wcjs.model.vehicle_config.Space) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpace(@Nullable com.melvovo.wcjs.model.vehicle_config.Space Space) {
        // Only the reference is stored. The Space fields are read at the next executeBindings, not
        // here.
        this.mSpace = Space;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to a concurrent
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to all five rows, so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem11.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem12.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem21.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem22.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids do not follow row order: 0 is row 2_1, 1 is 1_1, 2 is 2_2, 3 is 1_2 and 4 is
        // 2_3, which matches the flag mapping below. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProf100SpaceRowsTextItem21((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProf100SpaceRowsTextItem11((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProf100SpaceRowsTextItem22((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProf100SpaceRowsTextItem12((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludeProf100SpaceRowsTextItem23((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this row's bit (0x1) and returns true; any other field id is ignored.
     * The next four handlers follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeIncludeProf100SpaceRowsTextItem21(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem21, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem11(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem11, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem22(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem22, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem12(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem12, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem23(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem23, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. Bits set while the pass runs are then kept
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spaceBackLeg = null;
        // mSpace is read once, so the whole pass uses one consistent reference.
        com.melvovo.wcjs.model.vehicle_config.Space space = mSpace;
        java.lang.String spaceForeLeg = null;
        java.lang.String spaceFrontRow = null;
        java.lang.String spaceRearSeat = null;
        java.lang.String spaceRearHeight = null;

        // 0x60 covers both the Space bit and the full-invalidate bit. For example, after only
        // setSpace the mask is 0x20, and 0x20 & 0x60 is non-zero, so the fields are read. A mask
        // holding only row bits, such as 0x5, skips this block.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null Space all five strings stay null, and those nulls are written to the
                // rows.
                if (space != null) {
                    spaceBackLeg = space.back_leg;
                    spaceForeLeg = space.fore_leg;
                    spaceFrontRow = space.front_row;
                    spaceRearSeat = space.rear_seat;
                    spaceRearHeight = space.rear_height;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The field-to-row pairing is fixed here: row 2_1 takes rear_height, 2_2 takes
            // back_leg and 2_3 takes rear_seat. Keep it in step with the titles below.
            this.includeProf100SpaceRowsTextItem11.setNum(spaceFrontRow);
            this.includeProf100SpaceRowsTextItem12.setNum(spaceForeLeg);
            this.includeProf100SpaceRowsTextItem21.setNum(spaceRearHeight);
            this.includeProf100SpaceRowsTextItem22.setNum(spaceBackLeg);
            this.includeProf100SpaceRowsTextItem23.setNum(spaceRearSeat);
        }
        // Only bit 0x40 rewrites the titles. Continuing the example, a mask of 0x20 gives 0x20 &
        // 0x40 = 0, so the titles are left as they are.
        if ((dirtyFlags & 0x40L) != 0) {

            this.includeProf100SpaceRowsTextItem11.setTitle("前排高度");
            this.includeProf100SpaceRowsTextItem12.setTitle("前排腿部空间");
            this.includeProf100SpaceRowsTextItem21.setTitle("后排高度");
            this.includeProf100SpaceRowsTextItem22.setTitle("后排腿部空间");
            this.includeProf100SpaceRowsTextItem23.setTitle("后排坐垫高度");
        }
        // Runs each row's pending bindings now, so the values set above take effect in this same
        // pass. Rows whose own bits alone triggered the pass are refreshed here too.
        executeBindingsOn(includeProf100SpaceRowsTextItem11);
        executeBindingsOn(includeProf100SpaceRowsTextItem12);
        executeBindingsOn(includeProf100SpaceRowsTextItem21);
        executeBindingsOn(includeProf100SpaceRowsTextItem22);
        executeBindingsOn(includeProf100SpaceRowsTextItem23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_prof100_space_rows_text_item_2_1
        flag 1 (0x2L): include_prof100_space_rows_text_item_1_1
        flag 2 (0x4L): include_prof100_space_rows_text_item_2_2
        flag 3 (0x8L): include_prof100_space_rows_text_item_1_2
        flag 4 (0x10L): include_prof100_space_rows_text_item_2_3
        flag 5 (0x20L): space
        flag 6 (0x40L): null
    flag mapping end*/
}
