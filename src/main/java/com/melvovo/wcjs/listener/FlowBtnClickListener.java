/*
 * Generic click callback that hands the clicked model, which must be Serializable, to the
 * listener.
 */
package com.melvovo.wcjs.listener;

import java.io.Serializable;

public interface FlowBtnClickListener<T extends Serializable> {
	void onClicked(T model);
}
