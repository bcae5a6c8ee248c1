/*
 * Fills one score row from a Prof100ItemEntity. The title and score go to two text views, the
 * score level text sets both the grade text and its color, and the score percent is wrapped in
 * fixed text for the beat description. setItem and invalidateAll set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock before recomputing every derived value. The
 * layout declares no includes and no observable fields, so only setItem and invalidateAll ever
 * mark it dirty.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewProf100DetailContainerSummaryScoreItemBindingImpl extends ViewProf100DetailContainerSummaryScoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; every mapped view is one that carries an
        // expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProf100DetailContainerSummaryScoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, and 1 to 4 hold score, name, grade and beat
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerSummaryScoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBeatDesc.setTag(null);
        this.tvGrade.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests it together with the item bit
                // 0x1.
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
        // Variable id 8 is the only one accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setItem((com.melvovo.wcjs.model.prof100.Prof100ItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melvovo.wcjs.model.prof100.Prof100ItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setItem that arrives mid-pass marks the next pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String com_melvovo_wcjs_utils_NumberUtil_getStringByDigits_ItemScore_0 = null;
        int java_lang_StringgetColor_judgeScoreLevel_ItemScoreLevelText_getContextViewRootgetResources___function_getColor = 0;
        java.lang.String ItemTitle = null;
        java.lang.String com_melvovo_wcjs_view_prof100_Prof100Util_formatScorePercent_ItemScorePercent = null;
        java.lang.String ItemScore = null;
        int com_melvovo_wcjs_view_prof100_Prof100Util_judgeScoreLevel_ItemScoreLevelText = 0;
        com.melvovo.wcjs.model.prof100.Prof100ItemEntity Item = mItem;
        java.lang.String java_lang_String_15_击败 = null;
        java.lang.String ItemScoreLevelText = null;
        java.lang.String ItemScorePercent = null;

        // Mask 0x3 fires for either a new item or a full refresh; when neither bit is set, no view
        // is touched in this pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item the four strings stay null, yet the helper calls that follow
                // still run, with null arguments. The score goes through getStringByDigits with a
                // digit argument of 0, the level text through judgeScoreLevel, and the percent
                // through formatScorePercent.
                if (Item != null) {
                    // read item.title
                    ItemTitle = Item.getTitle();
                    // read item.score
                    ItemScore = Item.getScore();
                    // read item.scoreLevelText
                    ItemScoreLevelText = Item.getScoreLevelText();
                    // read item.scorePercent
                    ItemScorePercent = Item.getScorePercent();
                }


                // read com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(item.score)
                com_melvovo_wcjs_utils_NumberUtil_getStringByDigits_ItemScore_0 = com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(ItemScore, 0);
                // read com.melvovo.wcjs.view.prof100.Prof100Util.judgeScoreLevel(item.scoreLevelText)
                com_melvovo_wcjs_view_prof100_Prof100Util_judgeScoreLevel_ItemScoreLevelText = com.melvovo.wcjs.view.prof100.Prof100Util.judgeScoreLevel(ItemScoreLevelText);
                // read com.melvovo.wcjs.view.prof100.Prof100Util.formatScorePercent(item.scorePercent)
                com_melvovo_wcjs_view_prof100_Prof100Util_formatScorePercent_ItemScorePercent = com.melvovo.wcjs.view.prof100.Prof100Util.formatScorePercent(ItemScorePercent);
                // read @android:color/@{com.melvovo.wcjs.view.prof100.Prof100Util.judgeScoreLevel(item.scoreLevelText)}
                java_lang_StringgetColor_judgeScoreLevel_ItemScoreLevelText_getContextViewRootgetResources___function_getColor = ContextCompat.getColor(getRoot().getContext(), com_melvovo_wcjs_view_prof100_Prof100Util_judgeScoreLevel_ItemScoreLevelText);
                // read @{'击败' + com.melvovo.wcjs.view.prof100.Prof100Util.formatScorePercent(item.scorePercent) + '%的车'}
                java_lang_String_15_击败 = ("击败" + com_melvovo_wcjs_view_prof100_Prof100Util_formatScorePercent_ItemScorePercent) + "%的车";
        }
        // Same mask as the computation block, so views are written only in a pass that recomputed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is a fixed prefix, then the formatted percent, then a fixed suffix that
            // starts with a percent sign. If formatScorePercent returned "85", the text would be
            // the prefix, then "85", then the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeatDesc, java_lang_String_15_击败);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, ItemScoreLevelText);
            // judgeScoreLevel's int is used as a color resource id and resolved against the root
            // view's context, so the grade text and its color come from the same level text in one
            // pass.
            this.tvGrade.setTextColor(java_lang_StringgetColor_judgeScoreLevel_ItemScoreLevelText_getContextViewRootgetResources___function_getColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemTitle);
            // Shows the getStringByDigits result, not the raw score string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, com_melvovo_wcjs_utils_NumberUtil_getStringByDigits_ItemScore_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
