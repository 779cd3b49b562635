/*
 * Observable source that yields the server path of a message's video, uploading the local file
 * through OkGo when needed. VideoUploadCallback delivers the upload result. The source emits one
 * value and never completes, which is enough for the zip in MessageSender.sendVideo.
 */
package app.chat.send;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.protocol.MessageBodyVideo;

import app.sync.callback.ResultCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class VideoUploadSource implements ObservableOnSubscribe<String> {

    public final MessageEntity entity;

    public final ResultCallback observer;

    public VideoUploadSource(MessageEntity entity, ResultCallback observer) {
        this.entity = entity;
        this.observer = observer;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        String videoPath = new Gson().fromJson(entity.getContent(), MessageBodyVideo.class).getVideoPath();

        // A path starting with ChatVideo is taken as already on the server and emitted without
        // uploading.
        if (videoPath.startsWith("ChatVideo")) {
            emitter.onNext(videoPath);
            return;
        }

        File file = new File(videoPath);

        // The upload is asynchronous. The callback receives this source so that it can reach
        // entity and observer for progress reports.
        OkGo.<ApiResponse<String>>post(WindClient.getInstance().getUploadUrl())
                .tag("KitMessageSendDispatcher")
                .params("pathName", "ChatVideo")
                .params("srcFile", file)
                .execute(new VideoUploadCallback(this, emitter));
    }
}
