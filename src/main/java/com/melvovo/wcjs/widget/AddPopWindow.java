package com.melvovo.wcjs.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvovo.wcjs.R;

/**
 * The popup of the consult entry on the car tab, under its button; a second tap closes it. No
 * consulting content is served, so it says so.
 */
public class AddPopWindow extends PopupWindow {

    public AddPopWindow(Activity context) {
        super(context);
        TextView content = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setText(R.string.no_data);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.parseColor("#CC333333"));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showPopupWindow(View parent) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(parent);
        }
    }
}
