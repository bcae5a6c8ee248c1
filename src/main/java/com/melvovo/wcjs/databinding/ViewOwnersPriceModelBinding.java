/*
 * Declares the typed view fields of the owners price model card and its one bindable value, an
 * OwnersPriceModelBean, together with static factories for the view_owners_price_model layout. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which inflate or bind through ViewDataBinding. The concrete class supplies
 * setBean so it can mark the bean dirty and refresh the title and the three price texts.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OwnersPriceModelBean;
import com.xw.repo.VectorCompatTextView;

public abstract class ViewOwnersPriceModelBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final View dividerLeft;
    @NonNull
    public final View dividerRight;
    @NonNull
    public final ConstraintLayout layoutPrice;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPrice3;
    @NonNull
    public final TextView tvPriceTitle1;
    @NonNull
    public final TextView tvPriceTitle2;
    @NonNull
    public final TextView tvPriceTitle3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final VectorCompatTextView vctvCheck;
    /**
     * Assigned by the subclass's setBean, which also schedules the refresh; writing the field
     * directly skips that.
     */
    @Bindable
    protected OwnersPriceModelBean mBean;

    /**
     * Twelve views arrive cast from the inflated tree. The bean fills the three price TextViews
     * and the title, and the other fields are plain references.
     */
    protected ViewOwnersPriceModelBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, View dividerLeft, View dividerRight, ConstraintLayout layoutPrice, TextView tvPrice1, TextView tvPrice2, TextView tvPrice3, TextView tvPriceTitle1, TextView tvPriceTitle2, TextView tvPriceTitle3, TextView tvTitle, VectorCompatTextView vctvCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.layoutPrice = layoutPrice;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPriceTitle1 = tvPriceTitle1;
        this.tvPriceTitle2 = tvPriceTitle2;
        this.tvPriceTitle3 = tvPriceTitle3;
        this.tvTitle = tvTitle;
        this.vctvCheck = vctvCheck;
    }

    public abstract void setBean(@Nullable OwnersPriceModelBean Bean);

    @Nullable
    public OwnersPriceModelBean getBean() {
        return mBean;
    }

    @NonNull
    public static ViewOwnersPriceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, the view is not attached whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ViewOwnersPriceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOwnersPriceModelBinding>inflateInternal(inflater, R.layout.view_owners_price_model, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOwnersPriceModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ViewOwnersPriceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<ViewOwnersPriceModelBinding>inflateInternal(inflater, R.layout.view_owners_price_model, null, false, component);
    }

    public static ViewOwnersPriceModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ViewOwnersPriceModelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for a view that is already
        // inflated.
        return (ViewOwnersPriceModelBinding)bind(component, view, R.layout.view_owners_price_model);
    }
}
