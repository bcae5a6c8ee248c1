/*
 * Implements the drive-text binding with dirty bits. Each setter stores its String, ORs in its own
 * bit under the object's lock, notifies listeners and requests a rebind. executeBindings then
 * snapshots and clears the bits and rewrites only the TextViews whose bit, or the all-views bit,
 * is set. The constructor calls invalidateAll, so the first pass fills all three views even if no
 * setter has run.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewProf100DetailContainerDriveTextBindingImpl extends ViewProf100DetailContainerDriveTextBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bits: 0x1 num, 0x2 desc, 0x4 title, 0x8 everything
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewProf100DetailContainerDriveTextBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots: the root ConstraintLayout at index 0, tvNum at 1, tvTitle at 2
    // and tvDesc at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewProf100DetailContainerDriveTextBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvNum.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of every mask that executeBindings tests (0xa, 0x9 and 0xc), so one call
      // refreshes all three TextViews.
      mDirtyFlags = 0x8L;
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
    // Each id must equal the one its setter passes to notifyPropertyChanged. Unknown ids return
    // false, and a non-String value for a known id fails the cast.
    if (12 == variableId) {
      setNum((String) variable);
    }
    else if (3 == variableId) {
      setDesc((String) variable);
    }
    else if (22 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNum(@Nullable String Num) {
    this.mNum = Num;
    synchronized(this) {
      // Example: after setNum the flags hold 0x1. 0x1 & 0x9 is nonzero, so tvNum is rewritten; 0x1
      // & 0xa and 0x1 & 0xc are zero, so the description and title views are left as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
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
    // The local field count is 0, so no observable fields are tracked and there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock. A setter that runs after this point sets its bit
      // again and requests another pass, so its value is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String num = mNum;
    java.lang.String desc = mDesc;
    java.lang.String title = mTitle;
    int descJavaLangStringVISIBLEInttvDe = 0;
    boolean descJavaLangStringIsEmpty = false;

    if ((dirtyFlags & 0xaL) != 0) {



        // TextUtils.isEmpty is true for null as well as zero length, so a null desc also hides
        // tvDesc.
        descJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(desc);
        if((dirtyFlags & 0xaL) != 0) {
            if(descJavaLangStringIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // hide the description when it is empty
        descJavaLangStringVISIBLEInttvDe = ((descJavaLangStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
      this.tvDesc.setVisibility(descJavaLangStringVISIBLEInttvDe);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, num);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
}
