/*
 * Shows a swipeable pager of images from the intent's URL list, starting at a given index, and
 * keeps a position label in step with the pager. The download action copies the current image's
 * cached file into a photos folder. currentIndex is shared: it is set from the intent, updated
 * while paging, and read when saving.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.misc.imageshow.HackyViewPager;
import com.melvovo.wcjs.view.misc.imageshow.ImagePagerAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片预览
 */
public class ImageShowActivity extends BaseActivity {

    @Bind(R.id.image_pager) HackyViewPager mImagePager;
    @Bind(R.id.page_number) TextView mPageNumber;

    ArrayList<String> imageUrls;

    private ImagePagerAdapter imagePagerAdapter;

    int currentIndex;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_details_imageshow);
        ButterKnife.bind(this);
        setupWindow();
        readIntentData();
        setupPager();
    }

    private void readIntentData() {
        imageUrls = getIntent().getStringArrayListExtra("infos");
        currentIndex = getIntent().getIntExtra("imageIndex", 0);
        // The label is one-based: imageIndex 2 with 5 URLs shows 3/5, and a missing list shows a
        // total of 0.
        mPageNumber.setText(currentIndex + 1 + "/" + (imageUrls == null ? 0 : imageUrls.size()));
    }

    private void setupPager() {
        mImagePager.a(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // Updates on each scroll callback from the position the pager reports, and records
                // it as the index used for saving.
                ImageShowActivity.this.mPageNumber.setText(i + 1 + "/" + imagePagerAdapter.getCount());
                currentIndex = i;
            }
        });
        // A missing or empty list gets no adapter, so the pager stays empty.
        if (imageUrls != null && imageUrls.size() != 0) {
            imagePagerAdapter = new ImagePagerAdapter(this, imageUrls);
            mImagePager.setAdapter(imagePagerAdapter);
        }
        mImagePager.setCurrentItem(currentIndex);
    }

    @OnClick(R.id.download)
    public void downloadBtnClick() {
        File dir = ImageLoader.getStorageDir(getApplicationContext(), "/NewsApp/Photos/");
        String loc = dir.getPath();
        // The timestamp in the name keeps repeated saves from overwriting each other.
        File dest = new File(dir,"photo-" + System.currentTimeMillis() + ".jpg");
        File dir2 = ImageLoader.getStorageDir(getApplicationContext(), "/NewsApp/caches/images/");
        // The cached copy is found by using the URL's hashCode as its file name, so imageUrls must
        // be non-null and currentIndex must be in range.
        File source = new File(dir2,"" + imageUrls.get(currentIndex).hashCode());
        boolean success = FileUtil.copyFile(source, dest);
        if (success)
            ToastUtil.show(this, "图片已经保存到" + loc);
        else
            ToastUtil.show(this, "图片保存失败");
    }



    @OnClick(R.id.iv_btn_back)
    public void onBackBtnClick() {
        closePage();
    }
}
