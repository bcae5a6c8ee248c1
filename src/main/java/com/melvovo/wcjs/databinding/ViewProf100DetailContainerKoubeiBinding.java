/*
 * Holds typed references to the views of layout view_prof100_detail_container_koubei and the
 * Prof100Bean bound to it. A subclass supplies setBean and fills the fields, and the static
 * inflate and bind methods obtain that subclass through the data-binding library.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.widget.RatingBarView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewProf100DetailContainerKoubeiBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayoutImpression;
    @NonNull
    public final com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100TopBinding includeProf100Top;
    @NonNull
    public final com.melvovo.wcjs.widget.RatingBarView ratingBarView;
    @NonNull
    public final TextView tvImpression;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRankTitle;
    @NonNull
    public final TextView tvScore;

    @Bindable
    protected Prof100Bean mBean;

    /**
     * _localFieldCount tells the base class how many observed fields, such as included bindings,
     * the subclass tracks; all other arguments are stored as they are.
     */
    protected ViewProf100DetailContainerKoubeiBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexLayoutImpression
            , ViewProf100DetailContainerProf100TopBinding includeProf100Top, RatingBarView ratingBarView
            , TextView tvImpression, TextView tvLevel, TextView tvRank, TextView tvRankTitle
            , TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexLayoutImpression = flexLayoutImpression;
        this.includeProf100Top = includeProf100Top;
        this.ratingBarView = ratingBarView;
        this.tvImpression = tvImpression;
        this.tvLevel = tvLevel;
        this.tvRank = tvRank;
        this.tvRankTitle = tvRankTitle;
        this.tvScore = tvScore;
    }

    public abstract void setBean(@Nullable com.melvovo.wcjs.model.prof100.Prof100Bean bean);

    @Nullable
    public com.melvovo.wcjs.model.prof100.Prof100Bean getBean() {
        return mBean;
    }

    /**
     * Uses the library's default component; the view is added to root only when attachToRoot is
     * true, and the result is the subclass for this layout.
     */
    @NonNull
    public static ViewProf100DetailContainerKoubeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerKoubeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        return ViewDataBinding.<ViewProf100DetailContainerKoubeiBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_koubei, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProf100DetailContainerKoubeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerKoubeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view comes back detached and its layout parameters
        // are not taken from any parent.
        return ViewDataBinding.<ViewProf100DetailContainerKoubeiBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_koubei, null, false, component);
    }

    @NonNull
    public static ViewProf100DetailContainerKoubeiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProf100DetailContainerKoubeiBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree inflated from this layout, without inflating again, and
        // casts the result to this type.
        return (ViewProf100DetailContainerKoubeiBinding)bind(component, view, R.layout.view_prof100_detail_container_koubei);
    }
}
