/*
 * Single-method callback interface that hands an int tag to its onClick handler.
 */
package com.melvovo.wcjs.spannable;

/**
 * @说明：点击事件回调
 */

public interface ISpanClick {

    void onClick(int tag);
}
