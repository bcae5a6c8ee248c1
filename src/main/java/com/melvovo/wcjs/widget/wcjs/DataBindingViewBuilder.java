/*
 * Base class for view builders whose layout uses Android data binding. It opts in through
 * registerDataBinding and casts the base class's binding once to B.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * @describe DataBinding
 */
public abstract class DataBindingViewBuilder<T, B extends ViewDataBinding> extends BaseViewBuilder<T> {
    protected B b;
    /** The same binding under the name the owners' price builders read. */
    protected B binding;

    public DataBindingViewBuilder(Context context, ViewGroup mParentViewGroup, T bean) {
        super(context, mParentViewGroup, bean);
        // The cast to B is unchecked, so a binding of another class fails only where it is used as
        // B.
        b = (B) super.getDataBinding();
        binding = b;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public B getDataBinding() {
        return b;
    }
}
