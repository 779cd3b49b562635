/*
 * Connects the OkGo upload callback for a video to the Rx emitter of its VideoUploadSource.
 * Success emits the server path and failure emits the upload exception. Progress goes to the
 * source's callback as a whole percentage for the source's message id.
 */
package app.chat.send;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.api.response.ApiResponse;

import app.sync.callback.ApiCallback;

import io.reactivex.ObservableEmitter;

import app.log.Logger;

public class VideoUploadCallback extends ApiCallback<String> {

    public final VideoUploadSource source;
    public final ObservableEmitter emitter;

    public VideoUploadCallback(VideoUploadSource source, ObservableEmitter emitter) {
        super();
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onError(Response<ApiResponse<String>> response) {
        super.onError(response);
        // Upload failures end the video source, and zip passes the error on to the whole video
        // send.
        emitter.onError(response.getException());
    }

    @Override
    public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
        super.onStart(request);
        Logger.debug("开始订阅上传文件");
    }

    @Override
    public void onSuccess(Response<ApiResponse<String>> response) {
        super.onSuccess(response);
        Logger.debug("视频上传成功%s", response.body().getData());
        // The emitter is raw-typed. The data string is emitted without an empty check;
        // applyVideoPaths rejects an empty video path later.
        emitter.onNext(response.body().getData());
    }

    @Override
    public void uploadProgress(Progress progress) {
        super.uploadProgress(progress);
        source.observer.onProgress((int) (progress.fraction * 100), source.entity.getMessageId());
    }
}
