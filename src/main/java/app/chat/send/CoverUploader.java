/*
 * Supplies the cover image of a video message as a single-value source. It works like
 * VideoPathUploader, except that it reads the cover path, uploads under ChatImage and tags the
 * request with this instance rather than the shared dispatcher tag. CoverUploadCallback reads its
 * public fields to report progress.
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
 * 视频封面上传
 */
public final class CoverUploader implements ObservableOnSubscribe<String> {
    public final  MessageEntity  model;
    public final  ResultCallback callback;

    public CoverUploader(MessageEntity model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // The content is parsed at subscribe time, so it holds the cover path written during
        // uploadVideoMessage's first step.
        MessageBodyVideo videoBody = new Gson().fromJson(model.getContent(), MessageBodyVideo.class);
        String mCoverPath = videoBody.getCoverPath();
        File file = new File(mCoverPath);
        // With no file at the stored path, for example an empty one, the path is emitted as it is,
        // which applyVideoPaths accepts for the cover.
        if (!file.exists()) {
            emitter.onNext(mCoverPath);
            return;
        }

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(WindClient.getInstance().getUploadUrl())
                .tag(this))
                .params("pathName", "ChatImage"))
                .params("srcFile", file))
                .execute(new CoverUploadCallback(this, emitter));
    }
}
