/*
 * Reply model with no methods of its own; it only passes the context to BaseModelImpl.
 */
package com.melvovo.wcjs.view.main.model;

import android.content.Context;

import com.melvovo.wcjs.view.base.model.BaseModelImpl;

public class ReplyModelImpl extends BaseModelImpl implements IReplyModel {
    public ReplyModelImpl(Context context) {
        super(context);
    }
}
