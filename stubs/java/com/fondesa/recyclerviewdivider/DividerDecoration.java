/*
 * Stand-in for recycler-view-divider's DividerDecoration entry point: builder(context).
 */
package com.fondesa.recyclerviewdivider;

import android.content.Context;

public final class DividerDecoration {
    private DividerDecoration() {
    }

    public static DividerBuilder builder(Context context) {
        return new DividerBuilder(context);
    }
}
