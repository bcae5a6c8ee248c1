package com.melvovo.wcjs.widget.imageshow;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.facebook.imagepipeline.common.ResizeOptions;

import uk.co.senab.photoview.PhotoView;

/**
 * A zoomable image of the image viewer, loaded from its address at most at the given size.
 */
public class MyPhotoView extends PhotoView {

    public MyPhotoView(Context context) {
        super(context);
    }

    public void setImageUri(String uri, ResizeOptions options) {
        Glide.with(getContext()).load(uri).asBitmap().override(options.width, options.height).fitCenter().into(this);
    }
}
