package com.melvovo.common.libs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Frosted-glass backgrounds: a picture shrunk, box-blurred and set as a view's background.
 */
public class FastBlur {

    /** The picture is blurred at 1/SCALE of its size, which also widens the blur. */
    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    private FastBlur() {
    }

    /**
     * Leaves bitmap untouched and sets the blurred copy as view's background.
     */
    public static void blur(Context context, Bitmap bitmap, View view) {
        int width = Math.max(1, bitmap.getWidth() / SCALE);
        int height = Math.max(1, bitmap.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Horizontal then vertical pass: together one square box filter.
        boxBlur(pixels, width, height, 1, width);
        boxBlur(pixels, height, width, width, 1);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        view.setBackground(new BitmapDrawable(context.getResources(), blurred));
    }

    /**
     * Averages each pixel with RADIUS neighbours on either side along lines of the given length
     * (edges repeat). step walks along a line, lineStep from one line to the next.
     */
    private static void boxBlur(int[] pixels, int length, int lines, int step, int lineStep) {
        int[] line = new int[length];
        int window = 2 * RADIUS + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[base + i * step];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = i - RADIUS; k <= i + RADIUS; k++) {
                    int c = line[Math.min(length - 1, Math.max(0, k))];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                pixels[base + i * step] = (a / window) << 24 | (r / window) << 16
                        | (g / window) << 8 | (b / window);
            }
        }
    }
}
