/*
 * Binds three row objects onto fourteen included text items inside a ConstraintLayout. Each
 * object's string fields become item numbers, and fixed Chinese labels become item titles. Setters
 * store an object, set its dirty bit and request a rebind; executeBindings later snapshots and
 * clears the dirty mask under the instance lock, copies fields for whichever rows are dirty, then
 * runs each child's pending work. The mask is shared state: bits 0 to 13 are set by child change
 * callbacks, bits 14 to 16 by the three setters, and bit 17 by invalidateAll, which forces a full
 * pass that includes the titles.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

/**
 * The object given to setOne fills items 11 to 14 (four values), and the objects given to setTwo
 * and setThree fill items 21 to 25 and 31 to 35 (five values each), so a row with no object still
 * shows its titles beside null numbers.
 */
public class ViewProf100DetailContainerSpaceThreeRowsBindingImpl extends ViewProf100DetailContainerSpaceThreeRowsBinding {

    /**
     * Says which layouts are included at which binding slots; mapBindings reads it once in the
     * public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are not includes to binding slots; only the image view with id iv_rows is
     * listed, at slot 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 0 for the root, 1 to 14 for the includes and 15 for the image view;
        // the count must match the 16 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // All fourteen includes sit under slot 0, the root, and use the same item layout, so the
        // three parallel arrays must stay equal in length and order; slot k here becomes
        // bindings[k] in the private constructor.
        sIncludes.setIncludes(0,
                new String[] {"view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item",
                        "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item",
                        "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item",
                        "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item",
                        "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item",
                        "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item",
                        "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[] {R.layout.view_prof100_detail_container_space_rows_text_item, R.layout.view_prof100_detail_container_space_rows_text_item,
                        R.layout.view_prof100_detail_container_space_rows_text_item, R.layout.view_prof100_detail_container_space_rows_text_item,
                        R.layout.view_prof100_detail_container_space_rows_text_item, R.layout.view_prof100_detail_container_space_rows_text_item,
                        R.layout.view_prof100_detail_container_space_rows_text_item, R.layout.view_prof100_detail_container_space_rows_text_item,
                        R.layout.view_prof100_detail_container_space_rows_text_item, R.layout.view_prof100_detail_container_space_rows_text_item,
                        R.layout.view_prof100_detail_container_space_rows_text_item, R.layout.view_prof100_detail_container_space_rows_text_item,
                        R.layout.view_prof100_detail_container_space_rows_text_item, R.layout.view_prof100_detail_container_space_rows_text_item});
        sViewsWithIds = new SparseIntArray();
        // Slot 15 matches the bindings[15] cast to ImageView in the private constructor, so
        // changing one without the other would hand the superclass the wrong view.
        sViewsWithIds.put(R.id.iv_rows, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Entry point used on inflation: mapBindings walks the root view once and collects the root,
     * each included binding and the image view into a 16-element array.
     */
    public ViewProf100DetailContainerSpaceThreeRowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the collected array and hands its entries to the superclass in that superclass's
     * parameter order; the 14 passed on is the count of local field ids, one per included binding,
     * matching cases 0 to 13 in onFieldChange.
     */
    private ViewProf100DetailContainerSpaceThreeRowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[1]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[2]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[4]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[3]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[5]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[6]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[7]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[8]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[9]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[10]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[11]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[12]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[13]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        // Registers each included binding as a child of this one, so the child's rebind requests
        // are routed through this binding instead of running on their own.
        setContainedBinding(this.includeProf100SpaceRowsTextItem11);
        setContainedBinding(this.includeProf100SpaceRowsTextItem12);
        setContainedBinding(this.includeProf100SpaceRowsTextItem13);
        setContainedBinding(this.includeProf100SpaceRowsTextItem14);
        setContainedBinding(this.includeProf100SpaceRowsTextItem21);
        setContainedBinding(this.includeProf100SpaceRowsTextItem22);
        setContainedBinding(this.includeProf100SpaceRowsTextItem23);
        setContainedBinding(this.includeProf100SpaceRowsTextItem24);
        setContainedBinding(this.includeProf100SpaceRowsTextItem25);
        setContainedBinding(this.includeProf100SpaceRowsTextItem31);
        setContainedBinding(this.includeProf100SpaceRowsTextItem32);
        setContainedBinding(this.includeProf100SpaceRowsTextItem33);
        setContainedBinding(this.includeProf100SpaceRowsTextItem34);
        setContainedBinding(this.includeProf100SpaceRowsTextItem35);
        // The root ConstraintLayout comes from slot 0; its tag is cleared once mapBindings has
        // read it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so that it can later be found from that view.
        setRootTag(root);
        // Must come last, after every child field is assigned, because invalidateAll calls into
        // each child and would fail on a field that is still null.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of every child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by bit 17 alone. That
                // is enough because executeBindings tests the row masks 0x24000, 0x28000 and
                // 0x30000 and the title mask 0x20000, and each of these includes bit 17.
                mDirtyFlags = 0x20000L;
        }
        // Each child is invalidated separately, since this binding's mask does not cover a child's
        // own dirty state.
        includeProf100SpaceRowsTextItem11.invalidateAll();
        includeProf100SpaceRowsTextItem12.invalidateAll();
        includeProf100SpaceRowsTextItem14.invalidateAll();
        includeProf100SpaceRowsTextItem13.invalidateAll();
        includeProf100SpaceRowsTextItem21.invalidateAll();
        includeProf100SpaceRowsTextItem22.invalidateAll();
        includeProf100SpaceRowsTextItem23.invalidateAll();
        includeProf100SpaceRowsTextItem24.invalidateAll();
        includeProf100SpaceRowsTextItem25.invalidateAll();
        includeProf100SpaceRowsTextItem31.invalidateAll();
        includeProf100SpaceRowsTextItem32.invalidateAll();
        includeProf100SpaceRowsTextItem33.invalidateAll();
        includeProf100SpaceRowsTextItem34.invalidateAll();
        includeProf100SpaceRowsTextItem35.invalidateAll();
        // Schedules executeBindings, which picks up the flag set above.
        requestRebind();
    }

    /**
     * True when this binding or any child still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so that a bit set by a setter on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are tested only when this mask is zero, and the check stops at the first child
        // with pending work.
        if (includeProf100SpaceRowsTextItem11.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem12.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem14.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem13.hasPendingBindings()) {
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
        if (includeProf100SpaceRowsTextItem24.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem25.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem31.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem32.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem33.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem34.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem35.hasPendingBindings()) {
            return true;
        }
        // Reached only when the mask is zero and no child has pending work.
        return false;
    }

    /**
     * Dispatches a variable by id to its typed setter; ids 13, 21 and 23 are the same ids the
     * setters report through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object of the wrong type for its id fails with ClassCastException at the cast; null
        // passes through and later clears that row's numbers.
        if (13 == variableId) {
            setOne((com.melvovo.wcjs.model.prof100.Space.ManyRowText.OneRow) variable);
        }
        else if (21 == variableId) {
            setThree((com.melvovo.wcjs.model.prof100.Space.ManyRowText.ThreeRow) variable);
        }
        else if (23 == variableId) {
            setTwo((com.melvovo.wcjs.model.prof100.Space.ManyRowText.TwoRow) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters follows one pattern: store the value, set its dirty bit under the
     * lock, notify listeners of the property id, then request a rebind. The views change only
     * later, in executeBindings.
     */
    public void setOne(@Nullable com.melvovo.wcjs.model.prof100.Space.ManyRowText.OneRow One) {
        this.mOne = One;
        synchronized(this) {
            // Bit 14: executeBindings refreshes items 11 to 14 whenever mask & 0x24000 is
            // non-zero.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(13);
        // Bits from several setters called in a row accumulate in the mask, so a pass that runs
        // after all of them refreshes every affected row at once.
        super.requestRebind();
    }
    /**
     * Bit 15 (0x8000) drives items 31 to 35 through the mask 0x28000.
     */
    public void setThree(@Nullable com.melvovo.wcjs.model.prof100.Space.ManyRowText.ThreeRow Three) {
        this.mThree = Three;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 16 (0x10000) drives items 21 to 25 through the mask 0x30000; this row uses id 23 and the
     * third row uses 21, matching setVariable.
     */
    public void setTwo(@Nullable com.melvovo.wcjs.model.prof100.Space.ManyRowText.TwoRow Two) {
        this.mTwo = Two;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every child, so LiveData observed inside the items follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass runs first, so this binding's owner is set before its children's.
        super.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem11.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem12.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem14.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem13.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem21.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem22.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem23.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem24.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem25.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem31.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem32.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem33.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem34.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem35.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child binding reports a change; localFieldId is the child's slot
     * from 0 to 13, ordered as in the flag mapping below rather than by item number.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProf100SpaceRowsTextItem21((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProf100SpaceRowsTextItem11((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProf100SpaceRowsTextItem33((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProf100SpaceRowsTextItem31((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludeProf100SpaceRowsTextItem25((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 5 :
                return onChangeIncludeProf100SpaceRowsTextItem23((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 6 :
                return onChangeIncludeProf100SpaceRowsTextItem13((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 7 :
                return onChangeIncludeProf100SpaceRowsTextItem35((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 8 :
                return onChangeIncludeProf100SpaceRowsTextItem32((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 9 :
                return onChangeIncludeProf100SpaceRowsTextItem22((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 10 :
                return onChangeIncludeProf100SpaceRowsTextItem14((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 11 :
                return onChangeIncludeProf100SpaceRowsTextItem12((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 12 :
                return onChangeIncludeProf100SpaceRowsTextItem34((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 13 :
                return onChangeIncludeProf100SpaceRowsTextItem24((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
        }
        // Ids outside 0 to 13 report no change.
        return false;
    }
    /**
     * Each handler marks only its own bit, here bit 0 for item 21, and only for field id 0; other
     * field ids return false and leave the mask untouched.
     */
    private boolean onChangeIncludeProf100SpaceRowsTextItem21(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the caller that the change was recorded in the mask.
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 1 for item 11.
     */
    private boolean onChangeIncludeProf100SpaceRowsTextItem11(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 2 for item 33.
     */
    private boolean onChangeIncludeProf100SpaceRowsTextItem33(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem33, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem31(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem31, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem25(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem25, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem23(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem23, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem13(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem35(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem35, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem32(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem32, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem22(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem22, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem14(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem12(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem34(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem34, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 is the highest child bit; bits 14 to 16 belong to the setters and bit 17 to
     * invalidateAll.
     */
    private boolean onChangeIncludeProf100SpaceRowsTextItem24(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem24, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work: snapshot the mask, read the fields of dirty row objects, push numbers
     * and titles into the children, then execute each child.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setter running during this pass sets
        // its bit in the fresh mask and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a null row object leaves its values null.
        java.lang.String oneWidth = null;
        java.lang.String oneCushionHeight = null;
        java.lang.String oneRowLegspace = null;
        java.lang.String oneHeight = null;
        // Row objects are read once into locals, so the whole pass works on one object per row
        // even if a setter replaces a field meanwhile.
        com.melvovo.wcjs.model.prof100.Space.ManyRowText.OneRow one = mOne;
        java.lang.String threeLength = null;
        java.lang.String threeRowLegspace = null;
        java.lang.String threeWidth = null;
        java.lang.String threeCushionHeight = null;
        java.lang.String threeHeight = null;
        com.melvovo.wcjs.model.prof100.Space.ManyRowText.ThreeRow three = mThree;
        java.lang.String twoLength = null;
        java.lang.String twoRowLegspace = null;
        java.lang.String twoCushionHeight = null;
        java.lang.String twoWidth = null;
        java.lang.String twoHeight = null;
        com.melvovo.wcjs.model.prof100.Space.ManyRowText.TwoRow two = mTwo;

        // Example: after setOne alone the mask is 0x4000; 0x4000 & 0x24000 is non-zero, while
        // 0x4000 & 0x28000 and 0x4000 & 0x30000 are zero, so only the first row's fields are read.
        if ((dirtyFlags & 0x24000L) != 0) {
                // With a null object the four values stay null and are still pushed below, which
                // passes null as the number of items 11 to 14.
                if (one != null) {
                    // read one.oneWidth
                    oneWidth = one.oneWidth;
                    // read one.oneCushionHeight
                    oneCushionHeight = one.oneCushionHeight;
                    // read one.oneRowLegspace
                    oneRowLegspace = one.oneRowLegspace;
                    // read one.oneHeight
                    oneHeight = one.oneHeight;
                }
        }
        // Bit 15 or the full-rebind bit 17 selects the third row.
        if ((dirtyFlags & 0x28000L) != 0) {
                if (three != null) {
                    // read three.threeLength
                    threeLength = three.threeLength;
                    // read three.threeRowLegspace
                    threeRowLegspace = three.threeRowLegspace;
                    // read three.threeWidth
                    threeWidth = three.threeWidth;
                    // read three.threeCushionHeight
                    threeCushionHeight = three.threeCushionHeight;
                    // read three.threeHeight
                    threeHeight = three.threeHeight;
                }
        }
        // Bit 16 or bit 17 selects the second row.
        if ((dirtyFlags & 0x30000L) != 0) {
                if (two != null) {
                    // read two.twoLength
                    twoLength = two.twoLength;
                    // read two.twoRowLegspace
                    twoRowLegspace = two.twoRowLegspace;
                    // read two.twoCushionHeight
                    twoCushionHeight = two.twoCushionHeight;
                    // read two.twoWidth
                    twoWidth = two.twoWidth;
                    // read two.twoHeight
                    twoHeight = two.twoHeight;
                }
        }
        // Uses the same mask as the read above, so values are pushed only in a pass that freshly
        // read them.
        if ((dirtyFlags & 0x24000L) != 0) {
            this.includeProf100SpaceRowsTextItem11.setNum(oneHeight);
            this.includeProf100SpaceRowsTextItem12.setNum(oneRowLegspace);
            this.includeProf100SpaceRowsTextItem13.setNum(oneCushionHeight);
            this.includeProf100SpaceRowsTextItem14.setNum(oneWidth);
        }
        // Titles are constant, so they are written only when bit 17 is set, as in the pass after
        // construction; a setter alone leaves them as they are.
        if ((dirtyFlags & 0x20000L) != 0) {
            // Each label names the row and the measure, and its item matches the field given to
            // that item's setNum, so item 23 gets the second-row width label and twoWidth.
            this.includeProf100SpaceRowsTextItem11.setTitle("一排高度");
            this.includeProf100SpaceRowsTextItem12.setTitle("一排腿部空间");
            this.includeProf100SpaceRowsTextItem13.setTitle("一排坐垫高度");
            this.includeProf100SpaceRowsTextItem14.setTitle("一排坐垫宽度");
            this.includeProf100SpaceRowsTextItem21.setTitle("二排高度");
            this.includeProf100SpaceRowsTextItem22.setTitle("二排腿部空间");
            this.includeProf100SpaceRowsTextItem23.setTitle("二排坐垫宽度");
            this.includeProf100SpaceRowsTextItem24.setTitle("二排坐垫长度");
            this.includeProf100SpaceRowsTextItem25.setTitle("二排坐垫高度");
            this.includeProf100SpaceRowsTextItem31.setTitle("三排高度");
            this.includeProf100SpaceRowsTextItem32.setTitle("三排腿部空间");
            this.includeProf100SpaceRowsTextItem33.setTitle("三排坐垫宽度");
            this.includeProf100SpaceRowsTextItem34.setTitle("三排坐垫长度");
            this.includeProf100SpaceRowsTextItem35.setTitle("三排坐垫高度");
        }
        // Second row: item 23 takes the width and item 25 the cushion height, an order that
        // differs from the first row, where item 13 takes the cushion height and item 14 the
        // width.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.includeProf100SpaceRowsTextItem21.setNum(twoHeight);
            this.includeProf100SpaceRowsTextItem22.setNum(twoRowLegspace);
            this.includeProf100SpaceRowsTextItem23.setNum(twoWidth);
            this.includeProf100SpaceRowsTextItem24.setNum(twoLength);
            this.includeProf100SpaceRowsTextItem25.setNum(twoCushionHeight);
        }
        // The third row uses the same item order as the second.
        if ((dirtyFlags & 0x28000L) != 0) {
            this.includeProf100SpaceRowsTextItem31.setNum(threeHeight);
            this.includeProf100SpaceRowsTextItem32.setNum(threeRowLegspace);
            this.includeProf100SpaceRowsTextItem33.setNum(threeWidth);
            this.includeProf100SpaceRowsTextItem34.setNum(threeLength);
            this.includeProf100SpaceRowsTextItem35.setNum(threeCushionHeight);
        }
        // Runs after every setNum and setTitle, so each child renders the values pushed in this
        // pass; each child itself decides whether it has pending work.
        executeBindingsOn(includeProf100SpaceRowsTextItem11);
        executeBindingsOn(includeProf100SpaceRowsTextItem12);
        executeBindingsOn(includeProf100SpaceRowsTextItem14);
        executeBindingsOn(includeProf100SpaceRowsTextItem13);
        executeBindingsOn(includeProf100SpaceRowsTextItem21);
        executeBindingsOn(includeProf100SpaceRowsTextItem22);
        executeBindingsOn(includeProf100SpaceRowsTextItem23);
        executeBindingsOn(includeProf100SpaceRowsTextItem24);
        executeBindingsOn(includeProf100SpaceRowsTextItem25);
        executeBindingsOn(includeProf100SpaceRowsTextItem31);
        executeBindingsOn(includeProf100SpaceRowsTextItem32);
        executeBindingsOn(includeProf100SpaceRowsTextItem33);
        executeBindingsOn(includeProf100SpaceRowsTextItem34);
        executeBindingsOn(includeProf100SpaceRowsTextItem35);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProf100SpaceRowsTextItem21
        flag 1 (0x2L): includeProf100SpaceRowsTextItem11
        flag 2 (0x4L): includeProf100SpaceRowsTextItem33
        flag 3 (0x8L): includeProf100SpaceRowsTextItem31
        flag 4 (0x10L): includeProf100SpaceRowsTextItem25
        flag 5 (0x20L): includeProf100SpaceRowsTextItem23
        flag 6 (0x40L): includeProf100SpaceRowsTextItem13
        flag 7 (0x80L): includeProf100SpaceRowsTextItem35
        flag 8 (0x100L): includeProf100SpaceRowsTextItem32
        flag 9 (0x200L): includeProf100SpaceRowsTextItem22
        flag 10 (0x400L): includeProf100SpaceRowsTextItem14
        flag 11 (0x800L): includeProf100SpaceRowsTextItem12
        flag 12 (0x1000L): includeProf100SpaceRowsTextItem34
        flag 13 (0x2000L): includeProf100SpaceRowsTextItem24
        flag 14 (0x4000L): one
        flag 15 (0x8000L): three
        flag 16 (0x10000L): two
        flag 17 (0x20000L): null
    flag mapping end*/
}
