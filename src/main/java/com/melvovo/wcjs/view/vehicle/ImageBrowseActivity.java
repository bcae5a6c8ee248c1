package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;

import com.melvovo.wcjs.view.common.ImageShowActivity;

/**
 * Full-screen pictures: the "images" URL list, opened at "position" (default 0). The picture pager
 * of ImageShowActivity shows them, which reads its list and start under its own extra names.
 */
public class ImageBrowseActivity extends ImageShowActivity {

    @Override
    public void setupView() {
        Intent intent = getIntent();
        intent.putStringArrayListExtra("infos", intent.getStringArrayListExtra("images"));
        intent.putExtra("imageIndex", intent.getIntExtra("position", 0));
        super.setupView();
    }
}
