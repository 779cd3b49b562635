/*
 * Connects the cover upload to a single-value stream. On success it emits the response data as the
 * cover file ID. On failure it emits the response's exception as an error. Progress goes as a
 * whole percentage, with the message ID, to the uploader's callback.onFailure.
 */
package app.chat.send;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.api.response.ApiResponse;

import app.sync.callback.ApiCallback;

import f.b.n_2;

public class CoverUploadCallback extends ApiCallback<String> {
    private final CoverUploader   uploader;
    private final n_2 emitter;

    public CoverUploadCallback(CoverUploader uploader, n_2 emitter) {
        this.uploader = uploader;
        this.emitter = emitter;
    }

    @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
        super.onStart(request);
        n.a.a_2.c("开始订阅上传文件");
    }

    @Override public void onSuccess(e.q.a.h.a_2<ApiResponse<String>> response) {
        super.onSuccess(response);
        n.a.a_2.c("图片上传成功%s", response.a().getData());
        // Unlike the video path, an empty cover ID is not rejected later; it is written into the
        // body as it is.
        emitter.onNext(response.a().getData());
    }

    @Override public void onError(e.q.a.h.a_2<ApiResponse<String>> response) {
        super.onError(response);
        // The error fails the zip in uploadVideoMessage, so the video result is discarded as well.
        emitter.onError(response.c());
    }

    @Override public void uploadProgress(Progress progress) {
        super.uploadProgress(progress);
        // Video and cover progress go to the same callback under the same message ID, so the
        // caller receives the two percentages interleaved.
        uploader.callback.onFailure((int) (progress.fraction * 100.0f), uploader.model.getMessageId());
    }
}
