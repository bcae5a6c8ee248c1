/*
 * Declares the binding for a layout that holds fourteen included text-item bindings and one
 * ImageView, plus three bindable row objects named one, two and three. Callers get an instance
 * through the inflate or bind factories, which resolve the layout resource and return the concrete
 * subclass. The subclass receives the child bindings and the image view through the protected
 * constructor and implements the three abstract setters. The getters read the protected fields
 * that those setters fill.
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
import com.melvovo.wcjs.model.prof100.Space;

public abstract class ViewProf100DetailContainerSpaceThreeRowsBinding extends ViewDataBinding {

    /**
     * Each include is a separate text-item binding with its own num and title variables. The
     * two-digit suffixes group them as 11–14, 21–25 and 31–35, and the layout itself decides which
     * texts go to which include.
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
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem25;

    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem31;

    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem32;

    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem33;

    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem34;

    @NonNull
    public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem35;

    /**
     * Exposed alongside the includes; this class binds nothing into it.
     */
    @NonNull
    public final ImageView ivRows;

    /**
     * These are protected so the subclass setters can write them. Each stays null until its setter
     * runs, and the matching getter returns it unchanged.
     */
    @Bindable
    protected Space.ManyRowText.OneRow mOne;

    @Bindable
    protected Space.ManyRowText.ThreeRow mThree;

    @Bindable
    protected Space.ManyRowText.TwoRow mTwo;

    protected ViewProf100DetailContainerSpaceThreeRowsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem11
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem12
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem13
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem14
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem21
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem22
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem23
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem24
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem25
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem31
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem32
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem33
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem34
        , ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem35
        , ImageView ivRows
    ) {
        // _localFieldCount is forwarded so the parent can size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass must pass the fourteen bindings in this exact parameter order, because each
        // one is stored by position into the field of the same name.
        this.includeProf100SpaceRowsTextItem11 = includeProf100SpaceRowsTextItem11;
        this.includeProf100SpaceRowsTextItem12 = includeProf100SpaceRowsTextItem12;
        this.includeProf100SpaceRowsTextItem13 = includeProf100SpaceRowsTextItem13;
        this.includeProf100SpaceRowsTextItem14 = includeProf100SpaceRowsTextItem14;
        this.includeProf100SpaceRowsTextItem21 = includeProf100SpaceRowsTextItem21;
        this.includeProf100SpaceRowsTextItem22 = includeProf100SpaceRowsTextItem22;
        this.includeProf100SpaceRowsTextItem23 = includeProf100SpaceRowsTextItem23;
        this.includeProf100SpaceRowsTextItem24 = includeProf100SpaceRowsTextItem24;
        this.includeProf100SpaceRowsTextItem25 = includeProf100SpaceRowsTextItem25;
        this.includeProf100SpaceRowsTextItem31 = includeProf100SpaceRowsTextItem31;
        this.includeProf100SpaceRowsTextItem32 = includeProf100SpaceRowsTextItem32;
        this.includeProf100SpaceRowsTextItem33 = includeProf100SpaceRowsTextItem33;
        this.includeProf100SpaceRowsTextItem34 = includeProf100SpaceRowsTextItem34;
        this.includeProf100SpaceRowsTextItem35 = includeProf100SpaceRowsTextItem35;
        this.ivRows = ivRows;
    }

    /**
     * Abstract: the subclass decides how the new value reaches the included bindings. Any caller
     * outside this package or its subclasses can only set the value through this method.
     */
    public abstract void setOne(@Nullable Space.ManyRowText.OneRow One);

    @Nullable
    public Space.ManyRowText.OneRow getOne() {
        return mOne;
    }

    public abstract void setThree(@Nullable Space.ManyRowText.ThreeRow Three);

    @Nullable
    public Space.ManyRowText.ThreeRow getThree() {
        return mThree;
    }

    public abstract void setTwo(@Nullable Space.ManyRowText.TwoRow Two);

    @Nullable
    public Space.ManyRowText.TwoRow getTwo() {
        return mTwo;
    }

    @NonNull
    public static ViewProf100DetailContainerSpaceThreeRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerSpaceThreeRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the three-rows layout resource. When attachToRoot is true, the inflated view is
        // added to root.
        return ViewDataBinding.<ViewProf100DetailContainerSpaceThreeRowsBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_space_three_rows, root, attachToRoot, component);
    }
    @NonNull
    public static ViewProf100DetailContainerSpaceThreeRowsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent view, so the caller must add binding.getRoot() to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerSpaceThreeRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view is inflated without a parent and left unattached.
        return ViewDataBinding.<ViewProf100DetailContainerSpaceThreeRowsBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_space_three_rows, null, false, component);
    }
    @Nullable
    public static ViewProf100DetailContainerSpaceThreeRowsBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ViewProf100DetailContainerSpaceThreeRowsBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind looks up a binding for this layout id on the given view. Its result is
        // cast here and may be null, as the annotation states.
        return (ViewProf100DetailContainerSpaceThreeRowsBinding)bind(component, view, R.layout.view_prof100_detail_container_space_three_rows);
    }
}
