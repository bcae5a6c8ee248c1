/*
 * Renders a PostTagBean's tag into the chip's TextView. setBean, called directly or through
 * setVariable with BR.bean, stores the bean, raises dirty bit 0x1 and schedules a rebind, while
 * invalidateAll raises bit 0x2 instead. executeBindings takes and clears the bits under the
 * object's lock, then reads and shows the tag if either bit was set.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.BR;
import com.melvovo.wcjs.R;

public class ItemTopicLabelBindingImpl extends ItemTopicLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id'd views. The TextView carries a binding tag instead, so mapBindings
        // finds it by that tag and places it in slot 1, which makes an array of 2 together with
        // the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTopicLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopicLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags were only needed for mapBindings to find the views, so they are cleared once
        // the array is built.
        this.tvTopicLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the constructor's call makes the first pass set
                // the text even before any bean is assigned.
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
        // Any other id returns false, so a caller setting variables by id can tell this layout did
        // not take the value.
        if (BR.bean == variableId) {
            setBean((com.melvovo.wcjs.model.PostTagBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.melvovo.wcjs.model.PostTagBean Bean) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear about BR.bean when setBean runs, while the view text
        // only changes once the scheduled rebind executes.
        notifyPropertyChanged(BR.bean);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once into a local so the whole pass works with one value even if setBean
        // runs again meanwhile.
        com.melvovo.wcjs.model.PostTagBean bean = mBean;
        java.lang.String bean_getTag = null;

        // Mask 0x3 covers both the bean bit and the refresh bit. For example, after setBean the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the tag is read. A null bean leaves bean_getTag
        // null, and the label shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    bean_getTag = bean.getTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicLabel, bean_getTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
