/*
 * Binds the side nav bar layout and owns the binding of its included item layout. It forwards
 * invalidation, pending-binding checks, the lifecycle owner and execution to that child, so both
 * rebind together. The included binding is observed as local field 0: any change on it sets flag
 * 0x1 and returns true so a rebind is scheduled. Flag 0x2 marks a full invalidation of this
 * binding.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class LayoutSideNavBarBindingImpl extends LayoutSideNavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, declares one include: the layout tagged layout_side_nav_bar_item goes
        // into slot 1 of the four-slot array as a binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_side_nav_bar_item"},
            new int[] {1},
            new int[] {R.layout.layout_side_nav_bar_item});
        // Slots 2 and 3 are found by view id; the constructor passes bindings[2], [1], [3] in the
        // superclass parameter order, not slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.sideNavBarContainer, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSideNavBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSideNavBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the included binding.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.melvovo.wcjs.databinding.LayoutSideNavBarItemBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Links the child to this binding, so a rebind the child requests goes through this
        // parent.
        setContainedBinding(this.includeLayoutSideNavBarCurrentItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its views refresh in the same pass.
        includeLayoutSideNavBarCurrentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (includeLayoutSideNavBarCurrentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id; this layout stores none.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle owner.
        includeLayoutSideNavBarCurrentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutSideNavBarCurrentItem((com.melvovo.wcjs.databinding.LayoutSideNavBarItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutSideNavBarCurrentItem(com.melvovo.wcjs.databinding.LayoutSideNavBarItemBinding IncludeLayoutSideNavBarCurrentItem, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right after this binding clears its flags.
        executeBindingsOn(includeLayoutSideNavBarCurrentItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutSideNavBarCurrentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
