/*
 * Writes a bitmap as a JPEG at quality 90 into a new file in the image cache directory and returns
 * that file.
 */
package app.chat.kit.util;

import android.graphics.Bitmap;

import app.session.AppFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * 把一帧图片（视频封面）以 JPEG 写入图片缓存目录，返回文件
 */
public class BitmapSaver {

    public static File saveBitmap(Bitmap bitmap) throws IOException {
        // A random UUID name keeps each save from replacing an earlier file.
        File file = new File(AppFileUtils.getImageCacheDir(), UUID.randomUUID().toString() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        }
        return file;
    }
}
