/*
 * Saves a downloaded picture or video into the shared media store (Android 10 and later), under the
 * given folder name, so that the gallery shows it.
 */
package com.selmetix.common.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.selmetix.kit.util.MediaTypes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaStoreSaver {

    /**
     * TargetApi only quiets lint; RELATIVE_PATH exists from Android 10, so callers must check the
     * version first.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    public static Uri save(Context context, File file, String name, String dir) {
        // The video test picks both the folder and the collection; anything else, pictures
        // included, goes to Pictures and the Images collection.
        boolean video = MediaTypes.isVideo(file.getPath());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // For example, a video with dir "Saved" lands under Movies/Saved.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES) + "/" + dir);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert gives null when the provider refuses the row, and the caller then gets null.
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // On a copy error the half-written row is deleted, so no broken entry stays in the
            // gallery, and null is returned.
            resolver.delete(uri, null, null);
            return null;
        }
        return uri;
    }
}
