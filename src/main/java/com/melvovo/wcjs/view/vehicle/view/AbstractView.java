/*
 * Base for screen parts that build their own view in the constructor, load data later through
 * initData, and share the preference helper.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.content.Context;
import android.view.View;

import com.melvovo.wcjs.db.SpDataUtils;

public abstract class AbstractView<T> {

    protected SpDataUtils mSharePreference;
    protected Context mContext;
    protected View view;

    public AbstractView(Context context) {
        this.mContext = context;
        mSharePreference = SpDataUtils.init();
        // initView runs inside this constructor, before the subclass constructor body, so subclass
        // fields set after super() are still unset inside initView.
        view = initView();
    }

    public abstract int getLayoutId();

    public View getView() {
        return view;
    }

    public SpDataUtils getSharePreference() {
        return mSharePreference;
    }

    public abstract View initView();

    public abstract void initData(T data);
}
