/*
 * Tells images and videos apart by the file name's extension (the gallery hands back file paths).
 */
package com.selmetix.kit.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaTypes {

    /**
     * Extensions are stored in lower case without the dot. The lookup lowercases the extension
     * first, so "IMG.JPG" counts as an image.
     */
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "3gpp", "mkv", "webm", "mov", "avi", "ts", "m4v");

    public static boolean isImage(String path) {
        return IMAGES.contains(extension(path));
    }

    public static boolean isVideo(String path) {
        return VIDEOS.contains(extension(path));
    }

    /**
     * Takes the text after the last dot, so "a/b.clip.MP4" gives "mp4" and "dir.v2/file" gives
     * "v2/file". For null or a name without a dot, both checks return false.
     */
    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
