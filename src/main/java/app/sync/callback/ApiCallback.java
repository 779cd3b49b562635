/*
 * OkGo callback base that turns the raw HTTP body into an ApiResponse and leaves every lifecycle
 * hook empty, so subclasses such as the upload callback in ImageCompressHelper override only the
 * hooks they need.
 */
package app.sync.callback;

import android.text.TextUtils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.api.response.ApiResponse;

import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

public abstract class ApiCallback<T> implements Callback<ApiResponse<T>> {


    @Override
    public ApiResponse<T> convertResponse(okhttp3.Response response) throws Throwable {

        String json = response.body().string();
        // An empty body returns null without calling the parser.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Parses into the raw ApiResponse class through Gson, so the type T is not passed to the
        // parser.
        return new Gson().fromJson(json, ApiResponse.class);

    }

    @Override
    public void onStart(Request<ApiResponse<T>, ? extends Request> request) {

    }

    @Override
    public void onSuccess(Response<ApiResponse<T>> response) {

    }

    @Override
    public void onCacheSuccess(Response<ApiResponse<T>> response) {

    }

    @Override
    public void onError(Response<ApiResponse<T>> response) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }
}
