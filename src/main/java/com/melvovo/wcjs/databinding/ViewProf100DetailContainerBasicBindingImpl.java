/*
 * Binds a Prof100Bean to a card that shows a total score and up to three same-level rank items,
 * each an included layout with its own child binding. The constructor maps ten view slots,
 * attaches the three child bindings and marks everything stale. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to or consult the children as well as this binding's own
 * dirty bits. executeBindings reads the bean's sameLevel.totalScore list, hides items beyond the
 * list's size and passes name and score strings to each child, then runs the children's own
 * bindings. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ViewProf100DetailContainerBasicBindingImpl extends ViewProf100DetailContainerBasicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in total. Slot 1, the ConstraintLayout, holds three includes of the
        // rank-item layout, whose bindings land in slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_prof100_detail_container_basic_level_rank_item", "view_prof100_detail_container_basic_level_rank_item", "view_prof100_detail_container_basic_level_rank_item"},
            new int[] {3, 4, 5},
            new int[] {com.melvovo.wcjs.R.layout.view_prof100_detail_container_basic_level_rank_item, com.melvovo.wcjs.R.layout.view_prof100_detail_container_basic_level_rank_item, com.melvovo.wcjs.R.layout.view_prof100_detail_container_basic_level_rank_item});
        // Views found only by id take slots 6 to 9. Slots 0 to 5 are the root card, the container,
        // tvScore and the three includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_level_title, 7);
        sViewsWithIds.put(R.id.sdv_car_thumb, 8);
        sViewsWithIds.put(R.id.iv_score_level, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewProf100DetailContainerBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 means the three child bindings are observed as local fields.
        // onFieldChange maps field 0 to item 1, field 1 to item 3 and field 2 to item 2, so the
        // field numbers do not follow the item order.
        super(bindingComponent, root, 3
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBinding) bindings[3]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBinding) bindings[4]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // setContainedBinding links each child binding to this parent binding.
        setContainedBinding(this.includeProf100BasicLevelRankItem1);
        setContainedBinding(this.includeProf100BasicLevelRankItem2);
        setContainedBinding(this.includeProf100BasicLevelRankItem3);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // This call comes last, after every field is assigned, because invalidateAll dereferences
        // the three child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, replacing the all-ones initial value. 0x10 alone passes the
                // 0x18 test in executeBindings, so a full bind follows, and the children are
                // invalidated as well so their own views refresh.
                mDirtyFlags = 0x10L;
        }
        includeProf100BasicLevelRankItem1.invalidateAll();
        includeProf100BasicLevelRankItem2.invalidateAll();
        includeProf100BasicLevelRankItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or any child still has pending work. The
        // children are checked in item order 1, 2, 3, and the check stops at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProf100BasicLevelRankItem1.hasPendingBindings()) {
            return true;
        }
        if (includeProf100BasicLevelRankItem2.hasPendingBindings()) {
            return true;
        }
        if (includeProf100BasicLevelRankItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the bean, is accepted. Other ids return false, and a value that is
        // not a Prof100Bean throws ClassCastException.
        if (1 == variableId) {
            setBean((com.melvovo.wcjs.model.prof100.Prof100Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melvovo.wcjs.model.prof100.Prof100Bean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x8 is the bean bit. Together with 0x10 it forms the 0x18 mask that gates all
            // expression work in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The children get the same lifecycle owner, so their bindings follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProf100BasicLevelRankItem1.setLifecycleOwner(lifecycleOwner);
        includeProf100BasicLevelRankItem2.setLifecycleOwner(lifecycleOwner);
        includeProf100BasicLevelRankItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProf100BasicLevelRankItem1((com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProf100BasicLevelRankItem3((com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProf100BasicLevelRankItem2((com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProf100BasicLevelRankItem1(com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBinding IncludeProf100BasicLevelRankItem1, int fieldId) {
        // Only fieldId 0 sets bit 0x1. The child bits lie outside the 0x18 mask, so they do not
        // recompute the bean-derived values, but they keep hasPendingBindings true until the next
        // pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100BasicLevelRankItem3(com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBinding IncludeProf100BasicLevelRankItem3, int fieldId) {
        // Local field 1 is item 3, so this sets bit 0x2, as the flag mapping below records.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100BasicLevelRankItem2(com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicLevelRankItemBinding IncludeProf100BasicLevelRankItem2, int fieldId) {
        // Local field 2 is item 2, and it sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setBean during the pass sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean3Score = null;
        com.melvovo.wcjs.model.prof100.SameLevel beanSameLevel = null;
        com.melvovo.wcjs.model.prof100.Prof100Bean bean = mBean;
        java.lang.String bean3Name = null;
        java.lang.String bean1Score = null;
        java.lang.String bean1Name = null;
        java.lang.String bean2Score = null;
        java.lang.String bean2Name = null;
        java.util.List<com.melvovo.wcjs.model.prof100.SameLevel.Score> sameLevelTotalScore = null;
        java.lang.String beanTotalScore = null;
        int beanSameLevelTotalScoreSizeVar1Visibility = 0;
        int beanSameLevelTotalScoreSizeVar2Visibility = 0;
        int beanSameLevelTotalScoreSizeVar3Visibility = 0;

        // This block runs when the bean changed (0x8) or a full refresh was requested (0x10). A
        // pass with only child bits skips straight to the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x18L) != 0) {


                // A null bean leaves sameLevel and totalScore null, and a null sameLevel leaves
                // the list null.
                if (bean != null) {
                    // read bean.sameLevel
                    beanSameLevel = bean.sameLevel;
                    // read bean.totalScore
                    beanTotalScore = bean.totalScore;
                }
                if (beanSameLevel != null) {
                    // read bean.sameLevel.totalScore
                    sameLevelTotalScore = beanSameLevel.totalScore;
                }


                // read bean.sameLevel.totalScore.size()
                int beanSameLevelTotalScoreSize = 0;
                boolean beanSameLevelTotalScoreSizeBoolVar0 = false;
                boolean beanSameLevelTotalScoreSizeBoolVar1 = false;
                boolean beanSameLevelTotalScoreSizeBoolVar2 = false;
                // A null list keeps the size at 0, so all three booleans stay false. Example: a
                // list of two entries gives size 2, so size > 0 and size > 1 are true and size > 2
                // is false.
                if (sameLevelTotalScore != null) {
                    // read bean.sameLevel.totalScore.size()
                    beanSameLevelTotalScoreSize = sameLevelTotalScore.size();

                    // read bean.sameLevel.totalScore.size() > 1
                    beanSameLevelTotalScoreSizeBoolVar0 = (beanSameLevelTotalScoreSize) > (1);
                    // read bean.sameLevel.totalScore.size() > 0
                    beanSameLevelTotalScoreSizeBoolVar1 = (beanSameLevelTotalScoreSize) > (0);
                    // read bean.sameLevel.totalScore.size() > 2
                    beanSameLevelTotalScoreSizeBoolVar2 = (beanSameLevelTotalScoreSize) > (2);
                }
            // After these branch bits, Prof100Util.getModelName and getScore are called with the
            // list as read, which may be null. Item 1 uses index 0, item 2 uses index 1 and item 3
            // uses index 2.
            if((dirtyFlags & 0x18L) != 0) {
                if(beanSameLevelTotalScoreSizeBoolVar0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(beanSameLevelTotalScoreSizeBoolVar1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(beanSameLevelTotalScoreSizeBoolVar2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Prof100Util.getScore(bean.sameLevel.totalScore, 0)
                bean1Score = com.melvovo.wcjs.view.prof100.Prof100Util.getScore(sameLevelTotalScore, 0);
                // read Prof100Util.getModelName(bean.sameLevel.totalScore, 2)
                bean3Name = com.melvovo.wcjs.view.prof100.Prof100Util.getModelName(sameLevelTotalScore, 2);
                // read Prof100Util.getModelName(bean.sameLevel.totalScore, 1)
                bean2Name = com.melvovo.wcjs.view.prof100.Prof100Util.getModelName(sameLevelTotalScore, 1);
                // read Prof100Util.getScore(bean.sameLevel.totalScore, 2)
                bean3Score = com.melvovo.wcjs.view.prof100.Prof100Util.getScore(sameLevelTotalScore, 2);
                // read Prof100Util.getModelName(bean.sameLevel.totalScore, 0)
                bean1Name = com.melvovo.wcjs.view.prof100.Prof100Util.getModelName(sameLevelTotalScore, 0);
                // read Prof100Util.getScore(bean.sameLevel.totalScore, 1)
                bean2Score = com.melvovo.wcjs.view.prof100.Prof100Util.getScore(sameLevelTotalScore, 1);


                // each rank item is shown only when the list holds an entry for it
                beanSameLevelTotalScoreSizeVar1Visibility = (beanSameLevelTotalScoreSizeBoolVar1) ? (0) : (4);
                // Item 2 follows size > 1 and item 3 follows size > 2. 0 is View.VISIBLE and 4 is
                // View.INVISIBLE, so a hidden item keeps its place in the layout. With two
                // entries, items 1 and 2 show and item 3 is invisible.
                beanSameLevelTotalScoreSizeVar2Visibility = (beanSameLevelTotalScoreSizeBoolVar0) ? (0) : (4);
                beanSameLevelTotalScoreSizeVar3Visibility = (beanSameLevelTotalScoreSizeBoolVar2) ? (0) : (4);
        }
        // This uses the same mask, so visibility, names and scores are pushed only in a pass that
        // recomputed them. Visibility is set directly on each child's root view.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeProf100BasicLevelRankItem1.getRoot().setVisibility(beanSameLevelTotalScoreSizeVar1Visibility);
            this.includeProf100BasicLevelRankItem1.setName(bean1Name);
            this.includeProf100BasicLevelRankItem1.setScore(bean1Score);
            this.includeProf100BasicLevelRankItem2.getRoot().setVisibility(beanSameLevelTotalScoreSizeVar2Visibility);
            this.includeProf100BasicLevelRankItem2.setName(bean2Name);
            this.includeProf100BasicLevelRankItem2.setScore(bean2Score);
            this.includeProf100BasicLevelRankItem3.getRoot().setVisibility(beanSameLevelTotalScoreSizeVar3Visibility);
            this.includeProf100BasicLevelRankItem3.setName(bean3Name);
            this.includeProf100BasicLevelRankItem3.setScore(bean3Score);
            // totalScore is shown as it is, with no suffix added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, beanTotalScore);
        }
            // These calls run on every pass, so the children flush the names and scores just
            // handed to them, along with any child-only changes recorded by onFieldChange.
            executeBindingsOn(this.includeProf100BasicLevelRankItem1);
            executeBindingsOn(this.includeProf100BasicLevelRankItem2);
            executeBindingsOn(this.includeProf100BasicLevelRankItem3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProf100BasicLevelRankItem1
        flag 1 (0x2L): includeProf100BasicLevelRankItem3
        flag 2 (0x4L): includeProf100BasicLevelRankItem2
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
        flag 5 (0x20L): bean.sameLevel.totalScore.size() > 2 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): bean.sameLevel.totalScore.size() > 2 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): bean.sameLevel.totalScore.size() > 1 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): bean.sameLevel.totalScore.size() > 1 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): bean.sameLevel.totalScore.size() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): bean.sameLevel.totalScore.size() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
