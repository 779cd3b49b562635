/*
 * Connects the video upload to a single-value stream. On success it emits the response data, the
 * server file ID, through the emitter. On failure it emits the response's exception as an error.
 * Progress goes as a whole percentage, with the message ID, to the uploader's callback.onFailure.
 */
package app.chat.send;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.api.response.ApiResponse;

import app.sync.callback.ApiCallback;

import io.reactivex.ObservableEmitter;
import timber.log.Timber;
import com.lzy.okgo.model.Response;

public class VideoUploadCallback extends ApiCallback<String> {

    private final ObservableEmitter   emitter;
    private final VideoPathUploader uploader;

    public VideoUploadCallback(VideoPathUploader uploader, ObservableEmitter emitter) {
        this.uploader = uploader;
        this.emitter = emitter;
    }

    @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
        super.onStart(request);
        Timber.i("开始订阅上传文件");
    }

    @Override public void onSuccess(Response<ApiResponse<String>> response) {
        super.onSuccess(response);
        Timber.i("视频上传成功%s", response.body().getData());
        // The data may be empty; applyVideoPaths then rejects it with code 1005.
        emitter.onNext(response.body().getData());
    }

    @Override public void onError(Response<ApiResponse<String>> response) {
        super.onError(response);
        // This error fails the zip in uploadVideoMessage, so the cover result is discarded too.
        emitter.onError((Throwable) response.getException());
    }

    @Override public void uploadProgress(Progress progress) {
        super.uploadProgress(progress);
        // The cast truncates, so fraction 0.999 reports 99.
        uploader.callback.onFailure((int) (progress.fraction * 100.0f), uploader.model.getMessageId());
    }
}
