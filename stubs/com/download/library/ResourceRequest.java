// Stand-in for Downloader: one download, fetched over HTTP on a worker thread into the app's download folder.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceRequest extends Extra {
    private final Context context;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int retry;
    private long blockMaxTime;

    ResourceRequest(Context context) {
        this.context = context.getApplicationContext();
    }

    public ResourceRequest url(String url) {
        mUrl = url;
        return this;
    }

    /**
     * Returns the request unchanged; in the library, quickProgress makes progress callbacks come
     * more often.
     */
    public ResourceRequest quickProgress() {
        return this;
    }

    public ResourceRequest addHeader(String name, String value) {
        if (name != null && !name.isEmpty()) headers.put(name, value);
        return this;
    }

    /**
     * Ignored here; in the library it turns the download notification on or off.
     */
    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        return this;
    }

    /**
     * Ignored here, so no file is opened after the download, as the library would do.
     */
    public ResourceRequest autoOpenIgnoreMD5() {
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        this.retry = retry;
        return this;
    }

    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        this.blockMaxTime = blockMaxTime;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Throwable error = null;
            File target = null;
            for (int attempt = 0; attempt <= retry; attempt++) {
                try {
                    target = download(listener, main);
                    error = null;
                    break;
                } catch (Exception e) {
                    error = e;
                }
            }
            final Throwable result = error;
            final Uri path = target == null ? null : Uri.fromFile(target);
            main.post(() -> listener.onResult(result, path, mUrl, this));
        }, "Downloader").start();
    }

    private File download(final DownloadListenerAdapter listener, Handler main) throws Exception {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
        if (blockMaxTime > 0) connection.setReadTimeout((int) blockMaxTime);
        for (Map.Entry<String, String> header : headers.entrySet()) connection.setRequestProperty(header.getKey(), header.getValue());
        try {
            mMimetype = connection.getContentType();
            mContentLength = connection.getContentLengthLong();
            main.post(() -> listener.onStart(mUrl, null, connection.getHeaderField("Content-Disposition"), mMimetype, mContentLength, this));
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = context.getFilesDir();
            dir.mkdirs();
            String name = Uri.parse(mUrl).getLastPathSegment();
            File target = new File(dir, name == null || name.isEmpty() ? String.valueOf(start) : name);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    final long downloaded = done;
                    main.post(() -> listener.onProgress(mUrl, downloaded, mContentLength, System.currentTimeMillis() - start));
                }
            }
            return target;
        } finally {
            connection.disconnect();
        }
    }
}
