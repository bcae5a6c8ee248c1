/*
 * Fills the koubei card from Prof100Bean.kouBei: level, rank and score text, a rank title chosen
 * by whether the rank is "-", and the visibility of the rank view. setBean and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings reads the snapshot, writes the text
 * views and sets a fixed title on the included top layout only on full invalidation. It then runs
 * that include's bindings. The rating bar, impression text and flex layout are only located by id
 * and are not bound here.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvovo.wcjs.BR;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.KouBei;

public class ViewProf100DetailContainerKoubeiBindingImpl extends ViewProf100DetailContainerKoubeiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root card, 1 the constraint layout, 2 to 5 the bound text views, 6
        // the top include, and 7 to 9 the views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"view_prof100_detail_container_prof100_top"},
                new int[]{6},
                new int[]{R.layout.view_prof100_detail_container_prof100_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in this table keep their tags because no expression writes to them; the
        // constructor clears tags only for the bound views.
        sViewsWithIds.put(R.id.ratingBarView, 7);
        sViewsWithIds.put(R.id.tv_impression, 8);
        sViewsWithIds.put(R.id.flexLayout_impression, 9);
    }

    /**
     * 0x1 marks a change in the top include, 0x2 a new bean and 0x4 a full invalidation; -1 keeps
     * everything set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ViewProf100DetailContainerKoubeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                       @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewProf100DetailContainerKoubeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                                        Object[] bindings) {
        // One observed local field: the top include.
        super(bindingComponent, root, 1
                , (com.google.android.flexbox.FlexboxLayout) bindings[9]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) bindings[6]
                , (com.melvovo.wcjs.widget.RatingBarView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        setContainedBinding(this.includeProf100Top);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.tvLevel.setTag(null);
        this.tvRank.setTag(null);
        this.tvRankTitle.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidation bit is set; it drives both the bean-derived text and the fixed
            // top title.
            mDirtyFlags = 0x4L;
        }
        includeProf100Top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProf100Top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the bean's variable id, matching notifyPropertyChanged below; other ids are
        // rejected with false.
        if (1 == variableId) {
            setBean((com.melvovo.wcjs.model.prof100.Prof100Bean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.melvovo.wcjs.model.prof100.Prof100Bean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Bit 0x2 alone makes executeBindings refresh the text views but not the top title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProf100Top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeProf100Top((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeProf100Top(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding IncludeProf100Top, int fieldId) {
        // Only a whole-object change of the include sets its bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means later setter calls raise bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.prof100.Prof100Bean bean = mBean;
        KouBei beanKouBei = null;
        java.lang.String beanKouBeiRank = null;
        java.lang.String beanKouBeiLevel = null;
        java.lang.String beanKouBeiScore = null;
        boolean beanKouBeiRankIsDash = false;
        int rankVisibility = 0;
        java.lang.String rankTitleText = null;

        // 0x6 covers a new bean or a full invalidation. Example: after setBean the flags are 0x2,
        // and 0x2 & 0x6 is non-zero, so the values are recomputed; after only a top-include
        // change, 0x1 & 0x6 = 0 and the text views keep their values.
        if ((dirtyFlags & 0x6L) != 0) {


            // Each level of the chain is null-checked: a null bean or null kouBei leaves rank,
            // level and score null, and since "-".equals(null) is false, the rank stays visible
            // with the non-dash title and null texts.
            if (bean != null) {
                // read bean.kouBei
                beanKouBei = bean.kouBei;
            }
            if (beanKouBei != null) {
                // read bean.kouBei.rank
                beanKouBeiRank = beanKouBei.rank;
                // read bean.kouBei.level
                beanKouBeiLevel = beanKouBei.level;
                // read bean.kouBei.score
                beanKouBeiScore = beanKouBei.score;
            }
            // read ("-").equals(bean.kouBei.rank)
            beanKouBeiRankIsDash = ("-").equals(beanKouBeiRank);
            if ((dirtyFlags & 0x6L) != 0) {
                if (beanKouBeiRankIsDash) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // a rank of "-" means there is no ranking: hide the rank and change the title
            rankTitleText = beanKouBeiRankIsDash ? "\u6682\u65e0\u6392\u540d" : "\u540c\u7ea7\u6392\u540d";
            // Example: rank "-" gives GONE for the rank view; rank "12" gives VISIBLE.
            rankVisibility = beanKouBeiRankIsDash ? View.GONE : View.VISIBLE;
        }
        // Runs only on full invalidation, so a new bean does not set the top title again.
        if ((dirtyFlags & 0x4L) != 0) {
            includeProf100Top.setTitle("\u53e3\u7891");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvLevel, beanKouBeiLevel);
            TextViewBindingAdapter.setText(this.tvRank, beanKouBeiRank);
            this.tvRank.setVisibility(rankVisibility);
            TextViewBindingAdapter.setText(this.tvRankTitle, rankTitleText);
            TextViewBindingAdapter.setText(this.tvScore, beanKouBeiScore);
        }
        // Runs the include's pending bindings now, so its title and any change of its own appear
        // in this pass.
        executeBindingsOn(includeProf100Top);
    }



}
