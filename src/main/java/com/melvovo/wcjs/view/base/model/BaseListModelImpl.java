/*
 * List variant of the model base that adds nothing to the context-holding superclass.
 */
package com.melvovo.wcjs.view.base.model;

import android.content.Context;

public class BaseListModelImpl extends BaseModelImpl {
    public BaseListModelImpl(Context context) {
        super(context);
    }
}
