/*
 * Stand-in for PictureSelector 2's PictureConfig constants (com.luck.picture.lib, not served here).
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    private PictureConfig() {
    }

    /** The request code the callers pick media under. */
    public static final int CHOOSE_REQUEST = 188;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int LUBAN_COMPRESS_MODE = 2;
}
