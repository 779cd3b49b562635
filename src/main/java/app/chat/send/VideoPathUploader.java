/*
 * Supplies the video half of a video message as a single-value source. When subscribed, it reads
 * the video path from the entity's current JSON content. If no local file exists there it emits
 * that path unchanged; otherwise it uploads the file under ChatVideo and leaves emitting to
 * VideoUploadCallback. The public fields are read by that callback to report progress.
 */
package app.chat.send;

import com.lzy.okgo.request.PostRequest;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.protocol.MessageBodyVideo;

import app.sync.callback.ResultCallback;

import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import com.lzy.okgo.OkGo;

/**
 * 视频文件上传
 */
public final class VideoPathUploader implements ObservableOnSubscribe<String> {
    public final   ResultCallback callback;
    public final   MessageEntity model;

    public VideoPathUploader(MessageEntity model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // Parsing happens at subscribe time, so content rewritten after construction is what gets
        // read.
        MessageBodyVideo videoBody = new Gson().fromJson(model.getContent(), MessageBodyVideo.class);
        String mVideoPath = videoBody.getVideoPath();
        File file = new File(mVideoPath);
        // With no local file the stored path is emitted and no progress is reported.
        if (!file.exists()) {
            emitter.onNext(mVideoPath);
            return;
        }
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(WindClient.getInstance().getUploadUrl())
                .tag("KitGMessageSendDispatcher"))
                .params("pathName", "ChatVideo"))
                .params("srcFile", file))
                .execute(new VideoUploadCallback(new VideoUploadSource(model, callback), emitter));

    }

}
