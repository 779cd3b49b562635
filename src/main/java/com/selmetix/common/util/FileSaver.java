/*
 * Saves a downloaded file into the shared folders (before Android 10, where the app may write there):
 * pictures into Pictures, videos into Movies, other files into Download, so that other apps see it.
 */
package com.selmetix.common.util;

import android.os.Environment;

import com.selmetix.kit.util.MediaTypes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileSaver {

    public static File save(File file) {
        String type = MediaTypes.isImage(file.getPath()) ? Environment.DIRECTORY_PICTURES
                : MediaTypes.isVideo(file.getPath()) ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_DOWNLOADS;
        File dir = Environment.getExternalStoragePublicDirectory(type);
        dir.mkdirs();
        File target = new File(dir, file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return target;
    }
}
