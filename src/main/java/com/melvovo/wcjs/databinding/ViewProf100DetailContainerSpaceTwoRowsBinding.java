/*
 * Declares the typed handle for the two-row space layout: eight nested text-item bindings, an
 * image view and two text views, plus the two row models one and two that feed them. Callers get
 * an instance through inflate or bind, then hand it row data through setOne and setTwo, whose
 * bodies live in a subclass. The getters only return whatever was last stored in mOne and mTwo.
 * Every inflate and bind overload ends in the same layout resource, and the shorter forms supply
 * the default binding component.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Space;

/**
 * Abstract, so the setter logic, dirty tracking and view updates sit in the concrete subclass,
 * while callers depend only on these fields and accessors.
 */
public abstract class ViewProf100DetailContainerSpaceTwoRowsBinding extends ViewDataBinding {
    /**
     * All eight slots hold the same nested text-item binding type. The constructor fills each one
     * once, so callers may use them without null checks.
     */
    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem11;
    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem12;
    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem13;
    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem14;
    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem21;
    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem22;
    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem23;
    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem24;
    @NonNull
    public final ImageView ivTwoRows;
    @NonNull
    public final TextView tvCushionHeightNum;
    @NonNull
    public final TextView tvCushionHeightTitle;
    /**
     * Protected so the subclass setter can store into it. getOne only reads it back, so it stays
     * null until setOne is called with a value.
     */
    @Bindable
    protected Space.ManyRowText.OneRow mOne;
    @Bindable
    protected Space.ManyRowText.TwoRow mTwo;

    /**
     * Stores each reference after the base constructor has set up the root and the count of
     * observed local fields. It does no lookup itself, so the caller must pass views already found
     * in the layout.
     */
    protected ViewProf100DetailContainerSpaceTwoRowsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem11
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem12
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem13
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem14
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem21
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem22
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem23
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem24
        , ImageView ivTwoRows
        , TextView tvCushionHeightNum
        , TextView tvCushionHeightTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProf100SpaceRowsTextItem11 = includeProf100SpaceRowsTextItem11;
        this.includeProf100SpaceRowsTextItem12 = includeProf100SpaceRowsTextItem12;
        this.includeProf100SpaceRowsTextItem13 = includeProf100SpaceRowsTextItem13;
        this.includeProf100SpaceRowsTextItem14 = includeProf100SpaceRowsTextItem14;
        this.includeProf100SpaceRowsTextItem21 = includeProf100SpaceRowsTextItem21;
        this.includeProf100SpaceRowsTextItem22 = includeProf100SpaceRowsTextItem22;
        this.includeProf100SpaceRowsTextItem23 = includeProf100SpaceRowsTextItem23;
        this.includeProf100SpaceRowsTextItem24 = includeProf100SpaceRowsTextItem24;
        this.ivTwoRows = ivTwoRows;
        this.tvCushionHeightNum = tvCushionHeightNum;
        this.tvCushionHeightTitle = tvCushionHeightTitle;
    }
    /**
     * Left abstract because the implementation must both store the value and schedule a rebind,
     * which a plain field write would not do.
     */
    public abstract void setOne(@Nullable Space.ManyRowText.OneRow One);
    @Nullable
    public Space.ManyRowText.OneRow getOne() {
        return mOne;
    }
    /**
     * Same contract as setOne, but for the second-row model held in mTwo.
     */
    public abstract void setTwo(@Nullable Space.ManyRowText.TwoRow Two);
    @Nullable
    public Space.ManyRowText.TwoRow getTwo() {
        return mTwo;
    }

    /**
     * Uses the default binding component. If attachToRoot is true the new view is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ViewProf100DetailContainerSpaceTwoRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerSpaceTwoRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewProf100DetailContainerSpaceTwoRowsBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_space_two_rows, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is detached and the caller must add it to a
     * hierarchy.
     */
    @NonNull
    public static ViewProf100DetailContainerSpaceTwoRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerSpaceTwoRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewProf100DetailContainerSpaceTwoRowsBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_space_two_rows, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must come from this same layout, because the
     * base bind call is given this layout id.
     */
    public static ViewProf100DetailContainerSpaceTwoRowsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProf100DetailContainerSpaceTwoRowsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewProf100DetailContainerSpaceTwoRowsBinding)bind(bindingComponent, view, R.layout.view_prof100_detail_container_space_two_rows);
    }
}
