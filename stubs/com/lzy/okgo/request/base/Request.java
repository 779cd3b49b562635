/*
 * Stand-in for com.lzy.okgo.request.base.Request (OkGo, refused by the registry): a request built
 * with tag, params and converter, run on OkGo's OkHttpClient by execute (callback on the main
 * thread) or by adapt.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class Request<T, R extends Request> {

    public static class FileWrapper {
        public final File file;
        public final String fileName;

        public FileWrapper(File file, String fileName) {
            this.file = file;
            this.fileName = fileName;
        }
    }

    protected final String url;
    protected Object tag;
    protected final Map<String, List<String>> urlParams = new LinkedHashMap<>();
    protected final Map<String, List<FileWrapper>> fileParams = new LinkedHashMap<>();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        List<String> values = urlParams.get(key);
        // Without isReplace a second value for the same key is appended here, while the library
        // replaces by default and appends only when isReplace is false.
        if (values == null || (isReplace.length > 0 && isReplace[0])) {
            values = new ArrayList<>();
            urlParams.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, File file) {
        return params(key, file, file.getName());
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file, String fileName) {
        List<FileWrapper> files = fileParams.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParams.put(key, files);
        }
        files.add(new FileWrapper(file, fileName));
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<File> files) {
        for (File file : files) {
            params(key, file);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /**
     * The OkHttp request this builds; uploadCallback (may be null) hears the upload progress.
     */
    public abstract okhttp3.Request generateRequest(Callback<T> uploadCallback);

    public Call getRawCall(Callback<T> uploadCallback) {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        return client.newCall(generateRequest(uploadCallback));
    }

    public void execute(final Callback<T> callback) {
        if (converter == null) {
            converter = callback;
        }
        // onStart runs on the calling thread here, while the library calls it on the main thread.
        callback.onStart(this);
        final Handler main = new Handler(Looper.getMainLooper());
        getRawCall(callback).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Response<T> response = Response.error(e, null);
                main.post(() -> {
                    callback.onError(response);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<T> result;
                try {
                    // Any non-2xx status becomes an error here, while the library fails only 404
                    // and 5xx codes and converts the rest.
                    if (!rawResponse.isSuccessful()) {
                        throw new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message());
                    }
                    result = Response.success(converter.convertResponse(rawResponse), rawResponse);
                } catch (Throwable e) {
                    result = Response.error(e, rawResponse);
                }
                final Response<T> response = result;
                main.post(() -> {
                    if (response.getException() == null) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
