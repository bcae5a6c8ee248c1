/*
 * Holds the image-body variant of a circle list row: it inflates an image layout into the row's
 * ViewStub and keeps the MultiImageView found there.
 */
package com.melvovo.wcjs.view.assistant.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MultiImageView;

public class ImageViewHolder extends CircleViewHolder {

    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView) {
        // Passes the constant 2 to CircleViewHolder; VideoViewHolder passes 3 for its own body.
        super(itemView, 2);
    }

    @Override
    public void initSubView(int type, ViewStub viewStub) {

        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }

        viewStub.setLayoutResource(R.layout.viewstub_imgbody);
        View inflated = viewStub.inflate();
        MultiImageView multiImageView = (MultiImageView) inflated.findViewById(R.id.multiImagView);

        if (multiImageView != null) {
            this.multiImageView = multiImageView;
        }

    }
}
