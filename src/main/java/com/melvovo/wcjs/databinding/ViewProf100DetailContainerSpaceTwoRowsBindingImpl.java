/*
 * Copies fields of the one and two row models into eight nested text items and one text view, and
 * sets eight fixed titles. Setters store a model and set a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits under the lock, updates only the views whose source bits are
 * set, then flushes each nested binding. invalidateAll runs at the end of construction and sets
 * the bit that forces every block to run. Changes reported by nested bindings set their own low
 * bits, which keep hasPendingBindings true until the next pass.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Space;

public class ViewProf100DetailContainerSpaceTwoRowsBindingImpl extends ViewProf100DetailContainerSpaceTwoRowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes eight includes under the root at index 0. Each include uses the same text-item
        // layout and occupies one of slots 2 through 9. The 12 is the total slot count and matches
        // the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item", "view_prof100_detail_container_space_rows_text_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.view_prof100_detail_container_space_rows_text_item,
                R.layout.view_prof100_detail_container_space_rows_text_item,
                R.layout.view_prof100_detail_container_space_rows_text_item,
                R.layout.view_prof100_detail_container_space_rows_text_item,
                R.layout.view_prof100_detail_container_space_rows_text_item,
                R.layout.view_prof100_detail_container_space_rows_text_item,
                R.layout.view_prof100_detail_container_space_rows_text_item,
                R.layout.view_prof100_detail_container_space_rows_text_item});
        // The image view is placed in slot 10 and the title text view in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_two_rows, 10);
        sViewsWithIds.put(R.id.tv_cushion_height_title, 11);
    }
    /**
     * The root ConstraintLayout, read from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProf100DetailContainerSpaceTwoRowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-entry array indexed by the slot numbers
        // above. The private constructor then takes each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerSpaceTwoRowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local fields handled by onFieldChange. Slot order is not field
        // order: item13 takes slot 5 and item14 takes slot 4, and likewise item23 takes slot 9 and
        // item24 takes slot 8. Swapping entries here changes which view each title and value
        // reaches.
        super(bindingComponent, root, 8
            , (ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[2]
            , (ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[3]
            , (ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[5]
            , (ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[4]
            , (ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[6]
            , (ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[7]
            , (ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[9]
            , (ViewProf100DetailContainerSpaceRowsTextItemBinding) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Each nested binding is marked as contained in this one. The setTag(null) calls below
        // clear the tags on the root and on the number view that this class updates directly.
        setContainedBinding(this.includeProf100SpaceRowsTextItem11);
        setContainedBinding(this.includeProf100SpaceRowsTextItem12);
        setContainedBinding(this.includeProf100SpaceRowsTextItem13);
        setContainedBinding(this.includeProf100SpaceRowsTextItem14);
        setContainedBinding(this.includeProf100SpaceRowsTextItem21);
        setContainedBinding(this.includeProf100SpaceRowsTextItem22);
        setContainedBinding(this.includeProf100SpaceRowsTextItem23);
        setContainedBinding(this.includeProf100SpaceRowsTextItem24);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCushionHeightNum.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, so the titles appear even if setOne and setTwo are never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only bit 10 (0x400). Both masks in
                // executeBindings include that bit, so one pass re-reads both models and re-sets
                // the titles.
                mDirtyFlags = 0x400L;
        }
        // Nested bindings are invalidated as well, since their titles and values sit in their own
        // dirty state.
        includeProf100SpaceRowsTextItem11.invalidateAll();
        includeProf100SpaceRowsTextItem12.invalidateAll();
        includeProf100SpaceRowsTextItem14.invalidateAll();
        includeProf100SpaceRowsTextItem13.invalidateAll();
        includeProf100SpaceRowsTextItem21.invalidateAll();
        includeProf100SpaceRowsTextItem22.invalidateAll();
        includeProf100SpaceRowsTextItem24.invalidateAll();
        includeProf100SpaceRowsTextItem23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this object's bits under the lock first, then asks each nested binding in turn;
        // the first one that is pending ends the search.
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
        if (includeProf100SpaceRowsTextItem24.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SpaceRowsTextItem23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by integer variable id: 13 goes to setOne and 23 goes to setTwo. Any other id
        // leaves both models untouched and returns false, meaning this layout has no such
        // variable. A value of the wrong type for 13 or 23 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setOne((Space.ManyRowText.OneRow) variable);
        }
        else if (23 == variableId) {
            setTwo((Space.ManyRowText.TwoRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOne(@Nullable Space.ManyRowText.OneRow One) {
        // The field is written before the bit is set, so a pass that sees bit 8 (0x100) reads the
        // new model. notifyPropertyChanged(13) informs listeners on this bindable, and
        // requestRebind schedules executeBindings.
        this.mOne = One;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setTwo(@Nullable Space.ManyRowText.TwoRow Two) {
        // Same order as setOne, using bit 9 (0x200) and id 23.
        this.mTwo = Two;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every nested binding, so each one follows the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem11.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem12.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem14.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem13.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem21.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem22.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem24.setLifecycleOwner(lifecycleOwner);
        includeProf100SpaceRowsTextItem23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 7 onto the eight nested bindings in this switch order, which
        // differs from field order. Any id outside that range returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProf100SpaceRowsTextItem21((ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProf100SpaceRowsTextItem11((ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProf100SpaceRowsTextItem23((ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProf100SpaceRowsTextItem13((ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludeProf100SpaceRowsTextItem22((ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 5 :
                return onChangeIncludeProf100SpaceRowsTextItem14((ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 6 :
                return onChangeIncludeProf100SpaceRowsTextItem12((ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
            case 7 :
                return onChangeIncludeProf100SpaceRowsTextItem24((ViewProf100DetailContainerSpaceRowsTextItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem21(ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem21, int fieldId) {
        // Only a change with fieldId 0 counts: it sets bit 0 (0x1) and returns true. Any other
        // field id returns false and leaves the flags unchanged. The seven handlers below follow
        // the same rule with bits 1 through 7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem11(ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem23(ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem23, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem13(ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem22(ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem22, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem14(ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem12(ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SpaceRowsTextItem24(ViewProf100DetailContainerSpaceRowsTextItemBinding IncludeProf100SpaceRowsTextItem24, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit for a later pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oneRowLegspace = null;
        java.lang.String twoRowLegspace = null;
        java.lang.String twoCushionHeight = null;
        com.melvovo.wcjs.model.prof100.Space.ManyRowText.OneRow one = mOne;
        com.melvovo.wcjs.model.prof100.Space.ManyRowText.TwoRow two = mTwo;
        java.lang.String oneWidth = null;
        java.lang.String oneCushionHeight = null;
        java.lang.String twoWidth = null;
        java.lang.String oneHeight = null;
        java.lang.String twoHeight = null;
        java.lang.String twoLength = null;

        // Mask 0x500 combines bit 8 (one) with bit 10 (invalidate all). Example: after only
        // setOne, dirtyFlags is 0x100. Then 0x100 & 0x500 is nonzero, so row one is read. Both
        // 0x100 & 0x600 and 0x100 & 0x400 are zero, so row two and the titles stay as they were.
        if ((dirtyFlags & 0x500L) != 0) {

                // A null one leaves all four strings null, so the block further down passes null
                // to each row-one setNum.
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
        // Mask 0x600 combines bit 9 (two) with bit 10. A null two leaves all five strings null.
        if ((dirtyFlags & 0x600L) != 0) {

                if (two != null) {
                    // read two.twoRowLegspace
                    twoRowLegspace = two.twoRowLegspace;
                    // read two.twoCushionHeight
                    twoCushionHeight = two.twoCushionHeight;
                    // read two.twoWidth
                    twoWidth = two.twoWidth;
                    // read two.twoHeight
                    twoHeight = two.twoHeight;
                    // read two.twoLength
                    twoLength = two.twoLength;
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Row one sends height to item11, legspace to item12, cushion height to item13 and
            // width to item14.
            this.includeProf100SpaceRowsTextItem11.setNum(oneHeight);
            this.includeProf100SpaceRowsTextItem12.setNum(oneRowLegspace);
            this.includeProf100SpaceRowsTextItem13.setNum(oneCushionHeight);
            this.includeProf100SpaceRowsTextItem14.setNum(oneWidth);
        }
        // The titles are constant, so they are set only on a full invalidation (bit 10), never
        // after an ordinary setOne or setTwo.
        if ((dirtyFlags & 0x400L) != 0) {

            this.includeProf100SpaceRowsTextItem11.setTitle("前排高度");
            this.includeProf100SpaceRowsTextItem12.setTitle("前排腿部空间");
            this.includeProf100SpaceRowsTextItem13.setTitle("前排坐垫高度");
            this.includeProf100SpaceRowsTextItem14.setTitle("前排坐垫宽度");
            this.includeProf100SpaceRowsTextItem21.setTitle("后排高度");
            this.includeProf100SpaceRowsTextItem22.setTitle("后排腿部空间");
            this.includeProf100SpaceRowsTextItem23.setTitle("后排坐垫长度");
            this.includeProf100SpaceRowsTextItem24.setTitle("后排坐垫宽度");
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Row two fills item21 to item24 from height, legspace, length and width.
            // twoCushionHeight goes to tvCushionHeightNum instead of a nested item.
            this.includeProf100SpaceRowsTextItem21.setNum(twoHeight);
            this.includeProf100SpaceRowsTextItem22.setNum(twoRowLegspace);
            this.includeProf100SpaceRowsTextItem23.setNum(twoLength);
            this.includeProf100SpaceRowsTextItem24.setNum(twoWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCushionHeightNum, twoCushionHeight);
        }
        // Runs each nested binding's pending pass right away, whatever bits were set here, so
        // values given through setNum and setTitle reach their views within this same pass.
        executeBindingsOn(includeProf100SpaceRowsTextItem11);
        executeBindingsOn(includeProf100SpaceRowsTextItem12);
        executeBindingsOn(includeProf100SpaceRowsTextItem14);
        executeBindingsOn(includeProf100SpaceRowsTextItem13);
        executeBindingsOn(includeProf100SpaceRowsTextItem21);
        executeBindingsOn(includeProf100SpaceRowsTextItem22);
        executeBindingsOn(includeProf100SpaceRowsTextItem24);
        executeBindingsOn(includeProf100SpaceRowsTextItem23);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x400. Bits 0 to
     * 7 come from nested bindings, bits 8 and 9 from the setters, and bit 10 from invalidateAll.
     * Every read and write of this field in this class happens under the lock on this object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProf100SpaceRowsTextItem21
        flag 1 (0x2L): includeProf100SpaceRowsTextItem11
        flag 2 (0x4L): includeProf100SpaceRowsTextItem23
        flag 3 (0x8L): includeProf100SpaceRowsTextItem13
        flag 4 (0x10L): includeProf100SpaceRowsTextItem22
        flag 5 (0x20L): includeProf100SpaceRowsTextItem14
        flag 6 (0x40L): includeProf100SpaceRowsTextItem12
        flag 7 (0x80L): includeProf100SpaceRowsTextItem24
        flag 8 (0x100L): one
        flag 9 (0x200L): two
        flag 10 (0x400L): null
    flag mapping end*/
}
