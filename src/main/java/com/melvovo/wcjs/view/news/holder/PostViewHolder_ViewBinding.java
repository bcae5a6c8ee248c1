/*
 * Fills PostViewHolder's ll_content from the item view when ButterKnife.bind runs, and clears it
 * again on unbind.
 */
package com.melvovo.wcjs.view.news.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class PostViewHolder_ViewBinding implements Unbinder {
	private PostViewHolder target;

	public PostViewHolder_ViewBinding(PostViewHolder target, View source) {
		this.target = target;

		// Throws if R.id.ll_content is missing or is not a LinearLayout, naming the field in the
		// message.
		target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		PostViewHolder target = this.target;
		// A second unbind fails, because the first one drops the target reference.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ll_content = null;
	}
}
