/*
 * Binds the car-recommend content layout's views into typed fields and keeps a single dirty bit,
 * because the layout exposes no variables. Construction maps the inflated tree into a 21-slot
 * array through the id table and hands the slots to the parent constructor. It then tags the root
 * and marks everything dirty, and the one binding pass only clears that bit.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ViewCarRecommendContentBindingImpl extends ViewCarRecommendContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout
        // and has no entry, so the 20 ids fill slots 1 to 20 and the size passed to mapBindings is
        // 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_car_recommend_header, 1);
        sViewsWithIds.put(R.id.vctv_content_expand, 2);
        sViewsWithIds.put(R.id.view_content_expand_shadow, 3);
        sViewsWithIds.put(R.id.sdv_car_thumb, 4);
        sViewsWithIds.put(R.id.view_thumb_shadow, 5);
        sViewsWithIds.put(R.id.tv_img_label, 6);
        sViewsWithIds.put(R.id.tv_img_count, 7);
        sViewsWithIds.put(R.id.v_car_owner, 8);
        sViewsWithIds.put(R.id.v_car_config, 9);
        sViewsWithIds.put(R.id.iv_car_owner_icon, 10);
        sViewsWithIds.put(R.id.iv_car_config_icon, 11);
        sViewsWithIds.put(R.id.iv_car_owner_text, 12);
        sViewsWithIds.put(R.id.tv_car_owner, 13);
        sViewsWithIds.put(R.id.iv_car_config_text, 14);
        sViewsWithIds.put(R.id.tv_car_config, 15);
        sViewsWithIds.put(R.id.vctv_content_collapse, 16);
        sViewsWithIds.put(R.id.vctv_car_price, 17);
        sViewsWithIds.put(R.id.group_content, 18);
        sViewsWithIds.put(R.id.group_content_owner, 19);
        sViewsWithIds.put(R.id.group_content_config, 20);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1, the only bit
     * this class uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCarRecommendContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewCarRecommendContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order; for
        // example, slot 18 comes first and slot 1 is ninth. The 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (com.xw.repo.VectorCompatTextView) bindings[17]
            , (com.xw.repo.VectorCompatTextView) bindings[16]
            , (com.xw.repo.VectorCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout's binding tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bit is written under the same lock that hasPendingBindings and executeBindings read
        // it with, and it is set before requestRebind schedules a pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once, since nothing else sets a
            // bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the bit and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
