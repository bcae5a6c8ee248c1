/*
 * Shows one of two Group views depending on the orientation flag and puts the text into a
 * TextView. Each setter stores its value, sets its dirty bit under the lock, notifies observers by
 * property id and requests a rebind. executeBindings then snapshots and clears the bits and
 * applies only the parts whose inputs changed. The bits are 0x1 for orientation and 0x2 for text,
 * and invalidateAll sets 0x4 to force everything.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ViewDimentionLineBindingImpl extends ViewDimentionLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the six plain views are looked up by id, in slots 4 to 9. Slots 1 to 3 have no
        // entry and are found through their binding tags, and slot 0 is the root, giving 10 slots.
        sViewsWithIds.put(R.id.view_horizontal_line, 4);
        sViewsWithIds.put(R.id.view_vertical_line, 5);
        sViewsWithIds.put(R.id.view_edge_start, 6);
        sViewsWithIds.put(R.id.view_edge_end, 7);
        sViewsWithIds.put(R.id.view_edge_top, 8);
        sViewsWithIds.put(R.id.view_edge_bottom, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewDimentionLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewDimentionLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is bottom, end, start, top, horizontal line, vertical line, hence the
        // unordered slot numbers.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the three bound views once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids are matched by number; any other id returns false so the caller knows this binding
        // has no such variable.
        if (7 == variableId) {
            setIsHorizontal((Boolean) variable);
        }
        else if (20 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHorizontal(@Nullable Boolean IsHorizontal) {
        // The value is stored before the bit is set and the notification is sent, so the pass that
        // requestRebind schedules reads the new value.
        this.mIsHorizontal = IsHorizontal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a setter running during
            // the pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHorizontal = mIsHorizontal;
        java.lang.String text = mText;
        int isHorizontalViewVISIBLEViewGONE = 0;
        int isHorizontalViewGONEViewVISIBLE = 0;

        // 0x5 means orientation or full invalidation. For example, setIsHorizontal(true) sets 0x1,
        // so this runs with mboundView1 at VISIBLE (0) and mboundView2 at GONE (8). setText alone
        // sets only 0x2 and skips the visibility changes.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null flag unboxes to false, which shows mboundView2 and hides mboundView1.
                if (androidx.databinding.ViewDataBinding.safeUnbox(isHorizontal)) {
                        if ((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }

                    isHorizontalViewVISIBLEViewGONE = 0;

                    isHorizontalViewGONEViewVISIBLE = 8;
                }
                else {
                        if ((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        }

                    isHorizontalViewVISIBLEViewGONE = 8;

                    isHorizontalViewGONEViewVISIBLE = 0;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(isHorizontalViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isHorizontalViewGONEViewVISIBLE);
        }
        // 0x6 means text or full invalidation; mText is passed to the adapter as it is, null
        // included.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text);
        }
    }
}
