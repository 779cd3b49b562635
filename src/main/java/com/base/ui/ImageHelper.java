/*
 * Reads the size of an image file from its header, without decoding the pixels.
 */
package com.base.ui;

import android.graphics.BitmapFactory;
import android.util.Size;

public class ImageHelper {

    private static final ImageHelper INSTANCE = new ImageHelper();

    public static ImageHelper getInstance() {
        return INSTANCE;
    }

    public Size getSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Size(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }
}
