package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;

import com.melvovo.wcjs.view.common.ImageShowActivity;

import java.util.ArrayList;

/**
 * Full-screen preview of the one picture in the "imageUrl" extra, in the picture pager of
 * ImageShowActivity.
 */
public class PreviewActivity extends ImageShowActivity {

    @Override
    public void setupView() {
        Intent intent = getIntent();
        ArrayList<String> images = new ArrayList<>();
        images.add(intent.getStringExtra("imageUrl"));
        intent.putStringArrayListExtra("infos", images);
        super.setupView();
    }
}
