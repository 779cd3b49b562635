/*
 * Resolves the app's directories and creates each one before returning it. Standard types such as
 * pictures map to the external files directory of that type. Named folders sit under the external
 * files root.
 */
package app.session;

import android.content.Context;
import android.os.Environment;

import com.selmetix.imlib.WindClient;

import java.io.File;

/**
 * 应用文件目录：语音、图片、缓存、下载、导出、拍照（都在应用自己的外部文件目录下，不存在时创建）
 */
public class AppFileUtils {

    private static File dir(String type, String name) {
        Context context = WindClient.getContext();
        File base = context.getExternalFilesDir(type);
        // getExternalFilesDir returns null when external storage is unavailable, so the directory
        // falls back to filesDir/type under internal storage.
        if (base == null) {
            base = new File(context.getFilesDir(), type == null ? "" : type);
        }
        File dir = name == null ? base : new File(base, name);
        // mkdirs changes nothing when the directory already exists, so it is safe to run on every
        // call.
        dir.mkdirs();
        return dir;
    }

    public static File getAudioDir() {
        return dir(null, "audio");
    }

    public static File getImageDir() {
        return dir(Environment.DIRECTORY_PICTURES, null);
    }

    public static File getImageCacheDir() {
        return dir(null, "image_cache");
    }

    public static File getPhotoDir() {
        return dir(Environment.DIRECTORY_DCIM, null);
    }

    /**
     * Internal cache directory; it does not go through the external lookup or its fallback.
     */
    public static File getCacheDir() {
        File dir = WindClient.getContext().getCacheDir();
        dir.mkdirs();
        return dir;
    }

    public static File getDownloadDir() {
        return dir(Environment.DIRECTORY_DOWNLOADS, null);
    }

    public static File getExportDir() {
        return dir(null, "export");
    }
}
