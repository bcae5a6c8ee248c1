/*
 * A PopupWindow made only through its Builder, which inflates the layout, sets size, focus and
 * outside touch, and hands the inflated view to a ViewInterface for wiring. Each show call dims
 * the host activity's window to the chosen level after showing, and dismiss sets it back to 1.
 */
package com.melvovo.wcjs.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built from a layout. While it shows, the screen behind it is dimmed to the given
 * background level (1 = not dimmed).
 */
public class CommonPopupWindow extends PopupWindow {

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final Context mContext;
    /**
     * Window alpha applied while shown, copied from the Builder; 1 leaves the screen as is.
     */
    private float mBackGroundLevel = 1f;

    /**
     * Private, so instances come only from Builder.create.
     */
    private CommonPopupWindow(Context context) {
        mContext = context;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // Dimming comes after super, so it applies only once the popup is shown.
        setWindowAlpha(mBackGroundLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setWindowAlpha(mBackGroundLevel);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(mBackGroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restored to fully opaque on every dismiss, whatever level was used.
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window to dim; other contexts show the popup without dimming.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            // Alpha is on the whole window's attributes, so the entire screen behind the popup
            // fades.
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutResId;
        /**
         * Width and height default to 0 if setWidthAndHeight is never called.
         */
        private int mWidth;
        private int mHeight;
        private float mBackGroundLevel = 1f;
        private ViewInterface mViewInterface;
        private boolean mOutsideTouchable;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            mBackGroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            mViewInterface = viewInterface;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(mContext);
            // Inflated with no parent, so the layout's root params are ignored and the sizes set
            // here apply.
            View view = LayoutInflater.from(mContext).inflate(mLayoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(mWidth);
            popupWindow.setHeight(mHeight);
            popupWindow.mBackGroundLevel = mBackGroundLevel;
            // Focusable lets back and outside touches reach the popup.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(mOutsideTouchable);
            // A non-null background drawable lets the popup be dismissed by touches outside and by
            // back.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mViewInterface != null) {
                // Called after setup, so the callback can find and wire child views of the
                // inflated layout.
                mViewInterface.getChildView(view, mLayoutResId);
            }
            return popupWindow;
        }
    }
}
