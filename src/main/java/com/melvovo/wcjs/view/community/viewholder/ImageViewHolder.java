/*
 * Holder for posts with images: it inflates the image body layout into the base row's ViewStub and
 * keeps its MultiImageView for the caller to fill.
 */
package com.melvovo.wcjs.view.community.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MultiImageView;

public class ImageViewHolder extends CircleViewHolder {
	public MultiImageView multiImageView;

	public ImageViewHolder(View view) {
		super(view, TYPE_IMAGE);
	}

	@Override
	public void initSubView(int viewType, ViewStub viewStub) {
		// Without the stub there is nowhere to put the images, so construction of the holder fails
		// here.
		if (viewStub == null) {
			throw new IllegalArgumentException("viewStub is null...");
		}

		viewStub.setLayoutResource(R.layout.viewstub_imgbody);
		View inflatedView = viewStub.inflate();
		MultiImageView multiImagView = (MultiImageView) inflatedView.findViewById(R.id.multiImagView);
		// multiImageView stays null when the inflated layout lacks that id.
		if (multiImagView != null) {
			multiImageView = multiImagView;
		}
	}
}
