/*
 * Declares the binding for a card whose constraint layout holds two map images and three nested
 * bindings for a top block, a blue title and a summary. Those are public final fields, so callers
 * can reach the nested bindings directly. It keeps two bindable values, a Prof100Bean and a
 * Prof100ItemEntity, whose setters the concrete subclass supplies. Static factories inflate the
 * buy layout or bind an existing view, the shorter overloads forwarding to the deprecated ones
 * with DataBindingUtil's default component.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.model.prof100.Prof100ItemEntity;

public abstract class ViewProf100DetailContainerBuyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBuy;
    /**
     * Nested bindings are typed as the other binding classes, so values reach their views through
     * those classes' own setters.
     */
    @NonNull
    public final ViewProf100DetailContainerBlueTitleBinding includeBlueBuyTitle;
    @NonNull
    public final ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary;
    @NonNull
    public final ViewProf100DetailContainerProf100TopBinding includeProf100Top;
    @NonNull
    public final ImageView ivMap;
    @NonNull
    public final ImageView ivMapLine;
    /**
     * Last value passed to setBean; getBean returns this field.
     */
    @Bindable
    protected Prof100Bean mBean;
    /**
     * Last value passed to setItem, read by the subclass when it fills the nested bindings.
     */
    @Bindable
    protected Prof100ItemEntity mItem;
    /**
     * Only stores references; which mapped views fill each argument is decided by the subclass.
     */
    protected ViewProf100DetailContainerBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBuy
        , ViewProf100DetailContainerBlueTitleBinding includeBlueBuyTitle
        , ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary
        , ViewProf100DetailContainerProf100TopBinding includeProf100Top
        , ImageView ivMap
        , ImageView ivMapLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutBuy = constraintLayoutBuy;
        this.includeBlueBuyTitle = includeBlueBuyTitle;
        this.includeProf100Summary = includeProf100Summary;
        this.includeProf100Top = includeProf100Top;
        this.ivMap = ivMap;
        this.ivMapLine = ivMapLine;
    }
    public abstract void setBean(@Nullable Prof100Bean Bean);
    @Nullable
    public Prof100Bean getBean() {
        return mBean;
    }
    public abstract void setItem(@Nullable Prof100ItemEntity Item);
    @Nullable
    public Prof100ItemEntity getItem() {
        return mItem;
    }
    @NonNull
    public static ViewProf100DetailContainerBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflating the buy layout also inflates the layouts it includes, which become the three
        // nested binding fields.
        return ViewDataBinding.<ViewProf100DetailContainerBuyBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewProf100DetailContainerBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the card is built detached and without parent layout parameters.
        return ViewDataBinding.<ViewProf100DetailContainerBuyBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_buy, null, false, bindingComponent);
    }
    @NonNull
    public static ViewProf100DetailContainerBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewProf100DetailContainerBuyBinding)bind(bindingComponent, view, R.layout.view_prof100_detail_container_buy);
    }
}
