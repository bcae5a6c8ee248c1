/*
 * Each call returns a new, non-reversed LinearLayoutManager; one instance serves one RecyclerView,
 * so call again for each list.
 */
package com.melvovo.wcjs.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout managers for the app's lists.
 */
public class RecyclerViewUtils {

    public static LinearLayoutManager horizontalLinearLayout(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public static LinearLayoutManager verticalLinearLayout(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }
}
