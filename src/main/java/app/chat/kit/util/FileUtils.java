/*
 * Turns files and picked Uris into local files and opens files in other apps. Bytes are streamed
 * in 8 KB chunks, content Uris are copied into the cache directory under their display name, and a
 * view intent exposes a file through the client's file provider.
 */
package app.chat.kit.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.selmetix.imlib.WindClient;

import app.session.AppFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 文件复制（发送文件前复制成短名的临时文件），把选中的 Uri 变成本地文件，以及打开文件的 Intent
 */
public class FileUtils {

    /**
     * On an IOException the target is deleted and the method returns silently, so a caller can
     * only tell failure from the target being absent.
     */
    public static void copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, and only the count read is written, so a 100-byte
            // last chunk copies exactly 100 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            target.delete();
        }
    }

    /** The file a picked Uri stands for: a file Uri's own file, else a copy of its content in the cache dir. */
    public static File getFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            // Without a display name, the last path segment names the copy.
            name = uri.getLastPathSegment();
        }
        // getName keeps only the final segment, so a name like a/b.pdf lands as b.pdf directly in
        // the cache dir, and an earlier file of that name is overwritten.
        File target = new File(AppFileUtils.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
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

    /** A view intent for the file (through the app's file provider), typed by the file's extension. */
    public static Intent getOpenFileIntent(Context context, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension after the last dot is lowercased with ROOT, so report.PDF looks up pdf; a
        // name without a dot gets no type.
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        Uri uri = FileProvider.getUriForFile(context, WindClient.getInstance().getFileProviderAuthority(), file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An unknown or missing type falls back to the wildcard type.
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the receiving app open the provider Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
