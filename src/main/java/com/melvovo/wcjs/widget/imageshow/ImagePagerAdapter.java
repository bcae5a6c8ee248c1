/*
 * Pages through a list of image URLs, building a zoomable photo view for each page and closing the
 * host activity when a photo is tapped. The screen size read in the constructor is passed as the
 * resize target, so decoded images are sized to the display.
 */
package com.melvovo.wcjs.widget.imageshow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvovo.wcjs.view.base.adapter.recycle.RecyclingPagerAdapter;
import com.facebook.imagepipeline.common.ResizeOptions;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerAdapter extends RecyclingPagerAdapter{

    private Context mContext;
    private ArrayList<String> mImgUrls;

    private int widthPixels;
    private int heightPixels;

    public ImagePagerAdapter(Context context, ArrayList<String> imgUrls){
        mContext = context;
        mImgUrls = imgUrls;

        // Read once; later display changes such as rotation do not update these values.
        widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getCount() {
        return mImgUrls.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {

        // A new view is built on every call; convertView is never reused.
        MyPhotoView photoView = new MyPhotoView(mContext);
        photoView.setImageUri(mImgUrls.get(position), new ResizeOptions(widthPixels, heightPixels));
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                ((Activity)mContext).finish();
            }
        });

        return photoView;
    }

}
