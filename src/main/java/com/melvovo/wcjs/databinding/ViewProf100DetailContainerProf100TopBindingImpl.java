/*
 * Binds a title and a slash-joined description into the top header layout. setTitle and setDescArr
 * each store their value, set their own dirty bit, notify listeners and request a rebind.
 * executeBindings takes and clears the bits under lock and rewrites only the affected text view.
 * invalidateAll sets bit 2, which every mask includes, so the constructor's call fills both views.
 * The right-hand view is exposed but never written here.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

import org.apache.commons.lang3.StringUtils;

public class ViewProf100DetailContainerProf100TopBindingImpl extends ViewProf100DetailContainerProf100TopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The right-hand view has no binding expression, so it is found by id and put in slot 3.
        // The root, title and description use tagged slots 0, 1 and 2.
        sViewsWithIds.put(R.id.tv_right, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProf100DetailContainerProf100TopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerProf100TopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.xw.repo.VectorCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass so both text views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since bit 2 alone already matches both masks.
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
        // Ids 22 and 4 are the ones the setters notify. A value of the wrong type throws
        // ClassCastException at the cast.
        if (22 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setDescArr((String[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setDescArr(@Nullable String[] DescArr) {
        this.mDescArr = DescArr;
        synchronized(this) {
            // Bit 1 marks descArr. It is set under the same lock that executeBindings uses to
            // clear the bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // Read and reset happen together, so a change made during the pass triggers another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String[] descArr = mDescArr;
        java.lang.String descArrTvDescAndroidStringSlash = null;

        // Mask 0x6 means descArr or refresh-all. Example: after only setTitle the flags are 0x1,
        // so 0x1 & 0x6 is 0 and tvDesc keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
            // StringUtils.join turns {"A", "B"} into "A/B". It returns null for a null array and
            // an empty string for an empty one, and null elements become empty text.
            descArrTvDescAndroidStringSlash = StringUtils.join(descArr, "/");
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, descArrTvDescAndroidStringSlash);
        }
        // Mask 0x5 means title or refresh-all.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): descArr
        flag 2 (0x4L): null
    flag mapping end*/
}
