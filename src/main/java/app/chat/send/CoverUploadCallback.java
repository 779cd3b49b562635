/*
 * Connects the cover upload to a single-value stream. On success it emits the response data as the
 * cover file ID. On failure it emits the response's exception as an error. Progress goes as a
 * whole percentage, with the message ID, to the uploader's callback.onProgress.
 */
package app.chat.send;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.api.response.ApiResponse;

import app.sync.callback.ApiCallback;

import io.reactivex.ObservableEmitter;
import timber.log.Timber;
import com.lzy.okgo.model.Response;

public class CoverUploadCallback extends ApiCallback<String> {
    private final CoverUploader   uploader;
    private final ObservableEmitter emitter;

    public CoverUploadCallback(CoverUploader uploader, ObservableEmitter emitter) {
        this.uploader = uploader;
        this.emitter = emitter;
    }

    @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
        super.onStart(request);
        Timber.i("开始订阅上传文件");
    }

    @Override public void onSuccess(Response<ApiResponse<String>> response) {
        super.onSuccess(response);
        Timber.i("图片上传成功%s", response.body().getData());
        // Unlike the video path, an empty cover ID is not rejected later; it is written into the
        // body as it is.
        emitter.onNext(response.body().getData());
    }

    @Override public void onError(Response<ApiResponse<String>> response) {
        super.onError(response);
        // The error fails the zip in uploadVideoMessage, so the video result is discarded as well.
        emitter.onError(response.getException());
    }

    @Override public void uploadProgress(Progress progress) {
        super.uploadProgress(progress);
        // Video and cover progress go to the same callback under the same message ID, so the
        // caller receives the two percentages interleaved.
        uploader.callback.onProgress((int) (progress.fraction * 100.0f), uploader.model.getMessageId());
    }
}
