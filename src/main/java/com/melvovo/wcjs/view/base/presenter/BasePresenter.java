/*
 * Shared presenter base holding the context, the application object cast to AppContext (so the
 * application must be one), and a SpDataUtils instance.
 */
package com.melvovo.wcjs.view.base.presenter;

import android.content.Context;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.db.SpDataUtils;

public class BasePresenter {
    protected Context mContext;
    protected AppContext mAppContext;
    protected SpDataUtils mShareSetting;

    public BasePresenter(Context context) {
        mContext = context;
        mAppContext = (AppContext) context.getApplicationContext();
        mShareSetting = SpDataUtils.init();
    }

    public String getTag() {
        return BasePresenter.class.getSimpleName();
    }
}
