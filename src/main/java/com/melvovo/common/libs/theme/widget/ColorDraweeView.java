package com.melvovo.common.libs.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The themed (day/night) image view of the app: a Fresco SimpleDraweeView; callers dim it for
 * the night theme themselves.
 */
public class ColorDraweeView extends SimpleDraweeView {

    public ColorDraweeView(Context context) {
        super(context);
    }

    public ColorDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
