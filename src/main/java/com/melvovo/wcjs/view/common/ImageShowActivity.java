/*
 * Shows the image URLs from the infos extra in a full-screen pager, starting at imageIndex, with a
 * page counter and a download button. setupView reads the extras, installs a page listener that
 * keeps showIndex and the counter in step, and sets the adapter. setupData also writes the
 * counter. Download copies the cached file for the current URL into a photos folder.
 */
package com.melvovo.wcjs.view.common;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.widget.imageshow.HackyViewPager;
import com.melvovo.wcjs.widget.imageshow.ImagePagerAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片展示与下载
 */
public class ImageShowActivity extends BaseActivity {

    @BindView(R.id.tv_page_number)
    TextView mPageNumber;
    @BindView(R.id.image_pager)
    HackyViewPager mImagePager;

    /**
     * The counter and download call methods on this list directly, so both assume the infos extra
     * was supplied.
     */
    private ArrayList<String> imgsUrl;
    /**
     * This index is zero-based and the counter adds one. For example, index 2 of 5 images shows
     * "3/5".
     */
    private int showIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_imageshow;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    public void setupData() {
        super.setupData();
        mPageNumber.setText((showIndex + 1) + "/" + imgsUrl.size());
    }

    @Override
    public void setupView() {
        imgsUrl = getIntent().getStringArrayListExtra("infos");
        showIndex = getIntent().getIntExtra("imageIndex", 0);

        mImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex = position;
                mPageNumber.setText((showIndex + 1) + "/" + imgsUrl.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // A null or empty list gets no adapter, so the pager has no pages.
        if (imgsUrl != null && imgsUrl.size() != 0) {
            ImagePagerAdapter adapter = new ImagePagerAdapter(this, imgsUrl);
            mImagePager.setAdapter(adapter);
        }

        mImagePager.setCurrentItem(showIndex);
    }

    @OnClick(R.id.iv_download)
    public void downloadBtnClick() {
        // An empty list has nothing to save.
        if (imgsUrl.isEmpty()) {
            return;
        }

        File fileDir = FileUtil.getFileDir(getApplicationContext(), "/MelvovoNews/Photos/");
        String filePath = fileDir.getPath();
        // The millisecond timestamp in the name makes each save a new file.
        File dstFile = new File(fileDir, "photo-" + System.currentTimeMillis() + ".jpg");
        // 获取缓存文件并复制
        File fileCache = FileUtil.getFileDir(getApplicationContext(), "/MelvovoNews/caches/images/");
        // The cache file is named by the decimal hashCode of the URL string, which can be
        // negative, such as "-123".
        File fileSrc = new File(fileCache, imgsUrl.get(showIndex).hashCode() + "");
        // The image is copied, so it stays in the image cache and can be saved again.
        boolean isOk = FileUtil.copyFile(fileSrc, dstFile);
        // A failed copy, such as when no cached file exists, says so.
        if (isOk) {
            // The toast names the destination directory, not the file.
            DialogUtil.showShortToast(this, "图片已经保存到" + filePath);
        } else {
            DialogUtil.showShortToast(this, "图片保存失败");
        }

    }

    @OnClick(R.id.iv_btn_back)
    public void onBackBtnClick() {
        // The on-screen back icon takes the base class's backFinish path.
        backFinish();
    }
}
