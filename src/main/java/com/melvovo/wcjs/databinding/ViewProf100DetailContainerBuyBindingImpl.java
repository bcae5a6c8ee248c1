/*
 * Fills the buy card from an item entity: its title, description array and summary are pushed into
 * the nested top and summary bindings, while the nested title binding gets a fixed heading.
 * setItem stores the item, sets bit 0x8 and requests a rebind; executeBindings reads the item's
 * getters once, sets the nested values, then runs each nested binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into all three nested
 * bindings, so the card and its parts refresh and observe together. The nested bindings are
 * watched as local fields 0 to 2, each change marking its own bit.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;

public class ViewProf100DetailContainerBuyBindingImpl extends ViewProf100DetailContainerBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the three included layouts sit inside the constraint layout at slot
        // 1 and fill slots 2, 3 and 4 in the order top, blue title, summary.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_prof100_detail_container_prof100_top", "view_prof100_detail_container_blue_title", "view_prof100_detail_container_prof100_summary"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_prof100_detail_container_prof100_top,
                R.layout.view_prof100_detail_container_blue_title,
                R.layout.view_prof100_detail_container_prof100_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        // The map images are found by id into slots 5 and 6, after the included layouts.
        sViewsWithIds.put(R.id.iv_map, 5);
        sViewsWithIds.put(R.id.iv_map_line, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewProf100DetailContainerBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared for the nested bindings. Slot order differs from
        // argument order: the title is slot 3, the summary slot 4 and the top slot 2 although it
        // is passed third among them.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) bindings[3]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) bindings[4]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.constraintLayoutBuy.setTag(null);
        // Registering each nested binding as contained ties it to this outer binding, so its
        // rebind requests are handled through the card.
        setContainedBinding(this.includeBlueBuyTitle);
        setContainedBinding(this.includeProf100Summary);
        setContainedBinding(this.includeProf100Top);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 passes both the 0x20 and 0x28 masks, so the next pass rewrites the
                // heading and all item-derived values.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated as well, because their dirty bits are kept apart from
        // this binding's own.
        includeProf100Top.invalidateAll();
        includeBlueBuyTitle.invalidateAll();
        includeProf100Summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queued work in any nested binding counts as pending for the whole card, even when this
        // binding's own bits are clear.
        if (includeProf100Top.hasPendingBindings()) {
            return true;
        }
        if (includeBlueBuyTitle.hasPendingBindings()) {
            return true;
        }
        if (includeProf100Summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 maps to the item and id 1 to the bean; any other id returns false.
        boolean variableSet = true;
        // 8: item, 1: bean
        if (8 == variableId) {
            setItem((com.melvovo.wcjs.model.prof100.Prof100ItemEntity) variable);
        }
        else if (1 == variableId) {
            setBean((com.melvovo.wcjs.model.prof100.Prof100Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melvovo.wcjs.model.prof100.Prof100ItemEntity Item) {
        // Example: setItem on a clean binding leaves dirtyFlags at 0x8, which passes the 0x28 mask
        // but not 0x20, so summary, title and descriptions are rewritten and the heading is left
        // alone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable Prof100Bean Bean) {
        // Stores the bean only; no bit is set and executeBindings does not read it.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProf100Top.setLifecycleOwner(lifecycleOwner);
        includeBlueBuyTitle.setLifecycleOwner(lifecycleOwner);
        includeProf100Summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the local field order, 0 top, 1 summary, 2 blue title; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProf100Top((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProf100Summary((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBlueBuyTitle((com.melvovo.wcjs.databinding.ViewProf100DetailContainerBlueTitleBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is a change of the whole included binding
    private boolean onChangeIncludeProf100Top(ViewProf100DetailContainerProf100TopBinding IncludeProf100Top, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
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
    private boolean onChangeIncludeProf100Summary(ViewProf100DetailContainerProf100SummaryBinding IncludeProf100Summary, int fieldId) {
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
    private boolean onChangeIncludeBlueBuyTitle(ViewProf100DetailContainerBlueTitleBinding IncludeBlueBuyTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setItem during this pass sets a new
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.prof100.Prof100ItemEntity item = mItem;
        java.lang.String itemSummary = null;
        java.lang.String itemTitle = null;
        java.lang.String[] itemDescArr = null;

        if ((dirtyFlags & 0x28L) != 0) {



                // A null item leaves all three values null, and those nulls are still written into
                // the nested bindings below.
                if (item != null) {
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.descArr
                    itemDescArr = item.getDescArr();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The heading is a constant, so it is written only on a full refresh marked by 0x20.
            includeBlueBuyTitle.setTitle("优惠情况");
        }
        if ((dirtyFlags & 0x28L) != 0) {

            includeProf100Summary.setSummary(itemSummary);
            includeProf100Top.setDescArr(itemDescArr);
            includeProf100Top.setTitle(itemTitle);
        }
        // Each nested binding runs its pending work here, after its values were set above, so it
        // picks them up in this same pass.
        executeBindingsOn(includeProf100Top);
        executeBindingsOn(includeBlueBuyTitle);
        executeBindingsOn(includeProf100Summary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProf100Top
        flag 1 (0x2L): includeProf100Summary
        flag 2 (0x4L): includeBlueBuyTitle
        flag 3 (0x8L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
