/*
 * Callback contract for item taps and long presses, passing the container, tapped view, bound item
 * and its position.
 */
package com.melvovo.wcjs.view.vehicle.util;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View v, T bean, int position);

    boolean onItemLongClick(ViewGroup parent, View v, T bean, int position);
}
