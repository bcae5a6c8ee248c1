/*
 * Methods for showing a wait dialog, with an optional tip, and for hiding it.
 */
package com.melvovo.wcjs.view.base;

public interface DialogControl {
    void showWaitDialog();

    void showWaitDialog(String tip);

    void showWaitDialog(int resId);

    void hideWaitDialog();
}
