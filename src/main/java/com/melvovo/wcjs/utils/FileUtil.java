/*
 * Static file helpers: getFileDir resolves and creates a folder under external storage and falls
 * back to the app cache directory when storage is unmounted, permission is missing or creation
 * fails. The image, thumbnail and camera getters all route through it, and clearImagesCache
 * empties those three folders before clearing Fresco's caches. Other helpers move, copy, list and
 * size files, format byte counts, launch APK installs, compress picked images to JPEG files, and
 * map load-type codes to placeholder drawables.
 */
package com.melvovo.wcjs.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.ImageUtils;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.cache.DataCleanManager;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件读写工具类
 *
 */
public class FileUtil {

    /**
     * 外部存储的写入权限
     */
    private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission"
            + ".WRITE_EXTERNAL_STORAGE";

    /**
     * 图片缓存文件夹
     */
    public static final String PATH_IMAGES_CACHE = "/MelvovoNews/caches/images/";

    /**
     * camera照片存放目录
     */
    public static final String PATH_CAMERA_PHOTO = "/MelvovoNews/caches/camera/";

    /**
     * 本地调用图片的缩略图文件夹
     */
    public static final String PATH_LOCAL_THUMBNAIL = "/MelvovoNews/caches/thumbs/";
    //游戏客户端下载文件存放目录

    public static final String PATH_GAME_APK_TEMP_DOWNLOAD = "/MelvovoNews/download/temp/";

    /**
     * 下载到本地的存储目录
     */
    public static final String PATH_APK_DOWNLOAD = "/MelvovoNews/download/";

    /**
     * 根目录
     */
    public static final String PATH_ROOT = "/MelvovoNews";

    /**
     * 日志文件存放路径
     */
    public static final String PATH_CRASH_LOG = "/MelvovoNews/caches/logs/";

    public static final String PATH_IMAGE_DOWNLOAD = "/MelvovoNews/Photos/";

    /**
     * Load-type codes read by getImageLoadId; only the avatar, brand and big or small ad codes get
     * their own drawable, and the rest share a transparent placeholder.
     */
    public static final int TYPE_AVATAR_T_IMG_LOAD = 0; //头像
    public static final int TYPE_NEWS_IMG_LOAD = 1;
    public static final int TYPE_BRAND_IMG_LOAD = 2;
    public static final int TYPE_AD_BIG_IMG_LOAD = 3; //广告
    public static final int TYPE_AD_SMALL_IMG_LOAD = 4; //广告
    public static final int TYPE_FORUM_IMG_LOAD = 5;
    public static final int TYPE_AVATAR_S_IMG_LOAD = 6; //头像 小
    public static final int TYPE_OTHER_IMG_LOAD = 7;
    public static final int TYPE_AVATAR_R_IMG_LOAD = 8; //头像 圆
    public static final int TYPE_AD_MEDIUM_IMG_LOAD = 9; //广告


    /**
     * 判断是否有存储卡存储权限
     *
     * @param context Context
     * @return 判断结果
     */
    private static boolean hasExternalStoragePermission(Context context) {
        // checkCallingOrSelfPermission reports the grant for the calling process or for this app
        // itself.
        int perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取存储卡目录下的指定目录文件，如果目录不存在，则创建该文件夹
     *
     * @param context Context
     * @param dirName 文件夹名字
     * @return 指定的文件夹
     */
    public static File getFileDir(Context context, String dirName) {
        // dir stays null when storage isn't mounted or the permission is missing, which sends
        // control to the cache fallback below.
        File dir = null;
        //判断SD卡是否存在及存在读写权限
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && hasExternalStoragePermission(context)) {
            // java.io.File treats the leading slash of the path constants as relative, so the
            // folder is created under the storage root.
            dir = new File(Environment.getExternalStorageDirectory(), dirName);
        }
        //存在该文件夹，返回指定文件夹，否则在apk目录下创建。
        if (dir == null || !dir.exists() && !dir.mkdirs()) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    /**
     * 获取保存图片的路径
     *
     * @param context Context
     * @return 图片保存目录文件
     */
    public static File getImageCacheDir(Context context) {
        return getFileDir(context, PATH_IMAGES_CACHE);
    }

    /**
     * 获取本地图片的缩略图临时文件路径
     *
     * @param context Context
     * @return 临时文件目录
     */
    public static File getTempCacheDir(Context context) {
        return getFileDir(context, PATH_LOCAL_THUMBNAIL);
    }

    /**
     * 获取拍照的图片文件保存路径
     *
     * @param context Context
     * @return 拍照照片文件目录
     */
    public static File getCameraDir(Context context) {
        return getFileDir(context, PATH_CAMERA_PHOTO);
    }

    /**
     * 根目录文件夹，如果存在子目录，那么将创建子目录
     *
     * @param folder 存储卡根目录下文件夹目录名称
     * @return 根目录文件夹
     */
    public static File getRootDir(String folder) {
        // No mount or permission check and no fallback here. folder is joined by string
        // concatenation, so it should start with a separator: "/a" gives <root>/a. mkdir creates
        // only the last level and its result is ignored, so the returned File may not exist.
        File root = Environment.getExternalStorageDirectory();
        if (!TextUtils.isEmpty(folder)) {
            folder = root.getAbsolutePath() + folder;
            root = new File(folder);
            if (!root.exists()) {
                root.mkdir();
            }
        }
        return root;
    }

    /**
     * 移动文件
     *
     * @param srcFileName 源文件完整路径
     * @param destDirName 目的目录完整路径
     * @return 文件移动是否成功
     */
    public boolean moveFile(String srcFileName, String destDirName) {
        // Returns false when the source is missing or is a directory; the target is destDirName
        // plus the source's own name, and the result is whatever renameTo reports.
        File srcFile = new File(srcFileName);
        if (!srcFile.exists() || !srcFile.isFile()) {
            return false;
        }
        File destDir = new File(destDirName);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        return srcFile.renameTo(
                new File(destDirName + File.separator + srcFile.getName()));
    }

    /**
     * 移动文件
     *
     * @param srcFile  源文件
     * @param destFile 目的文件
     * @return 文件移动是否成功
     */
    public boolean moveFile(File srcFile, File destFile) {
        if (!srcFile.exists() || !srcFile.isFile()) {
            return false;
        }
        // getParentFile is null for a bare relative name, and then no directory is created before
        // renaming.
        File destDir = destFile.getParentFile();
        if (destDir != null && !destDir.exists()) {
            destDir.mkdirs();
        }
        return srcFile.renameTo(destFile);
    }

    /**
     * 复制文件
     *
     * @param srcFile  源文件
     * @param destFile 目的文件
     * @return 文件复制是否成功
     */
    public static boolean copyFile(File srcFile, File destFile) {
        // try-with-resources closes both streams; any IOException, including a missing source,
        // yields false. An existing destFile is truncated, and bytes are copied in 8192-byte
        // chunks until read returns -1.
        try (InputStream in = new FileInputStream(srcFile);
                OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            for (int len; (len = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * 打开文件file
     *
     * @param context Context
     * @param file    文件
     */
    public static void installApk(Context context, File file) {
        if (!file.exists()) {
            return;
        }
        // ACTION_VIEW with the package-archive MIME type hands the file to the system installer;
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(localIntent);
    }

    /**
     * 是否已经下载file的apk
     *
     * @param file 文件
     * @return apk文件是否存在
     */
    public static boolean isApkInSDCard(File file) {
        return file.exists();
    }

    /**
     * 读取指定存读目录下的所有文件夹以及所有文件
     *
     * @param file    指定目录
     * @param fileAll 列表
     */
    public static void getAllFiles(File file, List<File> fileAll) {
        // listFiles returns null for a non-directory or unreadable path, which ends that branch.
        // Recursion is depth-first and only non-directory entries are appended, so fileAll gains
        // files, never folders.
        File fileA[] = file.listFiles();
        if (fileA == null) {
            return;
        }
        for (File f : fileA) {
            if (f.isDirectory()) {
                getAllFiles(f, fileAll);
            } else {
                fileAll.add(f);
            }
        }
    }

    /**
     * 获取文件夹大小
     *
     * @param f 文件夹目录
     * @return 文件夹大小
     */
    public static long getDirSize(File f) {
        // Adds each file's length, plus, for each subfolder, the length of the folder entry itself
        // and its contents: a 100-byte file and a subfolder of length 4096 holding 50 bytes give
        // 4246. Null or non-directory input gives 0.
        long size = 0;
        if (f == null) {
            return 0;
        }
        if (!f.isDirectory()) {
            return 0;
        }
        File flist[] = f.listFiles();
        for (File aFlist : flist) {
            if (aFlist.isFile()) {
                size = size + aFlist.length();
            } else if (aFlist.isDirectory()) {
                size = size + aFlist.length();
                size = size + getDirSize(aFlist);
            }
        }
        return size;
    }

    /**
     * 格式化文件大小
     *
     * @param fileLength 文件大小
     * @return 文件大小字符串(带单位)
     */
    public static String formatFileSize(long fileLength) {
        // Thresholds are 1024, 1024² and 1024³. "#.00" always prints two decimals with no leading
        // zero: 1536 gives "1.50KB", 512 gives "512.00B", and 0 gives ".00B".
        DecimalFormat df = new DecimalFormat("#.00");
        return fileLength < 1024 ? df.format((double) fileLength) + "B" :
                (fileLength < 1048576 ? df.format(fileLength / 1024.0) + "KB" :
                        (fileLength < 1073741824 ? df.format(fileLength / (1024.0 * 1024))
                                + "MB" :
                                df.format(fileLength / (1024.0 * 1024 * 1024)) + "G"));
    }

    /**
     * @param context Context
     * @param dirFile 文件夹路径
     * @param list    文件uri的集合
     * @return 返回文件的集合 (压缩后)
     * @deprecated 压缩bitmap, 并且讲uri转化为文件 压缩效率太低
     */
    @Deprecated
    public static List<File> getBitmapFile(Context context, File dirFile, List<Uri> list) {
        // Each URI is decoded at full size, then saved at quality 90 when scale is 1, or shrunk,
        // rotated and saved at 84. Each file is listed before it is saved, so the list can name
        // files whose save failed; an IOException from any decode drops the list and returns null.
        ContentResolver cr = context.getContentResolver();
        try {
            int listSize = list.size();
            List<File> files = new ArrayList<>();

            for (int i = 0; i < listSize; i++) {
                Uri uri = list.get(i);
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                if (bitmap != null) {
                    int scale = calculateInSampleSize(bitmap.getWidth(), bitmap.getHeight());
                    // Files are named by uri.hashCode(), so equal URIs map to the same file name
                    // and overwrite each other.
                    File filePhoto = new File(dirFile,
                            uri.hashCode() + ".jpg");
                    files.add(filePhoto);
                    if (scale == 1) {
                        if (saveBitmap2file(bitmap, 90,
                                filePhoto)) {
                            // The bitmap is recycled only when the save reports success.
                            bitmap.recycle();
                        }
                    } else {
                        //压缩尺寸并且调整角度
                        Bitmap bitmap1 = ImageUtils.zoomBitmap(bitmap,
                                bitmap.getWidth() / scale,
                                bitmap.getHeight() / scale,
                                ImageUtils.getBitmapDegree(uri.getPath()));
                        // The original is recycled before bitmap1 is written.
                        bitmap.recycle();
                        if (saveBitmap2file(bitmap1,
                                84, filePhoto)) {
                            bitmap1.recycle();
                        }
                    }
                }
            }
            return files;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存bitmap到文件
     *
     * @param bitmap  bitmap
     * @param quality 压缩质量
     * @param path    保存路径
     * @return 保存文件是否成功
     */
    public static boolean saveBitmap2file(Bitmap bitmap, int quality, File path) {
        // Always JPEG, with quality passed to Bitmap.compress on its 0–100 scale.
        // FileNotFoundException is an IOException, so an unwritable path returns false, and the
        // stream is closed either way.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
            return bitmap.compress(format, quality, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 计算图片的压缩率
     *
     * @param width  宽度
     * @param height 高度
     * @return 压缩率 + 输出原始压缩率
     */
    public static int calculateInSampleSize(int width, int height) {
        // Divides the longer side by 1000 with integer division: 4000×3000 gives 4 and 1999 gives
        // 1. Anything under 1000 gives 0, which is raised to 1 so callers can divide by the
        // result.
        int inWidth = width;
        int scale;
        if (width < height) {
            inWidth = height;
        }
        //适配屏幕
        scale = inWidth / 1000;
        String message = "scale = " + scale;
        LogUtil.i("图片压缩", message);
        if (scale == 0) {
            scale = 1;
        }
        return scale;
    }

    /**
     * 清除所有图片缓存
     *
     * @param context Context
     */
    public static void clearImagesCache(Context context) {
        // Cleans the thumbnail, camera and image-cache folders in turn, each resolved by
        // getFileDir and so possibly the app cache directory, then clears Fresco's memory and disk
        // caches.
        File dir = FileUtil.getFileDir(context, FileUtil.PATH_LOCAL_THUMBNAIL);
        DataCleanManager.cleanCustomCache(dir);
        dir = FileUtil.getFileDir(context, FileUtil.PATH_CAMERA_PHOTO);
        DataCleanManager.cleanCustomCache(dir);
        dir = FileUtil.getImageCacheDir(context);
        DataCleanManager.cleanCustomCache(dir);

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.clearCaches();
    }


    public static void clearImageCache(String imageUrl) {
        // Evicts only the entries for this URL from Fresco's caches.
        Fresco.getImagePipeline().evictFromCache(Uri.parse(imageUrl));
    }

    public static void downloadImageAndCheckCache(Context context, String imageUrl,
                                                  BaseDataSubscriber<Void> dataSubscriber) {
        // Prefetches the URL into Fresco's disk cache; the subscriber's callbacks run on the
        // UI-thread executor.
        ImageRequest imageRequest = ImageRequest.fromUri(imageUrl);
        Fresco.getImagePipeline().prefetchToDiskCache(imageRequest, context)
                .subscribe(dataSubscriber, UiThreadImmediateExecutorService.getInstance());
    }

    //图片加载类型
    public static int getImageLoadId(int type) {
        // Unknown type values fall to default and get the transparent colour, like the medium-ad,
        // news, forum and other codes.
        switch (type) {
            case TYPE_AVATAR_T_IMG_LOAD:
                return R.drawable.img_head_default;
            case TYPE_AVATAR_S_IMG_LOAD:
                return R.drawable.img_head_s_default;
            case TYPE_AVATAR_R_IMG_LOAD:
                return R.drawable.img_head_r_default;
            case TYPE_BRAND_IMG_LOAD:
                return R.drawable.img_logo_default;
            case TYPE_AD_SMALL_IMG_LOAD:
                return R.drawable.img_home_viewpager_bg_s;
            case TYPE_AD_BIG_IMG_LOAD:
                return R.drawable.img_home_viewpager_bg;
            case TYPE_AD_MEDIUM_IMG_LOAD:
            case TYPE_NEWS_IMG_LOAD:
            case TYPE_FORUM_IMG_LOAD:
            case TYPE_OTHER_IMG_LOAD:
            default:
                return android.R.color.transparent;
        }
    }
}
