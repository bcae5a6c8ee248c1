/*
 * Binds a Prof100Bean into the summary card. The bean's five category objects go to five
 * score-item child bindings, its wcjsContent goes to a nested summary binding, and its style name
 * and total score go to two text views. Changes are recorded as bits in mDirtyFlags by setBean,
 * invalidateAll and the per-item change callbacks, and executeBindings consumes them under the
 * object's lock at the start of each pass. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to all six child bindings, which keeps the nested layouts in
 * step with the card.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ViewProf100DetailContainerSummaryBindingImpl extends ViewProf100DetailContainerSummaryBinding  {

    /**
     * Fifteen binding slots in total; the six included layouts hang under slot 1, the
     * ConstraintLayout, and fill slots 4 to 9, the sixth being the separate summary layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_prof100_detail_container_summary_score_item", "view_prof100_detail_container_summary_score_item", "view_prof100_detail_container_summary_score_item", "view_prof100_detail_container_summary_score_item", "view_prof100_detail_container_summary_score_item", "view_prof100_detail_container_prof100_summary"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.view_prof100_detail_container_summary_score_item, R.layout.view_prof100_detail_container_summary_score_item, R.layout.view_prof100_detail_container_summary_score_item, R.layout.view_prof100_detail_container_summary_score_item, R.layout.view_prof100_detail_container_summary_score_item,
            R.layout.view_prof100_detail_container_prof100_summary});
        // Views that carry an id but no expression are mapped to slots 10 to 14, so the
        // constructor can pick them out of the binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.radarChart, 13);
        sViewsWithIds.put(R.id.tv_total_score_title, 14);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child binding for the included summary layout in slot 9; it receives the bean's wcjsContent.
     */
    @Nullable
    private final com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding mboundView11;

    public ViewProf100DetailContainerSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 15-element array indexed by the
        // slot numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not handed out in item order: items 1 and 2 take slots 4 and 5, item 5 takes
        // slot 6, and items 3 and 4 take slots 7 and 8. Reordering the includes means changing
        // these indexes together. The count 5 matches the five local field ids that onFieldChange
        // handles.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[10]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) bindings[4]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) bindings[5]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) bindings[7]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) bindings[8]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) bindings[6]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Registers each child with the base class so it belongs to this binding's hierarchy.
        setContainedBinding(this.includeProf100SummaryScoreItem1);
        setContainedBinding(this.includeProf100SummaryScoreItem2);
        setContainedBinding(this.includeProf100SummaryScoreItem3);
        setContainedBinding(this.includeProf100SummaryScoreItem4);
        setContainedBinding(this.includeProf100SummaryScoreItem5);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the placeholder tags left during mapping on the views this class writes to.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.tvStyleName.setTag(null);
        this.tvTotalScoreNum.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 on its own already passes the 0x60 test in
                // executeBindings, the same as a bean change.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated before the rebind is requested, so the pass that follows
        // refreshes them as well.
        includeProf100SummaryScoreItem1.invalidateAll();
        includeProf100SummaryScoreItem2.invalidateAll();
        includeProf100SummaryScoreItem5.invalidateAll();
        includeProf100SummaryScoreItem3.invalidateAll();
        includeProf100SummaryScoreItem4.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, because setBean and the change callbacks write the flags under
            // the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no dirty bits of its own; any child with pending work
        // makes the whole card pending.
        if (includeProf100SummaryScoreItem1.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SummaryScoreItem2.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SummaryScoreItem5.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SummaryScoreItem3.hasPendingBindings()) {
            return true;
        }
        if (includeProf100SummaryScoreItem4.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves state untouched and
        // returns false.
        if (1 == variableId) {
            setBean((com.melvovo.wcjs.model.prof100.Prof100Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melvovo.wcjs.model.prof100.Prof100Bean Bean) {
        // The field is written before the flag is raised, so a pass triggered by that flag sees
        // the new bean. A null bean is accepted, and the next pass pushes null into every bound
        // target.
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x20 marks the bean; ORing keeps any item bits that are already set.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands every nested binding the same owner as this one, so their lifecycle-aware values
        // follow the card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeProf100SummaryScoreItem1.setLifecycleOwner(lifecycleOwner);
        includeProf100SummaryScoreItem2.setLifecycleOwner(lifecycleOwner);
        includeProf100SummaryScoreItem5.setLifecycleOwner(lifecycleOwner);
        includeProf100SummaryScoreItem3.setLifecycleOwner(lifecycleOwner);
        includeProf100SummaryScoreItem4.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to score items 3, 4, 5, 1 and 2 in that order, matching flag
        // bits 0x1 to 0x10 in the mapping at the end of the class; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProf100SummaryScoreItem3((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProf100SummaryScoreItem4((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProf100SummaryScoreItem5((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProf100SummaryScoreItem1((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludeProf100SummaryScoreItem2((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProf100SummaryScoreItem3(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding IncludeProf100SummaryScoreItem3, int fieldId) {
        // Only field id 0 raises the item's bit. Returning true asks the base class for a rebind,
        // and false lets the change pass without one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SummaryScoreItem4(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding IncludeProf100SummaryScoreItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SummaryScoreItem5(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding IncludeProf100SummaryScoreItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SummaryScoreItem1(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding IncludeProf100SummaryScoreItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100SummaryScoreItem2(com.melvovo.wcjs.databinding.ViewProf100DetailContainerSummaryScoreItemBinding IncludeProf100SummaryScoreItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setBean that arrives during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.prof100.Outside bean2 = null;
        com.melvovo.wcjs.model.prof100.Config bean3 = null;
        com.melvovo.wcjs.model.prof100.Space bean4 = null;
        com.melvovo.wcjs.model.prof100.Inside bean5 = null;
        java.lang.String beanWcjsContent = null;
        com.melvovo.wcjs.model.prof100.Drive bean1 = null;
        com.melvovo.wcjs.model.prof100.Prof100Bean Bean = mBean;
        java.lang.String beanStyleName = null;
        java.lang.String beanTotalScore = null;

        // 0x60 covers the bean bit and the full-invalidate bit. After setBean the flags are 0x20,
        // and 0x20 & 0x60 is non-zero, so the bean is reread. After only an item-3 change the
        // flags are 0x1, and 0x1 & 0x60 is 0, so the bean's fields are left alone.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null bean every local stays null, and those nulls are pushed into the
                // children and text views below.
                if (Bean != null) {
                    // read bean.wcjsContent
                    beanWcjsContent = Bean.wcjsContent;
                    // read bean.space
                    bean4 = Bean.space;
                    // read bean.drive
                    bean1 = Bean.drive;
                    // read bean.outside
                    bean2 = Bean.outside;
                    // read bean.config
                    bean3 = Bean.config;
                    // read bean.styleName
                    beanStyleName = Bean.styleName;
                    // read bean.totalScore
                    beanTotalScore = Bean.totalScore;
                    // read bean.inside
                    bean5 = Bean.inside;
                }
        }

        if ((dirtyFlags & 0x60L) != 0) {

                // Outside goes to item 1, inside to item 2, drive to item 3, config to item 4 and
                // space to item 5. Each of these types must be assignable to Prof100ItemEntity for
                // setItem to accept it.
                this.includeProf100SummaryScoreItem1.setItem(bean2);
                this.includeProf100SummaryScoreItem2.setItem(bean5);
                this.includeProf100SummaryScoreItem3.setItem(bean1);
                this.includeProf100SummaryScoreItem4.setItem(bean3);
                this.includeProf100SummaryScoreItem5.setItem(bean4);
            this.mboundView11.setSummary(beanWcjsContent);
            // Style name and total score are shown as the bean holds them; no formatting is
            // applied at this level.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStyleName, beanStyleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalScoreNum, beanTotalScore);
        }
        // Runs whatever the 0x60 test found, so a child with its own dirty bits is refreshed even
        // when this binding had nothing to update.
        executeBindingsOn(includeProf100SummaryScoreItem1);
        executeBindingsOn(includeProf100SummaryScoreItem2);
        executeBindingsOn(includeProf100SummaryScoreItem5);
        executeBindingsOn(includeProf100SummaryScoreItem3);
        executeBindingsOn(includeProf100SummaryScoreItem4);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProf100SummaryScoreItem3
        flag 1 (0x2L): includeProf100SummaryScoreItem4
        flag 2 (0x4L): includeProf100SummaryScoreItem5
        flag 3 (0x8L): includeProf100SummaryScoreItem1
        flag 4 (0x10L): includeProf100SummaryScoreItem2
        flag 5 (0x20L): bean
        flag 6 (0x40L): null
    flag mapping end*/
}
