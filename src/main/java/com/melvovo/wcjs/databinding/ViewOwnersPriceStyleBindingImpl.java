/*
 * Binds an owner's price-style bean to a card of text views. The constructor locates the views,
 * clears their tags and marks everything stale. setBean stores a new bean and schedules a rebind,
 * and executeBindings later copies the bean's fields into the views. A single long of dirty bits,
 * read and written under synchronized(this), is the state shared between the setters and the
 * binding pass. Bit 0x1 means a new bean and bit 0x2 means a full refresh; either one makes
 * executeBindings rewrite all seven bound views. The four price fields get the same suffix
 * appended before display, while place, time and style name are shown as they are.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ViewOwnersPriceStyleBindingImpl extends ViewOwnersPriceStyleBinding  {

    /**
     * There are no included layouts here, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the 17-entry bindings array. Slots 8 to 16 are views
        // reached only by id, while slots 0 to 7 are the views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_recommendPrice, 9);
        sViewsWithIds.put(R.id.tv_fullPrice, 10);
        sViewsWithIds.put(R.id.tv_purchasePlace, 11);
        sViewsWithIds.put(R.id.tv_purchaseTime, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.tv_tipRight, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.iv_invoice, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView3;

    public ViewOwnersPriceStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot used (16) plus one, so an id entry beyond slot 16 would also need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewOwnersPriceStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false. Each cast picks a view by slot, so every slot must hold a view of
        // the cast type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.xw.repo.VectorCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFullPriceRight.setTag(null);
        this.tvPriceRight.setTag(null);
        this.tvPurchasePlaceRight.setTag(null);
        this.tvPurchaseTimeRight.setTag(null);
        this.tvRecommendPriceRight.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass can bind
        // whatever bean is set, which is null at first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the bits rather than OR-ing them, replacing the
                // all-ones initial value with only the full-refresh bit. 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by setBean between passes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean variable. Any other id returns false so the caller knows it was not
        // consumed, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setBean((com.melvovo.wcjs.model.OwnersPriceStyleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melvovo.wcjs.model.OwnersPriceStyleBean Bean) {
        // The field is written before the bit is set, so the pass triggered by the bit reads the
        // new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property id 1 changed, then requestRebind
        // schedules executeBindings rather than running it inside this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a setBean arriving mid-pass raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.OwnersPriceStyleBean bean = mBean;
        java.lang.Double beanPriceCut = null;
        java.lang.String beanPriceCutString = null;
        java.lang.String beanRecommendPrice = null;
        java.lang.String beanFullPrice = null;
        java.lang.String beanPurchasePlace = null;
        java.lang.String beanPriceCutBeanPrice = null;
        java.lang.String beanPrice = null;
        java.lang.String beanPurchaseTime = null;
        java.lang.String beanStyleName = null;

        // Example: after setBean, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so every field is
        // re-read. With a null bean the reads are skipped and the locals keep their null defaults.
        // priceCut is a Double, so concatenation goes through its toString: 1.5 becomes "1.5万".
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.purchasePlace
                    beanPurchasePlace = bean.purchasePlace;
                    // read bean.price
                    beanPrice = bean.price;
                    // read bean.recommendPrice
                    beanRecommendPrice = bean.recommendPrice;
                    // read bean.purchaseTime
                    beanPurchaseTime = bean.purchaseTime;
                    // read bean.styleName
                    beanStyleName = bean.styleName;
                    // read bean.fullPrice
                    beanFullPrice = bean.fullPrice;
                    // read bean.priceCut
                    beanPriceCut = bean.priceCut;
                }


                // read (bean.price + "万")
                beanPriceCutBeanPrice = (beanPrice) + ("万");
                // read (bean.recommendPrice + "万")
                beanRecommendPrice = (beanRecommendPrice) + ("万");
                // read (bean.fullPrice + "万")
                beanFullPrice = (beanFullPrice) + ("万");
                // read (bean.priceCut + "万")
                beanPriceCutString = (beanPriceCut) + ("万");
        }
        // This uses the same mask as the block above, so views are written only in a pass that
        // recomputed the values. For example, a fullPrice of "20" shows as "20万" in
        // tvFullPriceRight.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3 shows the price-cut string, while tvPriceRight further down shows the
            // price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPriceCutString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullPriceRight, beanFullPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceRight, beanPriceCutBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchasePlaceRight, beanPurchasePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseTimeRight, beanPurchaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendPriceRight, beanRecommendPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanStyleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
