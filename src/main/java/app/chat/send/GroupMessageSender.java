/*
 * Sends group chat messages. sendMessage turns a MessageEntity into an ApiSendGMessageRequest,
 * posts it through MessageApi and reports the outcome through GroupMessageHelper. For image,
 * video, audio and file messages an upload helper runs first: it replaces the local path in the
 * body with the file ID the server returns and stores the new body with
 * MessageDaoImpl.updateMessageContent. It then emits the request into the emitter that sendMessage
 * passed in. Video messages upload the video and its cover side by side through VideoPathUploader
 * and CoverUploader, and GroupAttachmentFunction with applyVideoPaths merges the two results.
 */
package app.chat.send;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import app.chat.kit.util.BitmapSaver;
import app.model.ApiResult;
import app.session.AppFileUtils;
import app.sync.callback.ApiCallback;
import app.sync.callback.ResultCallback;
import app.api.rx.ResultTransformers;
import app.api.friend.MessageApi;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiSendGMessageRequest;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.protocol.MessageBodyAudio;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;

import com.google.gson.Gson;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import top.zibin.luban.Luban;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 群聊消息发送
 */
public class GroupMessageSender {

    /**
     * Returns at once; the outcome arrives later through GroupMessageHelper.onSendSuccess,
     * onSendError or onSendFailure, and callback is only handed on to the upload helpers.
     */
    public static void sendMessage(final MessageEntity model, final ResultCallback callback) {
        // A new API service is created from the client's service factory on every call.
        MessageApi sender = WindClient.getInstance().getApiManager().getServiceFactory().create(MessageApi.class);
        // The source never calls onComplete; for attachment types it hands the emitter to an
        // upload helper, which may emit later from its upload callback or not at all.
        Observable.create((ObservableOnSubscribe<ApiSendGMessageRequest>) emitter -> {
            if (model.getMessageType() == MessageType.Image) {
                //发送图片消息前，现执行文件上传
                uploadImageMessage(model, emitter, callback);
            } else if (model.getMessageType() == MessageType.Video) {
                // Video goes to uploadVideoMessage, which may first read size, duration and a
                // cover frame from the local file before uploading.
                uploadVideoMessage(model, emitter, callback);
            } else if (model.getMessageType() == MessageType.Audio) {
                //发送语音消息前，现执行文件上传
                uploadAudioMessage(model, emitter, callback);
            } else if (model.getMessageType() == MessageType.File) {
                //发送文件消息前，现执行文件上传
                uploadFileMessage(model, emitter, callback);
            } else {
                // Any other type needs no upload, so the request built straight from the entity is
                // emitted.
                emitter.onNext(app.message.MessageSender.sendGroupMessage(model));
            }
        })
                .observeOn(Schedulers.io())
                //消息发送封装转接
                .flatMap((Function<ApiSendGMessageRequest, ObservableSource<ApiResponse<String>>>) request ->
                        sender.sendGroupMessage(request)
                                .retryWhen(new MessageSender.RetryOnError(2, 1000))
                )
                .compose(ResultTransformers.handleResult())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ApiResult<String>>() {
                    // Only logs; the disposable is not kept.
                    @Override public void onSubscribe(Disposable d) {
                        Timber.i("开始订阅发送消息");
                    }

                    // Reached once the server result has passed ResultTransformers.handleResult;
                    // the entity is handed to GroupMessageHelper.onSendSuccess.
                    @Override public void onNext(ApiResult<String> result) {
                        Timber.i("发送成功" + model.getMessageId());
                        app.message.MessageSender.onSendSuccess(model);
                    }

                    // Gets upload errors emitted by the helpers as well as failures from
                    // sendGroupMessage that remain after MessageSender.RetryOnError. For an empty
                    // upload file ID the helper has already called onSendError, so it runs twice
                    // in that case.
                    @Override public void onError(Throwable e) {
                        Timber.i("发送失败");
                        Timber.e(e);
                        app.message.MessageSender.onSendError(model);

                        // This includes the ApiException with code 1005 that the upload helpers
                        // and applyVideoPaths raise when no file ID comes back.
                        if (e instanceof ApiException) {
                            //发送时出现错误
                            app.message.MessageSender.onSendFailure(model, (ApiException) e);
                        }
                    }

                    // The source above never signals completion, so this is not expected to run.
                    @Override public void onComplete() {

                    }
                });
    }


    /**
     * Parses the file body from the entity's JSON content, uploads the local file under pathName
     * ChatFile and emits the request once its body holds the returned file ID. The uploaded name
     * is the first eight characters of a random UUID plus the stored suffix: a suffix pdf gives a
     * name like 3f2a9c1e.pdf.
     */
    public static void uploadFileMessage(MessageEntity model, ObservableEmitter<ApiSendGMessageRequest> emitter, ResultCallback callback) {
        // The request is built before the upload so that the missing-file branch can emit it
        // unchanged.
        ApiSendGMessageRequest request = app.message.MessageSender.sendGroupMessage(model);
        MessageBodyFile messageBody = new Gson().fromJson(model.getContent(), MessageBodyFile.class);
        File file = new File(messageBody.getFilePath());
        // When no local file exists nothing is uploaded and the request goes out with the body as
        // stored.
        if (!file.exists()) {
            //文件不存在，直接回调结果
            emitter.onNext(request);
            return;
        }

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(WindClient.getInstance().getUploadUrl())
                .tag("KitGMessageSendDispatcher"))
                .params("pathName", "ChatFile"))
                .params("srcFile", file,
                        UUID.randomUUID().toString().substring(0, 8) + "." + messageBody.getSuffixes()))
                .execute(new ApiCallback<String>() {
                    @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                        super.onStart(request);
                        Timber.i("开始订阅上传文件");
                    }

                    // The data of the upload response is taken as the server file ID.
                    @Override public void onSuccess(Response<ApiResponse<String>> response) {
                        super.onSuccess(response);
                        //获取文件ID
                        String fileId = response.body().getData();
                        // An empty ID flags the entity and fails the stream with code 1005, which
                        // ends in sendMessage's onError.
                        if (TextUtils.isEmpty(fileId)) {
                            app.message.MessageSender.onSendError(model);
                            emitter.onError(new ApiException(1005, "文件上传失败"));
                        } else {
                            //更新消息IM体数据
                            messageBody.setFilePath(fileId);
                            request.setBody(messageBody.toJson());

                            //更新本地消息表数据
                            MessageDaoImpl.updateMessageContent(model.getMessageId(), request.getBody());
                            emitter.onNext(request);
                        }
                    }

                    // A transport failure only flags the entity; nothing is emitted, so
                    // sendMessage's observer gets neither onNext nor onError from this path.
                    @Override public void onError(Response<ApiResponse<String>> response) {
                        super.onError(response);
                        Timber.i("上传文件失败");
                        app.message.MessageSender.onSendError(model);
                    }

                    @Override public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        // Logs a whole percent: fraction 0.374 gives 37.4, which the cast
                        // truncates to 37.
                        Timber.i((int) (progress.fraction * 100.0f) + "%");
                    }
                });
    }

    /**
     * Follows uploadFileMessage, but the image is compressed into the image cache directory first
     * and the compressed file is uploaded under ChatImage. Upload progress is also reported
     * through callback. The declared IOException propagates out of the source lambda in
     * sendMessage.
     */
    public static void uploadImageMessage(MessageEntity model, ObservableEmitter<ApiSendGMessageRequest> emitter, ResultCallback callback) throws IOException {
        ApiSendGMessageRequest request = app.message.MessageSender.sendGroupMessage(model);
        MessageBodyImage messageBody = new Gson().fromJson(model.getContent(), MessageBodyImage.class);
        String imagePath = messageBody.getImagePath();
        File file = new File(imagePath);
        if (!file.exists()) {
            //文件不存在，直接回调结果
            emitter.onNext(request);
            return;
        }

        // mCompressor图片压缩处理
        Luban.Builder mCompressor =
                Luban.with(WindClient.getContext());
        // The compressor is given the original local path as its input.
        mCompressor.load(imagePath);
        mCompressor.ignoreBy(400);
        // Output files are written into the app's image cache directory.
        mCompressor.setTargetDir(AppFileUtils.getImageCacheDir().getPath());
        // The predicate is true for non-empty paths without a .gif ending, checked in lower case:
        // PHOTO.JPG passes and anim.GIF does not.
        mCompressor.filter(s -> !TextUtils.isEmpty(s) && !s.toLowerCase(Locale.ROOT).endsWith(".gif"));
        List<File> files = mCompressor.get();
        // Only the first returned file is uploaded; an empty list throws IndexOutOfBoundsException
        // here.
        File sourceFile = files.get(0);

        //开始执行文件上传
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(WindClient.getInstance().getUploadUrl())
                .tag("KitGMessageSendDispatcher"))
                .params("pathName", "ChatImage"))
                .params("srcFile", sourceFile))
                .execute(new ApiCallback<String>() {
                    @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                        super.onStart(request);
                        Timber.i("开始订阅上传文件");
                    }

                    @Override public void onSuccess(Response<ApiResponse<String>> response) {
                        super.onSuccess(response);
                        //获取文件ID
                        String fileId = response.body().getData();
                        if (TextUtils.isEmpty(fileId)) {
                            app.message.MessageSender.onSendError(model);
                            emitter.onError(new ApiException(1005, "文件上传失败"));
                        } else {
                            //更新消息IM体数据
                            messageBody.setImagePath(fileId);
                            // As for files, the body now carries the file ID and is both sent and
                            // stored locally.
                            request.setBody(messageBody.toJson());

                            //更新本地消息表数据
                            MessageDaoImpl.updateMessageContent(model.getMessageId(), request.getBody());
                            emitter.onNext(request);
                        }
                    }

                    @Override public void onError(Response<ApiResponse<String>> response) {
                        super.onError(response);
                        Timber.i("上传文件失败");
                        app.message.MessageSender.onSendError(model);
                    }

                    @Override public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        Timber.i((int) (progress.fraction * 100.0f) + "%");
                        // Progress goes to callback.onProgress as a percentage with the message ID;
                        // this is how the caller sees image upload progress, and fraction 0.5
                        // reports 50.
                        callback.onProgress((int) (progress.fraction * 100.0f), model.getMessageId());
                    }
                });
    }

    //发送视频消息，同时处理视频封面和视频地址上传
    public static void uploadVideoMessage(MessageEntity model, ObservableEmitter<ApiSendGMessageRequest> emitter, ResultCallback callback) {
        // Neither upload starts here; each starts when the zip below subscribes and reads the
        // entity's content at that moment, so it sees the body rewritten in the first step.
        Observable mVideoSingle = Observable.create(new VideoPathUploader(model, callback));
        Observable mCoverSingle = Observable.create(new CoverUploader(model, callback));
        // The first step turns the entity into a request; model1 is the same object as model, so
        // changes to its content are visible to the uploaders.
        Observable.just(model).flatMap((Function<MessageEntity, ObservableSource<ApiSendGMessageRequest>>) model1 -> {
            MessageBodyVideo temp = new Gson().fromJson(model1.getContent(), MessageBodyVideo.class);
            // A stored path such as one starting with ChatVideo skips all local probing and keeps
            // the body as it is.
            if (temp.getVideoPath().startsWith("ChatVideo")) {
                return Observable.just(app.message.MessageSender.sendGroupMessage(model1));
            } else {
                // The rebuilt body holds only the video path and whatever metadata could be read;
                // other fields of the old body are dropped.
                MessageBodyVideo.MessageBodyVideoBuilder builder = MessageBodyVideo.MessageBodyVideoBuilder.aMessageBodyVideo();
                builder.withVideoPath(temp.getVideoPath());
                MediaMetadataRetriever cA = new MediaMetadataRetriever();
                cA.setDataSource(temp.getVideoPath());
                try {
                    // Each field is read in its own try, so a missing or non-numeric value (a null
                    // height makes parseInt throw) only leaves that field unset.
                    int height = Integer.parseInt(cA.extractMetadata(  //视频高度
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    builder.withHeight(height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    int width = Integer.parseInt(cA.extractMetadata( //视频宽度
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    builder.withWidth(width);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                try {
                    long duration = Long.parseLong(cA.extractMetadata(  //视频时长
                            MediaMetadataRetriever.METADATA_KEY_DURATION));
                    builder.withDuration(duration);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                try {
                    // The cover is the first sync frame at or after 1000 microseconds, written to
                    // a file by BitmapFileWriter; if any of this fails the body gets no cover
                    // path.
                    builder.withCoverPath(BitmapSaver.saveBitmap(cA.getFrameAtTime(
                            1000L, MediaMetadataRetriever.OPTION_NEXT_SYNC)).getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cA.release();
                // The entity's content is replaced in place, so the cover path written here is
                // what CoverUploader later reads.
                model1.setContent(builder.build().toJson());
                return Observable.just(app.message.MessageSender.sendGroupMessage(model1));
            }
        }).flatMap((Function<ApiSendGMessageRequest, ObservableSource<ApiSendGMessageRequest>>) model1 -> Observable.zip(
                mVideoSingle,
                mCoverSingle,
                new GroupAttachmentFunction(model, model1))
        )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSendGMessageRequest>() {
                    // Gives the caller the disposable, so it can cancel the video upload chain.
                    @Override public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    // The request now carries the uploaded video and cover paths; it is stored
                    // locally and then passed into sendMessage's stream.
                    @Override public void onNext(ApiSendGMessageRequest model1) {
                        MessageDaoImpl.updateMessageContent(model.getMessageId(),
                                model1.getBody());
                        emitter.onNext(model1);
                    }

                    // Errors from metadata reading or either upload end here and are passed to
                    // emitter.
                    @Override public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override public void onComplete() {

                    }
                });
    }


    /**
     * Follows uploadFileMessage for the audio path, uploading under ChatAudio with the file's own
     * name; progress is only logged, not reported to callback.
     */
    public static void uploadAudioMessage(MessageEntity model, ObservableEmitter<ApiSendGMessageRequest> emitter, ResultCallback callback) {
        ApiSendGMessageRequest request = app.message.MessageSender.sendGroupMessage(model);
        MessageBodyAudio messageBody = new Gson().fromJson(model.getContent(), MessageBodyAudio.class);
        File file = new File(messageBody.getAudioPath());
        if (!file.exists()) {
            //文件不存在，直接回调结果
            emitter.onNext(request);
            return;
        }

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(WindClient.getInstance().getUploadUrl())
                .tag("KitGMessageSendDispatcher"))
                .params("pathName", "ChatAudio"))
                .params("srcFile", file))
                .execute(new ApiCallback<String>() {
                    @Override public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                        super.onStart(request);
                        Timber.i("开始订阅上传文件");
                    }

                    @Override public void onSuccess(Response<ApiResponse<String>> response) {
                        super.onSuccess(response);
                        //获取文件ID
                        String fileId = response.body().getData();
                        if (TextUtils.isEmpty(fileId)) {
                            app.message.MessageSender.onSendError(model);
                            emitter.onError(new ApiException(1005, "文件上传失败"));
                        } else {
                            //更新消息IM体数据
                            messageBody.setAudioPath(fileId);
                            request.setBody(messageBody.toJson());

                            //更新本地消息表数据
                            MessageDaoImpl.updateMessageContent(model.getMessageId(), request.getBody());
                            // Emits the request only after the local row holds the audio file ID.
                            emitter.onNext(request);
                        }
                    }

                    @Override public void onError(Response<ApiResponse<String>> response) {
                        super.onError(response);
                        Timber.i("上传文件失败");
                        app.message.MessageSender.onSendError(model);
                    }

                    @Override public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        Timber.i((int) (progress.fraction * 100.0f) + "%");
                    }
                });
    }

    /**
     * Merges the two upload results into the request body.
     */
    public static ApiSendGMessageRequest applyVideoPaths(MessageEntity model,
                                                          ApiSendGMessageRequest request,
                                                          String mVideoPath, String mCoverPath)
            throws Exception {
        // An empty video path flags the entity and throws ApiException 1005, which fails the zip
        // that called this.
        if (TextUtils.isEmpty(mVideoPath)) {
            app.message.MessageSender.onSendError(model);
            throw new ApiException(1005, "文件上传失败");
        } else {
            // The request body is parsed again as a video body, both paths are set, and the same
            // request object is returned with the new JSON; an empty cover path is accepted and
            // written as it is.
            MessageBodyVideo body = new Gson().fromJson(request.getBody(), MessageBodyVideo.class);
            body.setVideoPath(mVideoPath);
            body.setCoverPath(mCoverPath);
            request.setBody(body.toJson());
            return request;
        }
    }
}
