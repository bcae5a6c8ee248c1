/*
 * Fills the owners price card from an OwnersPriceModelBean: a title made of the year and style
 * name, plus three price TextViews. setBean stores the bean, sets dirty bit 0x1, notifies property
 * id 1 and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits, and if either bit is set it rebuilds all four strings from the bean's fields and writes
 * them. No bean field is observed, so changing a field on the same bean does not refresh the views
 * until setBean or invalidateAll is called again.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OwnersPriceModelBean;

public class ViewOwnersPriceModelBindingImpl extends ViewOwnersPriceModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 12 are found by id. Slots 1 to 4, the title at 1 and prices at 2 to 4, have
        // no entry and are found through their binding tags, and slot 0 is the root CardView,
        // giving 13 slots.
        sViewsWithIds.put(R.id.layout_price, 5);
        sViewsWithIds.put(R.id.tv_price_title1, 6);
        sViewsWithIds.put(R.id.tv_price_title2, 7);
        sViewsWithIds.put(R.id.tv_price_title3, 8);
        sViewsWithIds.put(R.id.divider_left, 9);
        sViewsWithIds.put(R.id.divider_right, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.vctv_check, 12);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewOwnersPriceModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewOwnersPriceModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.xw.repo.VectorCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the four views the bean fills, once they have been found.
        this.tvPrice1.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvPrice3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted; a value that is not an OwnersPriceModelBean throws
        // ClassCastException here.
        if (1 == variableId) {
            setBean((OwnersPriceModelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable OwnersPriceModelBean Bean) {
        // The field is set before the bit so the pass that requestRebind schedules reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.OwnersPriceModelBean bean = mBean;
        java.lang.String beanRecommendPriceBean = null;
        java.lang.String tvPcJavaLangStringBeanFullPriceAvg2073680659 = null;
        java.lang.Double beanPriceAvg = null;
        java.lang.Double beanFullPriceAvg = null;
        java.lang.String tvPcJavaLangStringBeanPriceAvg1348542018 = null;
        java.lang.String tvTitlePcJavaLangStringBeanYearJavaLangStringBeanStyleName = null;
        java.lang.String beanYear = null;
        java.lang.String beanStyleName = null;
        java.lang.String tvPcJavaLangStringBeanRecommendPrice74365701 = null;

        // 0x3 covers both setBean and invalidateAll, so either bit leads to the same full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every read is skipped and the locals stay null.
                if (bean != null) {
                    // read bean.recommendPrice
                    beanRecommendPriceBean = bean.recommendPrice;
                    // read bean.fullPriceAvg
                    beanFullPriceAvg = bean.fullPriceAvg;
                    // read bean.priceAvg
                    beanPriceAvg = bean.priceAvg;
                    // read bean.styleName
                    beanStyleName = bean.styleName;
                    // read bean.year
                    beanYear = bean.year;
                }

                // prices are shown in units of ten thousand
                tvPcJavaLangStringBeanRecommendPrice74365701 = (beanRecommendPriceBean) + "\u4e07";
                // Java string concatenation prints a null Double or String as "null", so a missing
                // price shows that word before the suffix. A Double prints in its default form;
                // for example, 12.5 gives "12.5" followed by the suffix.
                tvPcJavaLangStringBeanFullPriceAvg2073680659 = (beanFullPriceAvg) + "\u4e07";
                tvPcJavaLangStringBeanPriceAvg1348542018 = (beanPriceAvg) + "\u4e07";
                // title is the model year followed by the style name
                beanYear = (beanYear) + "\u6b3e ";
                // beanYear is reused to hold the year plus its suffix and trailing space; year A
                // and styleName B give A, the suffix, a space, then B.
                tvTitlePcJavaLangStringBeanYearJavaLangStringBeanStyleName = (beanYear) + (beanStyleName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvPrice1 gets priceAvg, tvPrice2 gets fullPriceAvg and tvPrice3 gets recommendPrice,
            // each already joined with the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice1, tvPcJavaLangStringBeanPriceAvg1348542018);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, tvPcJavaLangStringBeanFullPriceAvg2073680659);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice3, tvPcJavaLangStringBeanRecommendPrice74365701);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitlePcJavaLangStringBeanYearJavaLangStringBeanStyleName);
        }
    }
}
