/*
 * Binds a card that shows a vehicle's outside dimensions together with five nested layouts: a top
 * section, a score section, two speedometer sections built from the same layout, and a summary.
 * setItem and setBean store their model and raise a dirty bit. executeBindings later takes a
 * snapshot of those bits, copies title, score and description values from the item into the nested
 * bindings, and builds four dimension labels from the bean's outside data for its own text views.
 * Each nested binding is invalidated, given the lifecycle owner and executed together with this
 * one, and pending work in any of them counts as pending here.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item, the bean and one dirty-bit word shared by the setters, the change handlers and
 * executeBindings.
 */
public class ViewProf100DetailContainerOutsideBindingImpl extends ViewProf100DetailContainerOutsideBinding  {

    /**
     * Places five nested layouts inside the view at binding slot 1 and gives them slots 6 to 10;
     * the speedometer layout is listed twice, so slots 8 and 9 hold two separate bindings of the
     * same type.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all: 0 to 5 for views found by their binding tags, 6 to 10 for nested
        // bindings, 11 to 14 for views found by id; mapBindings below must be given the same
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_prof100_detail_container_prof100_top", "view_prof100_detail_container_prof100_score", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_summary"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_top, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_score, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_score_speedometer, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_score_speedometer, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_summary});
        // These four views take no bound values, so they are located by their ids and only handed
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvovo.wcjs.R.id.sdv_car_thumb, 11);
        sViewsWithIds.put(com.melvovo.wcjs.R.id.vehicle_width_line, 12);
        sViewsWithIds.put(com.melvovo.wcjs.R.id.vehicle_wheel_line, 13);
        sViewsWithIds.put(com.melvovo.wcjs.R.id.vehicle_length_line, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Receives the height label in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives the width label in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the view tree once and fills the 15-slot array that the private
     * constructor unpacks by index.
     */
    public ViewProf100DetailContainerOutsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerOutsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the five nested bindings handled in onFieldChange; the casts
        // depend on the slot layout set up in the static block.
        super(bindingComponent, root, 5
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) bindings[7]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[8]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[9]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) bindings[10]
            , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Links each nested binding to this one, so a rebind they request goes through this
        // binding.
        setContainedBinding(this.includeProf100Score);
        setContainedBinding(this.includeProf100ScoreSpeedometer1);
        setContainedBinding(this.includeProf100ScoreSpeedometer2);
        setContainedBinding(this.includeProf100Summary);
        setContainedBinding(this.includeProf100Top);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tags were needed only so mapBindings could place the views in the array;
        // they are cleared once the fields hold the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvVehicleLength.setTag(null);
        this.tvVehicleWheel.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone stands for a full rebind, and both the
                // item mask 0xa0 and the bean mask 0xc0 contain it, so every branch of
                // executeBindings runs.
                mDirtyFlags = 0x80L;
        }
        // Nested bindings keep their own dirty flags, so each one must be invalidated separately.
        includeProf100Top.invalidateAll();
        includeProf100Score.invalidateAll();
        includeProf100ScoreSpeedometer1.invalidateAll();
        includeProf100ScoreSpeedometer2.invalidateAll();
        includeProf100Summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock; the nested checks run outside it, and the first
        // true result ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProf100Top.hasPendingBindings()) {
            return true;
        }
        if (includeProf100Score.hasPendingBindings()) {
            return true;
        }
        if (includeProf100ScoreSpeedometer1.hasPendingBindings()) {
            return true;
        }
        if (includeProf100ScoreSpeedometer2.hasPendingBindings()) {
            return true;
        }
        if (includeProf100Summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 8 and 1 are the same property ids that setItem and setBean notify; any other id is
        // not applied and false is returned.
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((com.melvovo.wcjs.model.prof100.Prof100ItemEntity) variable);
        }
        else if (1 == variableId) {
            setBean((com.melvovo.wcjs.model.prof100.Prof100Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melvovo.wcjs.model.prof100.Prof100ItemEntity Item) {
        // The model is stored before the bit is raised, so the next pass reads the new reference;
        // a null or unchanged item still marks bit 0x20 and schedules a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.melvovo.wcjs.model.prof100.Prof100Bean Bean) {
        // Same pattern as setItem, with bit 0x40 and property id 1.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every nested binding so they follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeProf100Top.setLifecycleOwner(lifecycleOwner);
        includeProf100Score.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer1.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer2.setLifecycleOwner(lifecycleOwner);
        includeProf100Summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change reported by a nested binding, keyed by local field id 0 to 4, to the
        // handler that raises that include's bit; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProf100ScoreSpeedometer1((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProf100Top((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProf100Score((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProf100ScoreSpeedometer2((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
            case 4 :
                return onChangeIncludeProf100Summary((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProf100ScoreSpeedometer1(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer1, int fieldId) {
        // Only field id 0 raises the bit; any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch in executeBindings tests bits 0x1 to 0x10, so these bits only make
                    // hasPendingBindings report true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100Top(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding IncludeProf100Top, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100Score(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding IncludeProf100Score, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100ScoreSpeedometer2(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProf100Summary(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding IncludeProf100Summary, int fieldId) {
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
        // Snapshot and clear under the lock, so a setter called while this pass runs raises bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemScoreLevelText = null;
        // Item and bean are read once into locals, so the whole pass works on one consistent pair
        // of references.
        com.melvovo.wcjs.model.prof100.Prof100ItemEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSummary = null;
        java.lang.String itemMaxScore = null;
        java.lang.String itemScore = null;
        com.melvovo.wcjs.model.prof100.Prof100Bean bean = mBean;
        java.lang.String[] itemDescArr = null;
        java.lang.String beanOutsideWidth = null;
        java.lang.String beanOutsideHeight = null;
        java.lang.String beanOutsideConductor = null;
        java.lang.String beanOutsideWheelbase = null;
        java.lang.String beanOutsideWidthJavaLangStringMm = null;
        java.lang.String outsideConductorJavaLangStringMm = null;
        java.lang.String outsideWheelbaseJavaLangStringMm = null;
        java.lang.String outsideHeightJavaLangStringMm = null;
        com.melvovo.wcjs.model.prof100.Outside beanOutside = null;

        // 0xa0 is the item bit 0x20 plus the full-rebind bit 0x80; with a null item every item
        // value stays null and null is pushed into the nested bindings.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (item != null) {
                    // read item.scoreLevelText
                    itemScoreLevelText = item.getScoreLevelText();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.maxScore
                    itemMaxScore = item.getMaxScore();
                    // read item.score
                    itemScore = item.getScore();
                    // read item.descArr
                    itemDescArr = item.getDescArr();
                }
        }
        // 0xc0 is the bean bit 0x40 plus the full-rebind bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {



                // A null bean leaves beanOutside null, which in turn skips the block that reads
                // the four dimensions.
                if (bean != null) {
                    // read bean.outside
                    beanOutside = bean.outside;
                }


                // Without outside data the four raw values stay null, yet all four labels below
                // are still built, with null passed to NumberUtil.getStringByDigits. For example,
                // if that call returns 1850 for the width at 0 digits, the width text becomes the
                // width label, then 1850, then mm.
                if (beanOutside != null) {
                    // read bean.outside.outsideWidth
                    beanOutsideWidth = beanOutside.outsideWidth;
                    // read bean.outside.outsideHeight
                    beanOutsideHeight = beanOutside.outsideHeight;
                    // read bean.outside.outsideConductor
                    beanOutsideConductor = beanOutside.outsideConductor;
                    // read bean.outside.outsideWheelbase
                    beanOutsideWheelbase = beanOutside.outsideWheelbase;
                }


                // read "宽：" + (bean.outside.outsideWidth.stringByDigits(0))
                beanOutsideWidthJavaLangStringMm = "宽：" + (com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(beanOutsideWidth, 0));
                // read "长：" + (bean.outside.outsideConductor.stringByDigits(0))
                outsideConductorJavaLangStringMm = "长：" + (com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(beanOutsideConductor, 0));
                // read "轴距：" + (bean.outside.outsideWheelbase.stringByDigits(0))
                outsideWheelbaseJavaLangStringMm = "轴距：" + (com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(beanOutsideWheelbase, 0));
                // read "高：" + (bean.outside.outsideHeight.stringByDigits(0))
                outsideHeightJavaLangStringMm = "高：" + (com.melvovo.wcjs.utils.NumberUtil.getStringByDigits(beanOutsideHeight, 0));


                // read ("宽：" + (bean.outside.outsideWidth.stringByDigits(0))) + "mm"
                beanOutsideWidthJavaLangStringMm = (beanOutsideWidthJavaLangStringMm) + "mm";


                // read ("高：" + (bean.outside.outsideHeight.stringByDigits(0))) + "mm"
                outsideHeightJavaLangStringMm = outsideHeightJavaLangStringMm + "mm";


                // read ("长：" + (bean.outside.outsideConductor.stringByDigits(0))) + "mm"
                outsideConductorJavaLangStringMm = outsideConductorJavaLangStringMm + "mm";


                // read ("轴距：" + (bean.outside.outsideWheelbase.stringByDigits(0))) + "mm"
                outsideWheelbaseJavaLangStringMm = outsideWheelbaseJavaLangStringMm + "mm";
        }
        // Item values only set the nested bindings' variables; the title goes to both the score
        // and the top section, and their views change when they execute at the end.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.includeProf100Score.setLevelText(itemScoreLevelText);
            this.includeProf100Score.setMaxScore(itemMaxScore);
            this.includeProf100Score.setScore(itemScore);
            this.includeProf100Score.setTitle(itemTitle);
            this.includeProf100Summary.setSummary(itemSummary);
            this.includeProf100Top.setDescArr(itemDescArr);
            this.includeProf100Top.setTitle(itemTitle);
        }
        // Height goes to mboundView2 and width to mboundView3; length and wheelbase go to the two
        // named text views.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, outsideHeightJavaLangStringMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanOutsideWidthJavaLangStringMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleLength, outsideConductorJavaLangStringMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleWheel, outsideWheelbaseJavaLangStringMm);
        }
        // The nested bindings run after their variables were set above, so the values assigned in
        // this pass reach their views in the same pass.
        executeBindingsOn(includeProf100Top);
        executeBindingsOn(includeProf100Score);
        executeBindingsOn(includeProf100ScoreSpeedometer1);
        executeBindingsOn(includeProf100ScoreSpeedometer2);
        executeBindingsOn(includeProf100Summary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProf100ScoreSpeedometer1
        flag 1 (0x2L): includeProf100Top
        flag 2 (0x4L): includeProf100Score
        flag 3 (0x8L): includeProf100ScoreSpeedometer2
        flag 4 (0x10L): includeProf100Summary
        flag 5 (0x20L): item
        flag 6 (0x40L): bean
        flag 7 (0x80L): null
    flag mapping end*/
}
