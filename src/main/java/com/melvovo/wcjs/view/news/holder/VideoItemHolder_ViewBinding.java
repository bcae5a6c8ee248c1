/*
 * Fills VideoItemHolder's six public view fields from the row view when ButterKnife.bind runs. On
 * unbind it sets them back to null, so the holder no longer refers to the views.
 */
package com.melvovo.wcjs.view.news.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class VideoItemHolder_ViewBinding implements Unbinder {
	private VideoItemHolder target;

	public VideoItemHolder_ViewBinding(VideoItemHolder target, View source) {
		this.target = target;

		// Each lookup throws if its id is absent or has the wrong view type, giving the field name
		// in the message. The lookups do not depend on one another.
		target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
		target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
		target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
	}

	@Override
	public void unbind() {
		VideoItemHolder target = this.target;
		// Unbind works once: the target is cleared first, so a second call throws instead of
		// touching the holder again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field filled in the constructor is cleared here, so adding a bound view means
		// updating both places.
		target.iv_image = null;
		target.tv_title = null;
		target.tv_time = null;
		target.tv_focus = null;
		target.tv_comment = null;
		target.tv_date = null;
	}
}
