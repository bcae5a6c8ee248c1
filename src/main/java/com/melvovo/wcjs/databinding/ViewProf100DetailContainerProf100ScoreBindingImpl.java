/*
 * Implements the score section binding: five setters each store a value, raise their own dirty bit
 * and request a rebind, and executeBindings later turns those bits into view updates. For each
 * changed value it formats text (the score via NumberUtil with 1 digit, the max score with 0
 * digits between a slash and a unit suffix, the title with a fixed suffix), fills three same-level
 * name and score rows from the list, and shows or hides two groups depending on whether that list
 * is empty. Nothing is observed for changes, so only the setters and invalidateAll lead to
 * updates.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewProf100DetailContainerProf100ScoreBindingImpl extends ViewProf100DetailContainerProf100ScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested layouts are included here.
        sIncludes = null;
        // Four views that take no bound values are found by id and put in slots 13 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvovo.wcjs.R.id.sameListLeftBorder, 13);
        sViewsWithIds.put(com.melvovo.wcjs.R.id.sameListBottomBorder, 14);
        sViewsWithIds.put(com.melvovo.wcjs.R.id.sameListLeftText, 15);
        sViewsWithIds.put(com.melvovo.wcjs.R.id.sameListOutsideLeftBorder, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The groups in slots 11 and 12 share one visibility, derived from whether the same-score list
     * is empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;

    public ViewProf100DetailContainerProf100ScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 to 12 for views found by their binding tags, 13 to 16 for views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerProf100ScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false: no value
        // here is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLevelText.setTag(null);
        this.tvMaxScore.setTag(null);
        this.tvSameName1.setTag(null);
        this.tvSameName2.setTag(null);
        this.tvSameName3.setTag(null);
        this.tvSameScore1.setTag(null);
        this.tvSameScore2.setTag(null);
        this.tvSameScore3.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone means a full rebind; every mask in executeBindings (0x21, 0x22,
                // 0x24, 0x28, 0x30) contains it, so all views are set on the next pass.
                mDirtyFlags = 0x20L;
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
        // Ids 9, 10, 16, 15 and 22 are the ids the matching setters notify; a non-String value for
        // ids 9, 10, 16 or 22 throws ClassCastException at the cast, and an unknown id returns
        // false.
        boolean variableSet = true;
        if (9 == variableId) {
            setLevelText((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setMaxScore((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setScore((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setSameScoreList((java.util.List<com.melvovo.wcjs.model.prof100.SameLevel.Score>) variable);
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
    public void setLevelText(@Nullable java.lang.String LevelText) {
        // Each setter owns one bit (0x1 levelText, 0x2 maxScore, 0x4 score, 0x8 sameScoreList,
        // 0x10 title), so a later pass touches only the views that depend on the changed value.
        this.mLevelText = LevelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMaxScore(@Nullable java.lang.String MaxScore) {
        this.mMaxScore = MaxScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable java.lang.String Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSameScoreList(@Nullable java.util.List<com.melvovo.wcjs.model.prof100.SameLevel.Score> SameScoreList) {
        this.mSameScoreList = SameScoreList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Snapshot and clear under the lock, so bits raised by a setter during this pass stay for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied into locals once, so this pass works on one consistent set even if
        // a setter runs meanwhile.
        java.lang.String levelText = mLevelText;
        java.lang.String maxScore = mMaxScore;
        java.lang.String score = mScore;
        java.util.List<com.melvovo.wcjs.model.prof100.SameLevel.Score> sameScoreList = mSameScoreList;
        java.lang.String title = mTitle;
        java.lang.String maxScoreJavaLangStringFen = null;
        java.lang.String sameScoreListJavaLangObjectModelNameLangObject0 = null;
        java.lang.String sameScoreListJavaLangObjectModelNameLangObject1 = null;
        java.lang.String sameScoreListJavaLangObject0Score = null;
        java.lang.String sameScoreListJavaLangObject1Score = null;
        java.lang.String sameScoreListJavaLangObject2Score = null;
        int sameScoreListJavaLangObjectGoneVISIBLE = 0;
        java.lang.String sameScoreListJavaLangObjectModelNameLangObject2 = null;
        java.lang.String titleDesc = null;
        java.lang.String scoreStringByDigits1 = null;
        boolean sameScoreListUtilIsEmpty = false;

        // 0x28 means the list changed or a full rebind; Prof100Util reads the name and score at
        // positions 0, 1 and 2, and a null or empty list makes CollectionUtils.isEmpty true, so
        // both groups become GONE.
        if ((dirtyFlags & 0x28L) != 0) {
                // read sameScoreList.Object[1].modelName
                sameScoreListJavaLangObjectModelNameLangObject0 = com.melvovo.wcjs.view.prof100.Prof100Util.getModelName(sameScoreList, 1);
                // read sameScoreList.Object[2].modelName
                sameScoreListJavaLangObjectModelNameLangObject1 = com.melvovo.wcjs.view.prof100.Prof100Util.getModelName(sameScoreList, 2);
                // read sameScoreList.Object[0].score
                sameScoreListJavaLangObject0Score = com.melvovo.wcjs.view.prof100.Prof100Util.getScore(sameScoreList, 0);
                // read sameScoreList.Object[2].score
                sameScoreListJavaLangObject2Score = com.melvovo.wcjs.view.prof100.Prof100Util.getScore(sameScoreList, 2);
                // read CollectionUtils.isEmpty(sameScoreList)
                sameScoreListUtilIsEmpty = org.apache.commons.collections4.CollectionUtils.isEmpty(sameScoreList);
                // read sameScoreList.Object[1].score
                sameScoreListJavaLangObject1Score = com.melvovo.wcjs.view.prof100.Prof100Util.getScore(sameScoreList, 1);
                // read sameScoreList.Object[0].modelName
                sameScoreListJavaLangObjectModelNameLangObject2 = com.melvovo.wcjs.view.prof100.Prof100Util.getModelName(sameScoreList, 0);
            if ((dirtyFlags & 0x28L) != 0) {
                if(sameScoreListUtilIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read CollectionUtils.isEmpty(sameScoreList) ? View.GONE : View.VISIBLE
                sameScoreListJavaLangObjectGoneVISIBLE = ((sameScoreListUtilIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // String concatenation turns a null title into the text null followed by the suffix, so
        // the description itself is never null.
        if ((dirtyFlags & 0x30L) != 0) {

                // read (title) + ("综合评分")
                titleDesc = (title) + ("综合评分");
        }
        // For example, if getStringByDigits returns 100 for maxScore at 0 digits, the text becomes
        // /100 followed by the unit character.
        if ((dirtyFlags & 0x22L) != 0) {
                // read NumberUtil.getStringByDigits(maxScore, 0)
                maxScoreJavaLangStringFen = com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(maxScore, 0);
                // read ("/") + (NumberUtil.getStringByDigits(maxScore, 0))
                maxScoreJavaLangStringFen = ("/") + (maxScoreJavaLangStringFen);
                // read ("/") + (NumberUtil.getStringByDigits(maxScore, 0)) + ("分")
                maxScoreJavaLangStringFen = maxScoreJavaLangStringFen + ("分");
        }
        // The score is formatted with 1 digit, while the max score above uses 0.
        if ((dirtyFlags & 0x24L) != 0) {
                // read NumberUtil.getStringByDigits(score, 1)
                scoreStringByDigits1 = com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(score, 1);
        }
        // Both groups take the single visibility computed above, and the six row texts are set
        // from the list values read above.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView11.setVisibility(sameScoreListJavaLangObjectGoneVISIBLE);
            this.mboundView12.setVisibility(sameScoreListJavaLangObjectGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSameName1, sameScoreListJavaLangObject0Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSameName2, sameScoreListJavaLangObject1Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSameName3, sameScoreListJavaLangObject2Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSameScore1, sameScoreListJavaLangObjectModelNameLangObject2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSameScore2, sameScoreListJavaLangObjectModelNameLangObject0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSameScore3, sameScoreListJavaLangObjectModelNameLangObject1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, titleDesc);
        }
        // The level text is shown exactly as given, with no formatting.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelText, levelText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxScore, maxScoreJavaLangStringFen);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, scoreStringByDigits1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelText
        flag 1 (0x2L): maxScore
        flag 2 (0x4L): score
        flag 3 (0x8L): sameScoreList
        flag 4 (0x10L): title
        flag 5 (0x20L): null
        flag 6 (0x40L): CollectionUtils.isEmpty(sameScoreList) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): CollectionUtils.isEmpty(sameScoreList) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
