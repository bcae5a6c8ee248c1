/*
 * Stand-in for PictureSelector 2 (com.luck.picture.lib, not served here). openGallery(...).forResult
 * lets the user pick through the system's document picker; obtainMultipleResult turns the result
 * into LocalMedia, copying content the picker hands over into the cache so each has a file path;
 * the external previews show a picked picture, video or audio file in a dialog.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.VideoView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Where picked content is copied; set when a picker is opened. */
    private static Context sContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        sContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        ImageView image = new ImageView(activity);
        // Only the picture at position is shown, in a dialog that a tap closes; PictureSelector
        // opens a swipeable preview of the whole list, starting at position.
        image.setImageURI(Uri.fromFile(new File(medias.get(position).getPath())));
        show(image);
    }

    public void externalPictureVideo(String path) {
        VideoView video = new VideoView(activity);
        video.setVideoPath(path);
        video.start();
        show(video);
    }

    public void externalPictureAudio(String path) {
        // Audio plays through the same full-screen VideoView dialog as video, where
        // PictureSelector opens its own audio player.
        externalPictureVideo(path);
    }

    private void show(View content) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The picked files of a picker result, in picking order. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike PictureSelector, which reads back the list its own picker put into the Intent,
        // this reads the system picker's Uris: ClipData for several, getData for one. Content is
        // copied through sContext, which only create() sets, and a file that fails to copy is left
        // out.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(result, clip.getItemAt(i).getUri());
            }
        } else {
            add(result, data.getData());
        }
        return result;
    }

    private static void add(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        String path;
        String type;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver resolver = sContext.getContentResolver();
            type = resolver.getType(uri);
            File dir = PictureFileUtils.cacheDir(sContext);
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + result.size()
                    + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(type));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                return;
            }
            path = file.getPath();
        } else {
            path = uri.getPath();
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        }
        if (type == null) {
            type = "image/jpeg";
        }
        int width = 0;
        int height = 0;
        long duration = 0;
        if (type.startsWith("image")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (RuntimeException e) {
                // unreadable media: its sizes stay 0
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                    // nothing held
                }
            }
        }
        result.add(new LocalMedia(path, type, width, height, duration));
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
