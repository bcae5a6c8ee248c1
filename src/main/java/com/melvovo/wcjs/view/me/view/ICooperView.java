/*
 * Receives the result text of addCooper, or an error text.
 */
package com.melvovo.wcjs.view.me.view;

public interface ICooperView {
    void addCooper(String msg);

    void onError(String error);
}
