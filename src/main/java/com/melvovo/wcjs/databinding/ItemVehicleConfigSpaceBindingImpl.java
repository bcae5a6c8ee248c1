package com.melvovo.wcjs.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

/**
 * Implements the space item binding. Construction maps the inflated layout into twelve slots and
 * registers five included bindings, plus a style-info include, as children. It then invalidates
 * everything so the first pass binds all views. setSpace and invalidateAll raise bits in
 * mDirtyFlags, which executeBindings snapshots and clears. A pass copies the Space's length,
 * width, height and wheelbase into the four dimension lines. It also shows either the space-inside
 * include or the plain text view in slot 2, depending on whether fore_leg is empty. Every pass
 * ends by flushing all six includes, and invalidateAll, hasPendingBindings and setLifecycleOwner
 * reach each of them too.
 */
public class ItemVehicleConfigSpaceBindingImpl extends ItemVehicleConfigSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 the root card, 1 the constraint layout holding all includes, 2 the text
        // view shown when fore_leg is empty, 3 to 8 the six includes, and 9 to 11 the legend and
        // the two images.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The order pairs each layout with a slot: the dimension lines take slots 3 to 6. The
        // constructor maps 3 to wheelbase, 4 to length, 5 to height and 6 to width, so reordering
        // either side changes which line shows which measure.
        sIncludes.setIncludes(1, 
            new String[] {"view_dimention_line", "view_dimention_line", "view_dimention_line", "view_dimention_line", "view_vehicle_config_space_inside", "view_vehicle_config_style_info"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.view_dimention_line, R.layout.view_dimention_line, R.layout.view_dimention_line, R.layout.view_dimention_line, R.layout.view_vehicle_config_space_inside, R.layout.view_vehicle_config_style_info});
        // Lists only the views that have an id but no binding expression; the text view in slot 2
        // is found through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_legend, 9);
        sViewsWithIds.put(R.id.iv_flank, 10);
        sViewsWithIds.put(R.id.iv_front, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.melvovo.wcjs.databinding.ViewVehicleConfigStyleInfoBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVehicleConfigSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the twelve-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVehicleConfigSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes five local fields, numbered 0 to 4 in onFieldChange: width, inside, length,
        // height and wheelbase.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melvovo.wcjs.databinding.ViewDimentionLineBinding) bindings[5]
            , (com.melvovo.wcjs.databinding.ViewDimentionLineBinding) bindings[4]
            , (com.melvovo.wcjs.databinding.ViewDimentionLineBinding) bindings[3]
            , (com.melvovo.wcjs.databinding.ViewDimentionLineBinding) bindings[6]
            , (com.melvovo.wcjs.databinding.ViewVehicleConfigSpaceInsideBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.constraintLayout.setTag(null);
        // Each nested binding becomes a child, so its rebind requests run through this binding.
        setContainedBinding(this.includeDimentionHeight);
        setContainedBinding(this.includeDimentionLength);
        setContainedBinding(this.includeDimentionWheelbase);
        setContainedBinding(this.includeDimentionWidth);
        setContainedBinding(this.includeInside);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melvovo.wcjs.databinding.ViewVehicleConfigStyleInfoBinding) bindings[8];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer left the flags all ones; invalidateAll narrows them to 0x40 and
        // passes the invalidation on to every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 on its own passes both masks used in executeBindings (0x40 and 0x60),
                // so this one bit triggers the orientation setup and all the data writes.
                mDirtyFlags = 0x40L;
        }
        includeDimentionWheelbase.invalidateAll();
        includeDimentionLength.invalidateAll();
        includeDimentionHeight.invalidateAll();
        includeDimentionWidth.invalidateAll();
        includeInside.invalidateAll();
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
        // Checks the children in the same order that invalidateAll touches them; any one pending
        // include makes the whole item pending.
        if (includeDimentionWheelbase.hasPendingBindings()) {
            return true;
        }
        if (includeDimentionLength.hasPendingBindings()) {
            return true;
        }
        if (includeDimentionHeight.hasPendingBindings()) {
            return true;
        }
        if (includeDimentionWidth.hasPendingBindings()) {
            return true;
        }
        if (includeInside.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is routed to setSpace and other ids report false. A non-Space value passed under
        // id 18 fails the cast.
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
        this.mSpace = Space;
        synchronized(this) {
            // Bit 0x20 passes the 0x60 mask but not the 0x40 mask, so a new Space rewrites the
            // texts, visibilities and include variables but leaves the orientations alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDimentionWheelbase.setLifecycleOwner(lifecycleOwner);
        includeDimentionLength.setLifecycleOwner(lifecycleOwner);
        includeDimentionHeight.setLifecycleOwner(lifecycleOwner);
        includeDimentionWidth.setLifecycleOwner(lifecycleOwner);
        includeInside.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 4 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDimentionWidth((com.melvovo.wcjs.databinding.ViewDimentionLineBinding) object, fieldId);
            case 1 :
                return onChangeIncludeInside((com.melvovo.wcjs.databinding.ViewVehicleConfigSpaceInsideBinding) object, fieldId);
            case 2 :
                return onChangeIncludeDimentionLength((com.melvovo.wcjs.databinding.ViewDimentionLineBinding) object, fieldId);
            case 3 :
                return onChangeIncludeDimentionHeight((com.melvovo.wcjs.databinding.ViewDimentionLineBinding) object, fieldId);
            case 4 :
                return onChangeIncludeDimentionWheelbase((com.melvovo.wcjs.databinding.ViewDimentionLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDimentionWidth(com.melvovo.wcjs.databinding.ViewDimentionLineBinding IncludeDimentionWidth, int fieldId) {
        // Only field id 0 counts as a change. The bit it sets makes hasPendingBindings report
        // work, and returning true tells the base the change was handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInside(com.melvovo.wcjs.databinding.ViewVehicleConfigSpaceInsideBinding IncludeInside, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDimentionLength(com.melvovo.wcjs.databinding.ViewDimentionLineBinding IncludeDimentionLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDimentionHeight(com.melvovo.wcjs.databinding.ViewDimentionLineBinding IncludeDimentionHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDimentionWheelbase(com.melvovo.wcjs.databinding.ViewDimentionLineBinding IncludeDimentionWheelbase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setSpace during this pass raises
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.vehicle_config.Space space = mSpace;
        java.lang.String includeDimentionWheelbaseText = null;
        java.lang.String includeDimentionLengthText = null;
        java.lang.String includeDimentionHeightText = null;
        java.lang.String spaceForeLeg = null;
        java.lang.String includeDimentionWidthText = null;
        int mboundView2Visibility = 0;
        int includeInsideVisibility = 0;

        // A new Space (0x20) and invalidate-all (0x40) both lead into reading the Space.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null Space all five strings stay null, so the dimension lines get null
                // text and fore_leg counts as empty.
                if (space != null) {
                    // read space.fore_leg
                    spaceForeLeg = space.fore_leg;
                    // read space.length
                    includeDimentionLengthText = space.length;
                    // read space.width
                    includeDimentionWidthText = space.width;
                    // read space.height
                    includeDimentionHeightText = space.height;
                    // read space.wheelbase
                    includeDimentionWheelbaseText = space.wheelbase;
                }


                // read TextUtils.isEmpty(space.fore_leg)
                boolean spaceForeLegJavaLangObjectNull = TextUtils.isEmpty(spaceForeLeg);


                // The bits ORed below go only into the local copy, never into mDirtyFlags; they
                // record which way the fore_leg test went.
                if((dirtyFlags & 0x60L) != 0) {
                    if(spaceForeLegJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // mboundView2 is shown only when space.fore_leg is empty
                mboundView2Visibility = spaceForeLegJavaLangObjectNull ? View.VISIBLE : View.GONE;
                // the inside view is hidden (keeping its space) when space.fore_leg is empty
                includeInsideVisibility = spaceForeLegJavaLangObjectNull ? View.INVISIBLE : View.VISIBLE;
        }
        // Orientation never depends on the Space, so it is written only on invalidate-all, which
        // the constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {

            // Height is the only vertical line; length, wheelbase and width are horizontal.
            this.includeDimentionHeight.setIsHorizontal(false);
            this.includeDimentionLength.setIsHorizontal(true);
            this.includeDimentionWheelbase.setIsHorizontal(true);
            this.includeDimentionWidth.setIsHorizontal(true);
        }
        // Both visibilities are set in the same pass, so exactly one of mboundView2 and the inside
        // include is visible. For example, fore_leg null or "" gives VISIBLE and INVISIBLE, while
        // any non-empty fore_leg gives GONE and VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeDimentionHeight.setText(includeDimentionHeightText);
            this.includeDimentionLength.setText(includeDimentionLengthText);
            this.includeDimentionWheelbase.setText(includeDimentionWheelbaseText);
            this.includeDimentionWidth.setText(includeDimentionWidthText);
            this.includeInside.getRoot().setVisibility(includeInsideVisibility);
            // The include still receives the Space while it is invisible, so its contents are
            // ready when fore_leg later becomes non-empty.
            this.includeInside.setSpace(space);
            this.mboundView1.setItem(space);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // The flushes run on every pass regardless of the flags, so each include's own pending
        // changes are applied here, in the same order as in invalidateAll.
        executeBindingsOn(includeDimentionWheelbase);
        executeBindingsOn(includeDimentionLength);
        executeBindingsOn(includeDimentionHeight);
        executeBindingsOn(includeDimentionWidth);
        executeBindingsOn(includeInside);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDimentionWidth
        flag 1 (0x2L): includeInside
        flag 2 (0x4L): includeDimentionLength
        flag 3 (0x8L): includeDimentionHeight
        flag 4 (0x10L): includeDimentionWheelbase
        flag 5 (0x20L): space
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L), flag 9 (0x200L): space.fore_leg not empty
        flag 8 (0x100L), flag 10 (0x400L): space.fore_leg empty
    flag mapping end*/
}
