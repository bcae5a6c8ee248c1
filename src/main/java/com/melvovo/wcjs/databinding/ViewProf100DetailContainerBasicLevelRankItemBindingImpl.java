/*
 * Binds a score string and a name string onto two text views of a rank-item row that sits in a
 * constraint layout. setScore and setName store the value, set one dirty bit, announce the
 * property change and ask for a rebind. executeBindings later takes and clears the bits under the
 * object lock and writes only the views whose bits were set. The constructor ends with
 * invalidateAll, so the first pass writes both views even if neither setter has run.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovo.wcjs.R;

public class ViewProf100DetailContainerBasicLevelRankItemBindingImpl extends ViewProf100DetailContainerBasicLevelRankItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_score1 is looked up by id, into slot 3; slots 1 and 2 come from tagged views
        // whose tags the constructor clears afterwards.
        sViewsWithIds.put(R.id.tv_score1, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProf100DetailContainerBasicLevelRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two tagged text views and the id-mapped tv_score1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerBasicLevelRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags leaves the views' tag slots free once the bindings array has been
        // filled.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings masks with 0x5 and 0x6, so this one bit
                // makes both views refresh.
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
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was ignored; a non-String value fails the cast.
        boolean variableSet = true;
        // 16: score, 11: name
        if (16 == variableId) {
            setScore((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable java.lang.String Score) {
        // The value is stored before the bit is set, so any pass started by requestRebind reads
        // the new string.
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a setter running during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String score = mScore;
        java.lang.String name = mName;
        java.lang.String tvNameJavaLangStringCdot = null;

        // Each mask pairs a view's own bit with the full-refresh bit 0x4. With dirtyFlags 0x2
        // after setName, dal1 is 0x2 and dal0 is 0, so only tvName is written.
        long dal0 = dirtyFlags & 0x5L;
        long dal1 = dirtyFlags & 0x6L;

        if (dal1 != 0) {
            // read "·" + name
            tvNameJavaLangStringCdot = "·" + name;
        }
        if (dal1 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangStringCdot);
        }
        if (dal0 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, score);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
