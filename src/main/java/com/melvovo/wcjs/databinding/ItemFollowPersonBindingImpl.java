/*
 * Concrete binding for item_follow_person, with a LinearLayout root and eleven mapped views. One
 * walk over the view tree fills a twelve-slot array, and the private constructor casts each slot
 * to its view type and passes it to the parent in field order. The binding tracks one dirty flag,
 * and its rebind pass only clears that flag because no variables are bound.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ItemFollowPersonBindingImpl extends ItemFollowPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: tv_recommend 1, headIv 2, nameTv 3, tv_thread_num 4, tv_fans_num 5, then the
        // thumbnail and title pairs at 6 to 11; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_recommend, 1);
        sViewsWithIds.put(R.id.headIv, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.tv_thread_num, 4);
        sViewsWithIds.put(R.id.tv_fans_num, 5);
        sViewsWithIds.put(R.id.sdv_thumb1, 6);
        sViewsWithIds.put(R.id.tv_title1, 7);
        sViewsWithIds.put(R.id.sdv_thumb2, 8);
        sViewsWithIds.put(R.id.tv_title2, 9);
        sViewsWithIds.put(R.id.sdv_thumb3, 10);
        sViewsWithIds.put(R.id.tv_title3, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFollowPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFollowPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices jump to follow parameter order: 2 is headIv, 3 nameTv, 6, 8 and 10 the
        // thumbnails, 5 tvFansNum, 1 tvRecommend, 4 tvThreadNum, and 7, 9 and 11 the titles. A
        // cast that points at the wrong slot puts the wrong view in a field, or throws
        // ClassCastException when the view types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with the flags at 0x1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the object's lock, the same lock executeBindings holds
                // when it clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending rebind whenever any flag bit is set; after construction that is
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this returns false and never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass takes and zeroes the flags atomically with respect to invalidateAll, then
            // has no view updates to make.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
