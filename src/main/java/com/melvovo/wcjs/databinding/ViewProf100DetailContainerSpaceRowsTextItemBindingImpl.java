/*
 * Binds two text strings into a small row layout of two TextViews under a ConstraintLayout root.
 * Each setter stores its string, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings then copies and clears those bits and writes only the texts whose bits, or the
 * shared invalidate-all bit, are set. mDirtyFlags is shared between the setters and the binding
 * pass, and every access to it is synchronized.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewProf100DetailContainerSpaceRowsTextItemBindingImpl extends ViewProf100DetailContainerSpaceRowsTextItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProf100DetailContainerSpaceRowsTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects three views into an array, index 0 being the
        // root layout. Both lookup tables are null, so no included layouts or id-only views are
        // expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerSpaceRowsTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes both texts even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone is caught by both masks in
                // executeBindings, so no pending update is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged below. A non-String value
        // throws ClassCastException, and any other id returns false.
        if (12 == variableId) {
            setNum((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(@Nullable java.lang.String Num) {
        this.mNum = Num;
        synchronized(this) {
            // The string is stored outside the lock and only the flag is set inside it, so the
            // next pass reads whatever value was written last.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while the views
            // are being written sets its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Num = mNum;
        java.lang.String Title = mTitle;
        // Example: after only setTitle the flags are 0x2. Then 0x2 & 0x5 is 0, so tvNum is
        // skipped, and 0x2 & 0x6 is 2, so tvTitle is written. After invalidateAll the flags are
        // 0x4, which hits both masks.
        long dirtyFlagsOrDataBindings = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, Num);
        }
        if (dirtyFlagsOrDataBindings != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): num
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
