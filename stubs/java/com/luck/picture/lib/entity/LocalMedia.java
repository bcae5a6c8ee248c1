/*
 * Stand-in for PictureSelector 2's LocalMedia: one picked file. No compression is done here, so
 * the compressed path is the file's own path.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String pictureType;
    private final int width;
    private final int height;
    private final long duration;

    public LocalMedia(String path, String pictureType, int width, int height, long duration) {
        this.path = path;
        this.pictureType = pictureType;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    /** The MIME type, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** In milliseconds; 0 for images. */
    public long getDuration() {
        return duration;
    }
}
