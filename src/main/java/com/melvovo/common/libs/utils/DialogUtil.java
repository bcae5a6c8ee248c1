/*
 * Builds the app's brief feedback UI: toasts go straight to the platform Toast, while both dialogs
 * are put together in code with no layout resources, with sizes scaled through DeviceUtil.dp2px.
 * The loading dialog is returned unshown, so its caller decides whether it can be cancelled and
 * when to show it; the info dialog is built and shown in one AlertDialog.Builder chain.
 */
package com.melvovo.common.libs.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts and the app's two dialogs: the waiting dialog (a spinner over a message, not yet shown)
 * and the info dialog (a title over a caller's view, shown at once, whose OK runs the listener).
 */
public class DialogUtil {

    private DialogUtil() {
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The caller sets cancelable and shows it. Night mode draws it dark with light text.
     */
    public static Dialog createLoadingDialog(Context context, String msg, boolean isNightMode) {
        // At density 2.0 this is 40px, and the message then sits 20px (padding / 2) below the
        // spinner.
        int padding = DeviceUtil.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(isNightMode ? 0xFF282828 : 0xFFFFFFFF);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(msg);
        message.setTextColor(isNightMode ? 0xFFAAAAAA : 0xFF333333);
        message.setPadding(0, padding / 2, 0, 0);
        // A null or empty message is GONE, so it takes no space and the spinner stays centred
        // alone.
        message.setVisibility(msg == null || msg.length() == 0 ? View.GONE : View.VISIBLE);
        layout.addView(message);

        Dialog dialog = new Dialog(context);
        // A window feature must be requested before setContentView; once content is set the
        // request fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Taps outside never dismiss it; whether Back cancels it depends on the caller's
        // setCancelable.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background (colour 0) leaves only the layout's own colour
            // showing.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    public static AlertDialog createInfoDialog(Context context, int titleId, View view,
                                               DialogInterface.OnClickListener okListener) {
        // show() displays the dialog and returns it. Cancel has no listener, so it only dismisses.
        return new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setView(view)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
