/*
 * Shows a trimmed summary string in an unnamed text view of the summary layout. setSummary records
 * the text, sets dirty bit 0, notifies listeners and requests a rebind. executeBindings then takes
 * and clears the bits under lock, trims the text with Apache Commons StringUtils and writes it.
 * The image and title views are found by id and exposed, but these bindings never write them. Bit
 * 1, set by invalidateAll, forces the first fill.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

import org.apache.commons.lang3.StringUtils;

public class ViewProf100DetailContainerProf100SummaryBindingImpl extends ViewProf100DetailContainerProf100SummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and title views have no binding expression, so slots 2 and 3 are filled by id.
        // The root and the summary text view take tagged slots 0 and 1.
        sViewsWithIds.put(R.id.iv_person, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewProf100DetailContainerProf100SummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total, indexed 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerProf100SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private: it is the only view executeBindings writes, and no public field reaches
        // it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone matches the 0x3 mask, so the next pass rewrites the summary.
                mDirtyFlags = 0x2L;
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
        // Only id 19, the id setSummary notifies, is accepted; any other id returns false.
        if (19 == variableId) {
            setSummary((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Takes the lock so this OR cannot race the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Clearing inside the same lock means a setSummary that arrives mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summary = mSummary;
        java.lang.String summaryMboundView1AndroidStringEmpty = null;

        // Mask 0x3 means summary or refresh-all; both lead to the same trim.
        if ((dirtyFlags & 0x3L) != 0) {
            // StringUtils.trim strips control characters and spaces from both ends and returns
            // null for null. For example, "  Good  " becomes "Good".
            summaryMboundView1AndroidStringEmpty = StringUtils.trim(summary);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, summaryMboundView1AndroidStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/
}
