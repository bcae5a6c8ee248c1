/*
 * Holds a Context and wraps common Context-backed work for view builders: inflating layouts,
 * starting activities, formatting strings, reading preferences and resources, and showing short
 * toasts. Every wrapper except inflateView checks for a null context and then does nothing or
 * returns null.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.view.base.BaseActivity;

public class BaseViewHolder {

    protected Context mContext;

    public BaseViewHolder(Context context) {
        this.mContext = context;
    }

    public View inflateView(int viewId, ViewGroup parent) {
        // false keeps the inflated view detached; the parent only supplies layout params.
        return LayoutInflater.from(mContext).inflate(viewId, parent, false);
    }

    public void startActivity(Intent intent) {
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }

    public final String getString(int resId, Object... formatArgs) {
        if (mContext != null) {
            return mContext.getString(resId, formatArgs);
        }
        return null;
    }

    public SpDataUtils getSharePreference() {
        if (mContext != null) {
            // The cast requires the context to be a BaseActivity; any other Context type throws
            // ClassCastException.
            return ((BaseActivity) mContext).getSharePreference();
        }
        return null;
    }

    public void showToastShort(String text) {
        if (mContext != null) {
            Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
        }
    }

    public Resources getResources() {
        return mContext == null ? null : mContext.getResources();
    }
}
