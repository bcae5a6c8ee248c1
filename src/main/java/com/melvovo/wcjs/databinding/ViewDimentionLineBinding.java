/*
 * Declares the typed view fields and two bindable values, an orientation flag and a label text,
 * for the view_dimention_line layout, plus static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which ask ViewDataBinding to create the binding for the layout. The setters are left
 * to the subclass so it can mark what changed and schedule a rebind.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public abstract class ViewDimentionLineBinding extends ViewDataBinding {

    @NonNull
    public final View viewEdgeBottom;
    @NonNull
    public final View viewEdgeEnd;
    @NonNull
    public final View viewEdgeStart;
    @NonNull
    public final View viewEdgeTop;
    @NonNull
    public final View viewHorizontalLine;
    @NonNull
    public final View viewVerticalLine;
    /**
     * A nullable box; the concrete binding unboxes null as false.
     */
    @Bindable
    protected Boolean mIsHorizontal;
    @Bindable
    protected String mText;

    /**
     * The six views arrive already cast from the inflated tree; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ViewDimentionLineBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewEdgeBottom, View viewEdgeEnd, View viewEdgeStart, View viewEdgeTop, View viewHorizontalLine, View viewVerticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewEdgeBottom = viewEdgeBottom;
        this.viewEdgeEnd = viewEdgeEnd;
        this.viewEdgeStart = viewEdgeStart;
        this.viewEdgeTop = viewEdgeTop;
        this.viewHorizontalLine = viewHorizontalLine;
        this.viewVerticalLine = viewVerticalLine;
    }

    public abstract void setIsHorizontal(@Nullable Boolean isHorizontal);

    @Nullable
    public Boolean getIsHorizontal() {
        return mIsHorizontal;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ViewDimentionLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, the inflated view is not attached whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ViewDimentionLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDimentionLineBinding>inflateInternal(inflater, R.layout.view_dimention_line, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDimentionLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ViewDimentionLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds getRoot() to its container itself.
        return ViewDataBinding.<ViewDimentionLineBinding>inflateInternal(inflater, R.layout.view_dimention_line, null, false, component);
    }

    public static ViewDimentionLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ViewDimentionLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for a view that is already
        // inflated.
        return (ViewDimentionLineBinding)bind(component, view, R.layout.view_dimention_line);
    }
}
