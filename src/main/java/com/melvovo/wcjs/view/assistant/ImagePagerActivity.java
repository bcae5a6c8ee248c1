/*
 * startImagePagerActivity packs the URL list, start index and thumbnail size into the intent, and
 * setupView reads the list and index back and builds the pager. position is the shared state: the
 * page listener updates it, the counter shows it one-based, and save uses it to pick the URL.
 * Saving runs on a worker thread and reports back through runOnUiThread.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.widget.imageshow.HackyViewPager;
import com.melvovo.wcjs.widget.imageshow.ImagePagerAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post, full screen, one a page, starting at the tapped one; the page number
 * shows above, and save copies the shown picture to the photo folder.
 */
public class ImagePagerActivity extends BaseActivity {

    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMAGESIZE = "imagesize";

    private HackyViewPager mPager;
    private TextView mPageNumber;

    private ArrayList<String> imgUrls;
    private int position;

    /**
     * The measured size of the tapped thumbnail.
     */
    public static class ImageSize implements Serializable {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_pager;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    public void setupView() {
        mPager = findViewById(R.id.image_pager);
        mPageNumber = findViewById(R.id.tv_page_number);
        imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        position = getIntent().getIntExtra(INTENT_POSITION, 0);
        // A missing extra becomes an empty list, so the adapter and the counter still get a list.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        mPager.setAdapter(new ImagePagerAdapter(this, imgUrls));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                showPageNumber();
            }
        });
        // For a start index of 0 the pager does not change pages, so onPageSelected may not fire;
        // the counter is therefore set directly below.
        mPager.setCurrentItem(position);
        showPageNumber();
    }

    private void showPageNumber() {
        // For example, the second of five pictures has position 1 and shows "2/5".
        mPageNumber.setText((position + 1) + "/" + imgUrls.size());
    }

    public void onBtnClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.tv_save && position < imgUrls.size()) {
            savePicture(imgUrls.get(position));
        }
    }

    private void savePicture(String url) {
        Context appContext = getApplicationContext();
        File dir = FileUtil.getFileDir(appContext, "/MelvovoNews/Photos/");
        // The name carries the current time in milliseconds, so saving the same picture twice
        // creates separate files.
        File dst = new File(dir, "photo-" + System.currentTimeMillis() + ".jpg");
        // Glide's get blocks until the download finishes, so the work runs on its own thread.
        new Thread(() -> {
            boolean ok;
            try {
                // downloadOnly at original size yields a file of the downloaded bytes, which are
                // copied as they are; the .jpg name does not convert the format.
                File src = Glide.with(appContext).load(url)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, and the loop stops on any count
                    // that is not positive.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                ok = true;
            } catch (Exception e) {
                // Any failure, in the download or the copy, ends in the same generic toast.
                ok = false;
            }
            // Copied into an effectively final local so that the lambda can capture it.
            boolean saved = ok;
            runOnUiThread(() -> DialogUtil.showShortToast(appContext,
                    saved ? "图片已经保存到" + dir.getPath() : "保存失败"));
        }).start();
    }
}
