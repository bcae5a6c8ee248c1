/*
 * Implements the container binding. It locates the card root, the inner constraint layout, the
 * barrier and the ten included sub-bindings, and pushes fields of the item and the bean into those
 * sub-bindings whenever they change. A single long of dirty bits records what changed: setItem,
 * setBean, invalidateAll and change callbacks from the sub-bindings each set their own bit.
 * executeBindings consumes those bits, updates only the affected sub-bindings, then runs every
 * sub-binding's pending work. Lifecycle owner, invalidation and pending-state queries are passed
 * on to all ten sub-bindings, so they behave as one unit with this binding.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvovo.wcjs.BR;
import com.melvovo.wcjs.model.prof100.Space;
import com.melvovo.wcjs.view.prof100.Prof100Util;

public class ViewProf100DetailContainerSpaceBindingImpl extends ViewProf100DetailContainerSpaceBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The 13 slots hold the root card (0), the constraint layout (1), the ten includes (2 to
		// 11) and the barrier (12). setIncludes(1, ...) declares that the ten layouts sit inside
		// view 1 and gives each its slot and layout resource. The speedometer layout appears five
		// times, for slots 4 to 8.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(1, 
				new String[] {"view_prof100_detail_container_prof100_top", "view_prof100_detail_container_prof100_score", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_space_two_rows", "view_prof100_detail_container_space_three_rows", "view_prof100_detail_container_prof100_summary"},
				new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
				new int[] {com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_top, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_score, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_score_speedometer, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_score_speedometer, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_score_speedometer, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_score_speedometer, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_score_speedometer, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_two_rows, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_three_rows, com.melvovo.wcjs.R.layout.view_prof100_detail_container_prof100_summary});
		sViewsWithIds = new SparseIntArray();
		// The barrier is located by its resource id and stored in slot 12.
		sViewsWithIds.put(com.melvovo.wcjs.R.id.barrier_two_three_rows, 12);
	}
	// views
	@NonNull
	private final androidx.cardview.widget.CardView mboundView0;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

	public ViewProf100DetailContainerSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root hierarchy once and fills the 13-slot array described by
		// sIncludes and sViewsWithIds; the private constructor then unpacks it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private ViewProf100DetailContainerSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 10 is the number of observed local fields, one per included sub-binding, matching
		// localFieldId cases 0 to 9 in onFieldChange. Slots map as follows: 2 top, 3 score, 4 to 8
		// speedometers one to five, 9 two rows, 10 three rows, 11 summary.
		super(bindingComponent, root, 10
			, (androidx.constraintlayout.widget.Barrier) bindings[12]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) bindings[3]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[4]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[5]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[6]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[7]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[8]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceThreeRowsBinding) bindings[10]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceTwoRowsBinding) bindings[9]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) bindings[11]
			, (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) bindings[2]
			);
		// Registering each include as a contained binding makes this binding their parent, so
		// their rebinds are driven from executeBindings here.
		setContainedBinding(this.includeProf100Score);
		setContainedBinding(this.includeProf100ScoreSpeedometer1);
		setContainedBinding(this.includeProf100ScoreSpeedometer2);
		setContainedBinding(this.includeProf100ScoreSpeedometer3);
		setContainedBinding(this.includeProf100ScoreSpeedometer4);
		setContainedBinding(this.includeProf100ScoreSpeedometer5);
		setContainedBinding(this.includeProf100SpaceThreeRows);
		setContainedBinding(this.includeProf100SpaceTowRows);
		setContainedBinding(this.includeProf100Summary);
		setContainedBinding(this.includeProf100Top);
		this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
		// Clears the tags through which mapBindings located these two views.
		this.mboundView0.setTag(null);
		this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Records this binding on the root view, so a later lookup of the binding for that view
		// returns this instance.
		setRootTag(root);
		// Schedules the first full pass, so the views reflect the initial null item and bean.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x1000 falls inside both the item mask 0x1400 and the bean mask 0x1800 in
				// executeBindings, so the next pass rewrites every value. Assigning rather than
				// OR-ing drops narrower bits, which that pass covers anyway.
				mDirtyFlags = 0x1000L;
		}
		// Children are invalidated too, because their own flags decide what they update when
		// executeBindingsOn runs them.
		includeProf100Top.invalidateAll();
		includeProf100Score.invalidateAll();
		includeProf100ScoreSpeedometer1.invalidateAll();
		includeProf100ScoreSpeedometer2.invalidateAll();
		includeProf100ScoreSpeedometer3.invalidateAll();
		includeProf100ScoreSpeedometer4.invalidateAll();
		includeProf100ScoreSpeedometer5.invalidateAll();
		includeProf100SpaceTowRows.invalidateAll();
		includeProf100SpaceThreeRows.invalidateAll();
		includeProf100Summary.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Checks this binding's flags under the same lock the setters use, then asks each
		// sub-binding in turn and stops at the first one with work.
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
		if (includeProf100ScoreSpeedometer3.hasPendingBindings()) {
			return true;
		}
		if (includeProf100ScoreSpeedometer4.hasPendingBindings()) {
			return true;
		}
		if (includeProf100ScoreSpeedometer5.hasPendingBindings()) {
			return true;
		}
		if (includeProf100SpaceTowRows.hasPendingBindings()) {
			return true;
		}
		if (includeProf100SpaceThreeRows.hasPendingBindings()) {
			return true;
		}
		if (includeProf100Summary.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 8 and 1 are the same ids passed to notifyPropertyChanged for item and bean. Any other id
		// is ignored and reported with false. An argument of the wrong class fails the cast with
		// ClassCastException.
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

	public void setItem(@Nullable com.melvovo.wcjs.model.prof100.Prof100ItemEntity Item) {
		this.mItem = Item;
		synchronized(this) {
			// Bit 0x400 matches only the item mask 0x1400. For example, 0x400 & 0x1400 = 0x400,
			// which is nonzero, while 0x400 & 0x1800 = 0, so the next pass refreshes the score,
			// summary and top sub-bindings and skips the bean branch.
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(8);
		// Asks for a bind pass instead of updating views here.
		super.requestRebind();
	}
	public void setBean(@Nullable com.melvovo.wcjs.model.prof100.Prof100Bean Bean) {
		this.mBean = Bean;
		synchronized(this) {
			// Bit 0x800 matches only the bean mask 0x1800, so only the visibility and row values
			// of the two-rows and three-rows sub-bindings are refreshed.
			mDirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Each sub-binding receives the same owner, so observation inside them follows this
		// binding's lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		includeProf100Top.setLifecycleOwner(lifecycleOwner);
		includeProf100Score.setLifecycleOwner(lifecycleOwner);
		includeProf100ScoreSpeedometer1.setLifecycleOwner(lifecycleOwner);
		includeProf100ScoreSpeedometer2.setLifecycleOwner(lifecycleOwner);
		includeProf100ScoreSpeedometer3.setLifecycleOwner(lifecycleOwner);
		includeProf100ScoreSpeedometer4.setLifecycleOwner(lifecycleOwner);
		includeProf100ScoreSpeedometer5.setLifecycleOwner(lifecycleOwner);
		includeProf100SpaceTowRows.setLifecycleOwner(lifecycleOwner);
		includeProf100SpaceThreeRows.setLifecycleOwner(lifecycleOwner);
		includeProf100Summary.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId numbers the observed sub-bindings in its own order, not their slot order.
		// Each id n maps to dirty bit 1 << n, from 0x1 for the two-rows include up to 0x200 for
		// the summary. Unknown ids return false.
		switch (localFieldId) {
			case 0 :
				return onChangeIncludeProf100SpaceTowRows((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceTwoRowsBinding) object, fieldId);
			case 1 :
				return onChangeIncludeProf100ScoreSpeedometer1((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
			case 2 :
				return onChangeIncludeProf100ScoreSpeedometer3((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
			case 3 :
				return onChangeIncludeProf100ScoreSpeedometer5((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
			case 4 :
				return onChangeIncludeProf100Top((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) object, fieldId);
			case 5 :
				return onChangeIncludeProf100Score((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) object, fieldId);
			case 6 :
				return onChangeIncludeProf100ScoreSpeedometer2((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
			case 7 :
				return onChangeIncludeProf100SpaceThreeRows((com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceThreeRowsBinding) object, fieldId);
			case 8 :
				return onChangeIncludeProf100ScoreSpeedometer4((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
			case 9 :
				return onChangeIncludeProf100Summary((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeIncludeProf100SpaceTowRows(ViewProf100DetailContainerSpaceTwoRowsBinding IncludeProf100SpaceTowRows, int fieldId) {
		// Only a whole-object change (BR._all) is recorded; other field ids return false.
		// Returning true lets the base class schedule a rebind. Bits 0x1 to 0x200 are not tested
		// by either mask in executeBindings, so their only effect is a pass that runs the
		// sub-bindings' pending work.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeIncludeProf100ScoreSpeedometer1(ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer1, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeIncludeProf100ScoreSpeedometer3(ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer3, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeIncludeProf100ScoreSpeedometer5(ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer5, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeIncludeProf100Top(ViewProf100DetailContainerProf100TopBinding IncludeProf100Top, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeIncludeProf100Score(ViewProf100DetailContainerProf100ScoreBinding IncludeProf100Score, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeIncludeProf100ScoreSpeedometer2(ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer2, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeIncludeProf100SpaceThreeRows(ViewProf100DetailContainerSpaceThreeRowsBinding IncludeProf100SpaceThreeRows, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeIncludeProf100ScoreSpeedometer4(ViewProf100DetailContainerProf100ScoreSpeedometerBinding IncludeProf100ScoreSpeedometer4, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeIncludeProf100Summary(ViewProf100DetailContainerProf100SummaryBinding IncludeProf100Summary, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared under the lock, so a setter running during this
			// pass sets a fresh bit for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// These locals are written to the sub-bindings only inside their matching branch below, so
		// a skipped branch leaves those sub-bindings untouched.
		java.lang.String itemScore = null;
		java.lang.String itemMaxScore = null;
		int beanTwoRowsVisibility = 0;
		com.melvovo.wcjs.model.prof100.Prof100ItemEntity item = mItem;
		java.lang.String itemTitle = null;
		Space.ManyRowText.OneRow beanSpaceManyRowTextOneRow = null;
		Space.ManyRowText.TwoRow beanSpaceManyRowTextTwoRow = null;
		Space.ManyRowText.ThreeRow beanSpaceManyRowTextThreeRow = null;
		java.lang.String[] itemDescArr = null;
		int beanThreeRowsVisibility = 0;
		java.lang.String itemSummary = null;
		com.melvovo.wcjs.model.prof100.Prof100Bean bean = mBean;
		com.melvovo.wcjs.model.prof100.Space beanSpace = null;
		Space.ManyRowText beanSpaceManyRowText = null;
		java.lang.String itemScoreLevelText = null;

		// item changed
		if ((dirtyFlags & 0x1400L) != 0) {
			// With a null item all six strings stay null, and the sub-bindings below are handed
			// nulls.
			if (item != null) {
				itemMaxScore = item.getMaxScore();
				itemTitle = item.getTitle();
				itemDescArr = item.getDescArr();
				itemSummary = item.getSummary();
				itemScore = item.getScore();
				itemScoreLevelText = item.getScoreLevelText();
			}
		}
		// bean changed
		if ((dirtyFlags & 0x1800L) != 0) {
			if (bean != null) {
				beanSpace = bean.space;
			}
			// Both visibility helpers are called even when bean is null, and in that case they
			// receive null.
			beanThreeRowsVisibility = Prof100Util.getThreeRowsVisibility(bean);
			beanTwoRowsVisibility = Prof100Util.getTwoRowsVisibility(bean);
			// The space, manyRowText and row values are read behind null checks; a null at any
			// link leaves all three rows null.
			if (beanSpace != null) {
				beanSpaceManyRowText = beanSpace.manyRowText;
			}
			if (beanSpaceManyRowText != null) {
				beanSpaceManyRowTextOneRow = beanSpaceManyRowText.oneRow;
				beanSpaceManyRowTextThreeRow = beanSpaceManyRowText.threeRow;
				beanSpaceManyRowTextTwoRow = beanSpaceManyRowText.twoRow;
			}
		}
		if ((dirtyFlags & 0x1400L) != 0) {
			// The item's title goes to both the score and the top sub-bindings.
			this.includeProf100Score.setLevelText(itemScoreLevelText);
			this.includeProf100Score.setMaxScore(itemMaxScore);
			this.includeProf100Score.setScore(itemScore);
			this.includeProf100Score.setTitle(itemTitle);
			this.includeProf100Summary.setSummary(itemSummary);
			this.includeProf100Top.setDescArr(itemDescArr);
			this.includeProf100Top.setTitle(itemTitle);
		}
		if ((dirtyFlags & 0x1800L) != 0) {
			// Visibility is set directly on each row container's root view. The two-rows include
			// takes only rows one and two, while the three-rows include takes all three.
			this.includeProf100SpaceThreeRows.getRoot().setVisibility(beanThreeRowsVisibility);
			this.includeProf100SpaceThreeRows.setOne(beanSpaceManyRowTextOneRow);
			this.includeProf100SpaceThreeRows.setThree(beanSpaceManyRowTextThreeRow);
			this.includeProf100SpaceThreeRows.setTwo(beanSpaceManyRowTextTwoRow);
			this.includeProf100SpaceTowRows.getRoot().setVisibility(beanTwoRowsVisibility);
			this.includeProf100SpaceTowRows.setOne(beanSpaceManyRowTextOneRow);
			this.includeProf100SpaceTowRows.setTwo(beanSpaceManyRowTextTwoRow);
		}
		// Running each sub-binding's pending work here applies the values just set within the same
		// pass. The five speedometer includes receive no values from this binding and only run
		// their own work.
		executeBindingsOn(includeProf100Top);
		executeBindingsOn(includeProf100Score);
		executeBindingsOn(includeProf100ScoreSpeedometer1);
		executeBindingsOn(includeProf100ScoreSpeedometer2);
		executeBindingsOn(includeProf100ScoreSpeedometer3);
		executeBindingsOn(includeProf100ScoreSpeedometer4);
		executeBindingsOn(includeProf100ScoreSpeedometer5);
		executeBindingsOn(includeProf100SpaceTowRows);
		executeBindingsOn(includeProf100SpaceThreeRows);
		executeBindingsOn(includeProf100Summary);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
