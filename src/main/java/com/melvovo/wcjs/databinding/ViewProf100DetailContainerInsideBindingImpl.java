/*
 * Binds a card holding six included sub-layouts (top, score, three speedometer copies, summary) to
 * a Prof100ItemEntity and keeps them in step. Setting the item or calling invalidateAll raises
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits
 * and copies the item's title, score, max score, level text, description array and summary into
 * the top, score and summary includes. It then runs each include's own pending bindings. A change
 * reported by an include sets that include's bit through onFieldChange, and lifecycle owner,
 * invalidation and pending-state checks are passed on to all six includes.
 */
package com.melvovo.wcjs.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovo.wcjs.BR;
import com.melvovo.wcjs.R;

public class ViewProf100DetailContainerInsideBindingImpl extends ViewProf100DetailContainerInsideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: 0 is the root card, 1 is the constraint layout that holds the
        // includes, and 2 to 7 are the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The three speedometer entries reuse one layout, so slots 4, 5 and 6 each get a separate
        // binding of the same type.
        sIncludes.setIncludes(1,
                new String[]{"view_prof100_detail_container_prof100_top", "view_prof100_detail_container_prof100_score", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_summary"},
                new int[]{2, 3, 4, 5, 6, 7},
                new int[]{R.layout.view_prof100_detail_container_prof100_top, R.layout.view_prof100_detail_container_prof100_score,
                        R.layout.view_prof100_detail_container_prof100_score_speedometer, R.layout.view_prof100_detail_container_prof100_score_speedometer,
                        R.layout.view_prof100_detail_container_prof100_score_speedometer, R.layout.view_prof100_detail_container_prof100_summary});
        // No views are bound by id alone; every slot is either a tagged view or an include.
        sViewsWithIds = null;
    }

    /**
     * Bit map: 0x1 to 0x20 mark the six includes as changed (see the onChange methods), 0x40 marks
     * a new item and 0x100 a full invalidation. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ViewProf100DetailContainerInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                       @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array indexed as in
        // sIncludes, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewProf100DetailContainerInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                                        Object[] bindings) {
        // 6 is the number of locally observed fields, one per include; the array indices passed
        // here must match the slots declared in the static block.
        super(bindingComponent, root, 6
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) bindings[3]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[4]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[5]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[6]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) bindings[7]
                , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) bindings[2]
        );
        // Registering each include as contained routes a rebind requested by the include through
        // this binding.
        setContainedBinding(this.includeProf100Score);
        setContainedBinding(this.includeProf100ScoreSpeedometer1);
        setContainedBinding(this.includeProf100ScoreSpeedometer2);
        setContainedBinding(this.includeProf100ScoreSpeedometer3);
        setContainedBinding(this.includeProf100Summary);
        setContainedBinding(this.includeProf100Top);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags placed by the layout marks these views as processed; the root gets
        // this binding as its tag instead.
        this.cardView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-invalidation bit alone is enough, because
            // executeBindings treats 0x100 like a new item.
            mDirtyFlags = 0x100L;
        }
        includeProf100Top.invalidateAll();
        includeProf100Score.invalidateAll();
        includeProf100ScoreSpeedometer1.invalidateAll();
        includeProf100ScoreSpeedometer2.invalidateAll();
        includeProf100ScoreSpeedometer3.invalidateAll();
        includeProf100Summary.invalidateAll();
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any own bit counts, including a change already reported by an include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, so an include that still has work pending also reports this
        // binding as dirty.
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
        if (includeProf100ScoreSpeedometer3.hasPendingBindings()) {
            return true;
        }
        if (includeProf100Summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 8 and 1 are the ones notifyPropertyChanged uses; any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setItem((com.melvovo.wcjs.model.prof100.Prof100ItemEntity) variable);
        } else if (1 == variableId) {
            setBean((com.melvovo.wcjs.model.prof100.Prof100Bean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melvovo.wcjs.model.prof100.Prof100ItemEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x40 is the item bit that executeBindings tests together with 0x100.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        // requestRebind only schedules work; the values reach the includes on the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.melvovo.wcjs.model.prof100.Prof100Bean bean) {
        // Only stores the bean: no dirty bit is raised, no rebind is requested, and
        // executeBindings does not read it.
        this.mBean = bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any LiveData it observes follows the same lifecycle
        // as this binding.
        includeProf100Top.setLifecycleOwner(lifecycleOwner);
        includeProf100Score.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer1.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer2.setLifecycleOwner(lifecycleOwner);
        includeProf100ScoreSpeedometer3.setLifecycleOwner(lifecycleOwner);
        includeProf100Summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's position among the observed fields, not its number: 2 is
        // the second speedometer and 3 the first. Each handler returns true only when the include
        // reports BR._all.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeProf100Top((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) object, fieldId);
            case 1:
                return onChangeIncludeProf100Score((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) object, fieldId);
            case 2:
                return onChangeIncludeProf100ScoreSpeedometer2((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
            case 3:
                return onChangeIncludeProf100ScoreSpeedometer1((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
            case 4:
                return onChangeIncludeProf100Summary((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) object, fieldId);
            case 5:
                return onChangeIncludeProf100ScoreSpeedometer3((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeProf100Top(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding IncludeProf100Top, int fieldId) {
        // Only a whole-object change counts; any other field id leaves the flags as they are and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeProf100Score(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding IncludeProf100Score, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeProf100ScoreSpeedometer2(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 belongs to speedometer 2 while 0x8 belongs to speedometer 1, following
                // the localFieldId order.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeProf100ScoreSpeedometer1(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeProf100Summary(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding IncludeProf100Summary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeProf100ScoreSpeedometer3(com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.prof100.Prof100ItemEntity item = mItem;
        java.lang.String itemMaxScore = null;
        java.lang.String itemSummary = null;
        java.lang.String itemTitle = null;
        java.lang.String itemScore = null;
        java.lang.String[] itemDescArr = null;
        java.lang.String itemScoreLevelText = null;

        // 0x140 combines the item bit and the full-invalidation bit. Example: after setItem alone
        // the flags are 0x40, and 0x40 & 0x140 = 0x40, so the item is read; after only an include
        // change the flags are 0x1, and 0x1 & 0x140 = 0, so the item values are left untouched.
        if ((dirtyFlags & 0x140L) != 0) {


            // A null item leaves every local null, so the includes below are cleared rather than
            // keeping their old values.
            if (item != null) {
                // read item.maxScore
                itemMaxScore = item.getMaxScore();
                // read item.summary
                itemSummary = item.getSummary();
                // read item.title
                itemTitle = item.getTitle();
                // read item.score
                itemScore = item.getScore();
                // read item.descArr
                itemDescArr = item.getDescArr();
                // read item.scoreLevelText
                itemScoreLevelText = item.getScoreLevelText();
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The title goes to both the score and top includes; the speedometer includes receive
            // nothing from the item here.
            this.includeProf100Score.setLevelText(itemScoreLevelText);
            this.includeProf100Score.setMaxScore(itemMaxScore);
            this.includeProf100Score.setScore(itemScore);
            this.includeProf100Score.setTitle(itemTitle);
            this.includeProf100Summary.setSummary(itemSummary);
            this.includeProf100Top.setDescArr(itemDescArr);
            this.includeProf100Top.setTitle(itemTitle);
        }
        // Runs each include's own pending bindings now, so the values just set show up in the same
        // pass, even when only an include's bit was raised.
        executeBindingsOn(includeProf100Top);
        executeBindingsOn(includeProf100Score);
        executeBindingsOn(includeProf100ScoreSpeedometer1);
        executeBindingsOn(includeProf100ScoreSpeedometer2);
        executeBindingsOn(includeProf100ScoreSpeedometer3);
        executeBindingsOn(includeProf100Summary);
    }

}
