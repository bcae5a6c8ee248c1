/*
 * Callback interface with one method, onTabReselect, taking no arguments.
 */
package com.melvovo.wcjs.view.main;

public interface OnTabReselectListener {
    void onTabReselect();
}
