/*
 * Drives the score speedometer layout from three string properties through a dirty-bit mask. Each
 * setter stores its value, sets its own bit, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the mask under the object lock and rewrites only the text
 * views whose inputs changed. The extra bit set by invalidateAll forces every view to refresh,
 * which is how the constructor fills the layout once. The speedometer widget is held here but
 * never written by these bindings.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ViewProf100DetailContainerProf100ScoreSpeedometerBindingImpl extends ViewProf100DetailContainerProf100ScoreSpeedometerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the speedometer in slot 4 of the bindings array. It has no binding expression, so
        // it is found by its id rather than by a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prof100Speedometer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProf100DetailContainerProf100ScoreSpeedometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text views at 1 to 3 and the speedometer at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerProf100ScoreSpeedometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.melvovo.wcjs.widget.speedometer.Prof100Speedometer) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the array is filled the lookup tags are no longer needed, so they are reset to
        // null.
        this.mboundView0.setTag(null);
        this.tvMaxScore.setTag(null);
        this.tvScore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the refresh-all bit so the first pass fills every text view, even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x8 bit alone matches every mask in
                // executeBindings, so any individual bits still pending would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet taken that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state untouched, and a value that is not a String throws
        // ClassCastException at the cast.
        if (16 == variableId) {
            setScore((String) variable);
        }
        else if (10 == variableId) {
            setMaxScore((String) variable);
        }
        else if (22 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScore(@Nullable String Score) {
        this.mScore = Score;
        synchronized(this) {
            // Bit 0 marks score. The lock keeps this OR from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setMaxScore(@Nullable String MaxScore) {
        this.mMaxScore = MaxScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Snapshot and reset happen together, so a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String score = mScore;
        java.lang.String maxScore = mMaxScore;
        java.lang.String title = mTitle;
        java.lang.String score1 = null;
        java.lang.String maxScoreTvMaxScoreAndroidStringSlashMaxScore = null;

        // Mask 0x9 means score or refresh-all. Example: after only setTitle the flags are 0x4, so
        // 0x4 & 0x9 and 0x4 & 0xa are both 0 and only tvTitle is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the raw score and the literal 1 to NumberUtil.getStringByDigits. tvScore
            // shows this result, not mScore.
            score1 = com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(score , 1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Puts a slash in front, so "100" becomes "/100". Java concatenation renders a null
            // maxScore as "/null".
            maxScoreTvMaxScoreAndroidStringSlashMaxScore = "/" + maxScore;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxScore, maxScoreTvMaxScoreAndroidStringSlashMaxScore);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, score1);
        }
        // Mask 0xc means title or refresh-all. The title is shown without any formatting.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): maxScore
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
