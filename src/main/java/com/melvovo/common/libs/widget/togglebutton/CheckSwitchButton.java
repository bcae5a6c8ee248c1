package com.melvovo.common.libs.widget.togglebutton;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The library's name for view.misc.togglebutton.CheckSwitchButton, which does the work (a
 * sliding on/off switch), with the night theme on top: in night mode the whole switch is drawn
 * darkened.
 */
public class CheckSwitchButton extends com.melvovo.wcjs.view.misc.togglebutton.CheckSwitchButton {

    public CheckSwitchButton(Context context) {
        super(context);
    }

    public CheckSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNightMode(boolean nightMode) {
        if (nightMode) {
            Paint dim = new Paint();
            dim.setColorFilter(new LightingColorFilter(0xFF808080, 0));
            setLayerType(LAYER_TYPE_SOFTWARE, dim);
        } else {
            setLayerType(LAYER_TYPE_NONE, null);
        }
    }
}
