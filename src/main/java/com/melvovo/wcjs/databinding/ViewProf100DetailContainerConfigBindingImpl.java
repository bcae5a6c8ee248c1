/*
 * Wires the config card: the root CardView (slot 0) holds a ConstraintLayout (slot 1) into which
 * seven layouts are included at slots 2 to 8, and each included binding is registered as a child.
 * setItem stores a Prof100ItemEntity and sets bit 0x80. executeBindings copies the item's title,
 * score, max score, level text, summary and description array into the score, summary and top
 * children, then runs each child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to all seven children, and child change notices set bits 0x1 to 0x40
 * through onFieldChange.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.model.prof100.Prof100ItemEntity;

public class ViewProf100DetailContainerConfigBindingImpl extends ViewProf100DetailContainerConfigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 9 matches the slot count passed to mapBindings. setIncludes(1, ...) places the includes
    // inside slot 1, with names, slot indices 2 to 8 and layout ids in matching order, so the top
    // layout fills slot 2 and the summary fills slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"view_prof100_detail_container_prof100_top", "view_prof100_detail_container_prof100_score", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_score_speedometer", "view_prof100_detail_container_prof100_summary"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.view_prof100_detail_container_prof100_top, R.layout.view_prof100_detail_container_prof100_score, R.layout.view_prof100_detail_container_prof100_score_speedometer, R.layout.view_prof100_detail_container_prof100_score_speedometer, R.layout.view_prof100_detail_container_prof100_score_speedometer, R.layout.view_prof100_detail_container_prof100_score_speedometer, R.layout.view_prof100_detail_container_prof100_summary});
    // null because no view needs an id-only slot; the slots come from the includes and the two
    // tagged containers.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ViewProf100DetailContainerConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewProf100DetailContainerConfigBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 7 local fields, one per child. The argument order differs from slot order: for example, the
    // top binding from slot 2 is the last argument.
    super(bindingComponent, root, 7
        , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) bindings[3]
        , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[4]
        , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[5]
        , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[6]
        , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) bindings[7]
        , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) bindings[8]
        , (com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) bindings[2]
        );
    // Registering each child makes this binding its container, so a child's rebind request goes
    // through this binding rather than being scheduled on its own.
    setContainedBinding(this.includeProf100Score);
    setContainedBinding(this.includeProf100ScoreSpeedometer1);
    setContainedBinding(this.includeProf100ScoreSpeedometer2);
    setContainedBinding(this.includeProf100ScoreSpeedometer3);
    setContainedBinding(this.includeProf100ScoreSpeedometer4);
    setContainedBinding(this.includeProf100Summary);
    setContainedBinding(this.includeProf100Top);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the invalidate bit; it is part of the 0x280 mask in executeBindings, so a full
        // invalidate also re-reads the item.
        mDirtyFlags = 0x200L;
    }
    includeProf100Top.invalidateAll();
    includeProf100Score.invalidateAll();
    includeProf100ScoreSpeedometer1.invalidateAll();
    includeProf100ScoreSpeedometer2.invalidateAll();
    includeProf100ScoreSpeedometer3.invalidateAll();
    includeProf100ScoreSpeedometer4.invalidateAll();
    includeProf100Summary.invalidateAll();
    // The children are invalidated before requestRebind, so the single pass that follows finds
    // their work pending too.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked only after this binding's own flags; the first child with pending work ends the
    // search.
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
    if (includeProf100Summary.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 8 maps to item and id 1 to bean; other ids return false. A value of the wrong type throws
    // ClassCastException from the cast.
    if (8 == variableId) {
      setItem((Prof100ItemEntity) variable);
    }
    else if (1 == variableId) {
      setBean((Prof100Bean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Prof100ItemEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x80 together with 0x200 forms the mask 0x280, the only mask executeBindings tests;
      // notifyPropertyChanged(8) tells this binding's listeners that item changed.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable Prof100Bean Bean) {
    // Only stores the value for getBean; it sets no dirty bit, and executeBindings does not read
    // mBean.
    this.mBean = Bean;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Every child gets the same owner as the parent, so observers inside any included layout
    // follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeProf100Top.setLifecycleOwner(lifecycleOwner);
    includeProf100Score.setLifecycleOwner(lifecycleOwner);
    includeProf100ScoreSpeedometer1.setLifecycleOwner(lifecycleOwner);
    includeProf100ScoreSpeedometer2.setLifecycleOwner(lifecycleOwner);
    includeProf100ScoreSpeedometer3.setLifecycleOwner(lifecycleOwner);
    includeProf100ScoreSpeedometer4.setLifecycleOwner(lifecycleOwner);
    includeProf100Summary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids are not in slot or constructor order: 2 is speedometer 2, 3 is speedometer 1 and 6 is
    // speedometer 3. Unknown ids return false, which requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeProf100Top((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding) object, fieldId);
      case 1 :
        return onChangeIncludeProf100Score((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding) object, fieldId);
      case 2 :
        return onChangeIncludeProf100ScoreSpeedometer2((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
      case 3 :
        return onChangeIncludeProf100ScoreSpeedometer1((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
      case 4 :
        return onChangeIncludeProf100ScoreSpeedometer4((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
      case 5 :
        return onChangeIncludeProf100Summary((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding) object, fieldId);
      case 6 :
        return onChangeIncludeProf100ScoreSpeedometer3((com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeProf100Top(
      com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding ViewProf100DetailContainerProf100Top,
      int fieldId) {
    // Only fieldId 0, a change to the whole child, sets bit 0x1 and returns true; any specific
    // property id is ignored here.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludeProf100Score(
      com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreBinding ViewProf100DetailContainerProf100Score,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludeProf100ScoreSpeedometer2(
      com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding ViewProf100DetailContainerProf100ScoreSpeedometer2,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludeProf100ScoreSpeedometer1(
      com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding ViewProf100DetailContainerProf100ScoreSpeedometer1,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludeProf100ScoreSpeedometer4(
      com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding ViewProf100DetailContainerProf100ScoreSpeedometer4,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludeProf100Summary(
      com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100SummaryBinding ViewProf100DetailContainerProf100Summary,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludeProf100ScoreSpeedometer3(
      com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding ViewProf100DetailContainerProf100ScoreSpeedometer3,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemMaxScore = null;
    java.lang.String itemSummary = null;
    java.lang.String itemTitle = null;
    java.lang.String itemScore = null;
    com.melvovo.wcjs.model.prof100.Prof100ItemEntity item = mItem;
    java.lang.String itemScoreLevelText = null;
    java.lang.String[] itemDescArr = null;

    // 0x280 is the item bit 0x80 plus the invalidate bit 0x200. Example: a speedometer 1 change
    // alone sets 0x8, the mask misses, nothing is copied, and only the executeBindingsOn calls
    // below run. A null item sends null to every child setter.
    if ((dirtyFlags & 0x280L) != 0) {
        // read item != null
        boolean itemJavaLangObjectNull = (item) != (null);

        // read item != null ? item.maxScore : null
        itemMaxScore = (itemJavaLangObjectNull) ? (item.getMaxScore()) : (null);
        // read item != null ? item.summary : null
        itemSummary = (itemJavaLangObjectNull) ? (item.getSummary()) : (null);
        // read item != null ? item.title : null
        itemTitle = (itemJavaLangObjectNull) ? (item.getTitle()) : (null);
        // read item != null ? item.score : null
        itemScore = (itemJavaLangObjectNull) ? (item.getScore()) : (null);
        // read item != null ? item.descArr : null
        itemDescArr = (itemJavaLangObjectNull) ? (item.getDescArr()) : (null);
        // read item != null ? item.getScoreLevelText() : null
        itemScoreLevelText = (itemJavaLangObjectNull) ? (item.getScoreLevelText()) : (null);
    }
    if ((dirtyFlags & 0x280L) != 0) {

        // The title goes to both the score and top children. The speedometer children receive
        // nothing from this binding.
        this.includeProf100Score.setLevelText(itemScoreLevelText);
        this.includeProf100Score.setMaxScore(itemMaxScore);
        this.includeProf100Score.setScore(itemScore);
        this.includeProf100Score.setTitle(itemTitle);
        this.includeProf100Summary.setSummary(itemSummary);
        this.includeProf100Top.setDescArr(itemDescArr);
        this.includeProf100Top.setTitle(itemTitle);
    }
    // These calls run on every pass, whatever the dirty bits; each runs that child's pending
    // bindings, so the values set just above reach the child views in this same pass.
    executeBindingsOn(includeProf100Top);
    executeBindingsOn(includeProf100Score);
    executeBindingsOn(includeProf100ScoreSpeedometer1);
    executeBindingsOn(includeProf100ScoreSpeedometer2);
    executeBindingsOn(includeProf100ScoreSpeedometer3);
    executeBindingsOn(includeProf100ScoreSpeedometer4);
    executeBindingsOn(includeProf100Summary);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
