/*
 * Compresses picked photos into JPEG files off the main thread. A lazily created singleton bound
 * to the application context runs CompressTask, an AsyncTask whose background step calls
 * getBitmapFile. The result goes, on the main thread, to whichever CompressListener was set last.
 * startCompress replaces both the listener and the stored task, and stopTask cancels the stored
 * one.
 */
package com.melvovo.wcjs.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.melvovo.common.libs.utils.ImageUtils;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.crosswall.photo.pick.util.UriUtil;

public class CompressHelper {
    private Context mContext;
    private CompressListener mListener;
    private CompressTask mTask;
    private static CompressHelper _instance;

    public static CompressHelper getInstance() {
        if(_instance == null) {
            _instance = new CompressHelper(AppContext.getAppContext());
        }
        return _instance;
    }

    private CompressHelper(Context context) {
        mContext = context;
    }

    public interface CompressListener {
        void compressFinish(List<File> list);
    }

    public void setCompressListener(CompressListener listener) {
        mListener = listener;
    }

    public void startCompress(File dir, List<String> list, CompressListener listener) {
        setCompressListener(listener);

        mTask = new CompressTask(dir, list);
        mTask.execute();
    }

    public void stopTask() {
        // A cancelled AsyncTask does not run onPostExecute, so the listener gets no callback after
        // stopTask.
        if (mTask != null)
            mTask.cancel(true);
        mTask = null;
    }

    class CompressTask extends AsyncTask<Void, Void, List<File>> {

        private File _tempDir;
        private List<String> _uris;

        public CompressTask(File tempDir, List<String> uris) {
            _tempDir = tempDir;
            _uris = uris;
        }

        @Override
        protected List<File> doInBackground(Void... params) {
            return getBitmapFile(_tempDir, _uris);
        }

        @Override
        protected void onPostExecute(List<File> files) {
            // files is null when any photo fails to decode or an IOException occurs, so listeners
            // must handle null.
            if (mListener != null)
                mListener.compressFinish(files);
        }
    }

    public List<File> getBitmapFile(File temp_dir, List<String> mSelectedPhotos){

        ContentResolver mContentResolver = mContext.getContentResolver();
        //裁剪或原图
        Bitmap bitmap = null;
        try {
            List<File> temp_files = new ArrayList<>();
            for (String str : mSelectedPhotos) {
                // Each path is turned into a file URI and decoded at full size before FileUtil
                // computes its sample ratio from the width and height.
                Uri uri = UriUtil.generatorUri(str, "file");
                bitmap = MediaStore.Images.Media.getBitmap(mContentResolver, uri);

                if (bitmap == null) {
                    // A single undecodable photo aborts the whole batch with null, even though
                    // files for earlier photos were already written.
                    return null;
                }

                int ratio = FileUtil.calculateInSampleSize(bitmap.getWidth(),
                        bitmap.getHeight());
                // The file is named by the URI's hash code, so the same path maps to the same file
                // and overwrites it on a later run.
                File temp_file = new File(temp_dir, uri.hashCode() + ".jpg");
                temp_files.add(temp_file);
                //压缩率是1时,直接取原图
                if (ratio == 1) {
                    FileUtil.saveBitmap2file(bitmap, 88, temp_file);
                    bitmap.recycle();
                    continue;
                }

                //压缩图片到原来的ratio分之一
                Bitmap compressBitmap = ImageUtils.zoomBitmap(bitmap, bitmap.getWidth() / ratio, bitmap.getHeight() / ratio, ImageUtils.getBitmapDegree(uri.getPath()));
                bitmap.recycle();

                // The scaled copy is saved at quality 83, versus 88 for unscaled ones. For
                // example, at ratio 4 a 4000x3000 photo becomes 1000x750, turned by its EXIF
                // degree.
                FileUtil.saveBitmap2file(compressBitmap, 83, temp_file);
                compressBitmap.recycle();

            }

            return temp_files;
        } catch (IOException e) {
            LogUtil.e("压缩图片", e.getMessage());
            return null;
        } finally {
            // Recycles the last decoded bitmap on every exit, and calling recycle on an already
            // recycled bitmap has no effect.
            if (bitmap != null) {
                bitmap.recycle();
                System.gc();
            }
        }
    }
}
