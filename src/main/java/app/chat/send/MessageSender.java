/*
 * Turns a stored chat message into a send request and posts it, uploading any media first. send()
 * builds an Observable whose subscribe block branches on the message type. Image, video, audio and
 * file messages upload their local file to the upload URL, put the returned server path into the
 * JSON body, write that body to the database and only then emit the request. Other types emit at
 * once. The emitted request is posted as a normal or mass message with limited retries, and the
 * outcome goes to the static success, error and failure hooks of app.message.MessageSender.
 */
package app.chat.send;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiSendMassMessageRequest;
import com.selmetix.imlib.api.request.ApiSendMessageRequest;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.MessageDaoImpl;
import com.selmetix.imlib.db.entity.MessageEntity;
import com.selmetix.imlib.protocol.MessageBodyAudio;
import com.selmetix.imlib.protocol.MessageBodyFile;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.imlib.protocol.MessageBodyVideo;
import com.selmetix.imlib.protocol.MessageType;

import app.session.AppFileUtils;
import app.api.friend.MessageApi;
import app.sync.callback.ResultCallback;
import app.sync.callback.ApiCallback;
import app.api.rx.ResultTransformers;
import app.model.ApiResult;
import app.chat.kit.util.BitmapSaver;
import app.chat.kit.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.log.Logger;

import top.zibin.luban.Luban;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 消息发送对象，处理流程包含消息发送前预处理，消息发送、消息发送后处理
 */
public class MessageSender {

    /**
     * Extra attempts after the first failure, so a non-API error allows at most three tries in
     * total.
     */
    private static final int MAX_RETRIES = 2;

    public static void send(MessageEntity entity, ResultCallback observer) {

        // One service proxy, used by both the normal and the mass send branch below.
        MessageApi api = WindClient.getInstance().getHttpManager().getServiceFactory().create(MessageApi.class);

        // 发送消息前处理（例如图片、视频、语音等多媒体资源的上传阻塞，发送前优先处理）
        Observable.create((ObservableOnSubscribe<ApiSendMessageRequest>) emitter -> {

            // Each branch must end by calling emitter.onNext with a ready request or by signalling
            // an error; none of them completes the emitter. Because of
            // subscribeOn(Schedulers.io()) further down, this block runs on an io thread,
            // including compression, copying and metadata reading.
            if (entity.getMessageType() == MessageType.Image) {
                sendImage(entity, emitter, observer);
            } else if (entity.getMessageType() == MessageType.Video) {
                sendVideo(entity, emitter, observer);
            } else if (entity.getMessageType() == MessageType.Audio) {
                sendAudio(entity, emitter, observer);
            } else if (entity.getMessageType() == MessageType.File) {
                sendFile(entity, emitter, observer);
            } else {
                // Messages without an attachment need no upload, so the request built from the
                // entity is emitted as is.
                emitter.onNext(app.message.MessageSender.sendPrivateMessage(entity));
            }

        }).observeOn(Schedulers.io()).flatMap(new Function<ApiSendMessageRequest, ObservableSource<ApiResponse<String>>>() {
            @Override
            public ObservableSource<ApiResponse<String>> apply(ApiSendMessageRequest request) throws Exception {
                /**
                 * 向所有人发送消息
                 */
                if (entity.getRoomId() == -10000) {
                    // For room id -10000 the request becomes a mass message that carries only the
                    // body and the message type; the other fields of the single-recipient request
                    // are not copied.
                    ApiSendMassMessageRequest request1 = ApiSendMassMessageRequest.ApiSendMessageRequestBuilder.anApiSendMessageRequest().
                            withBody(request.getBody()).withMessageType(request.getMessageType()).build();
                    // A new RetryOnError is made for each call, so its attempt counter belongs to
                    // this send only.
                    return api.sendMassMessage(request1).retryWhen(new RetryOnError(MAX_RETRIES, 1000));
                }
                // Failures other than ApiException are retried up to MAX_RETRIES times, one second
                // apart. ResultTransformers.handleResponse then turns the ApiResponse into the
                // ApiResult seen by the observer below.
                return api.sendMessage(request).retryWhen(new RetryOnError(MAX_RETRIES, 1000));
            }
        })
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ApiResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the subscription to the caller's callback, so the caller can
                        // dispose the send chain.
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ApiResult<String> result) {
                        Logger.debug("发送成功" + entity.getMessageId());
                        // The success hook gets the same entity instance; for video, its content
                        // was already replaced during preprocessing.
                        app.message.MessageSender.onSendSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.debug("发送失败");
                        // onSendError runs for every error that reaches this observer. An
                        // ApiException also goes to onSendFailure, which receives the exception
                        // itself.
                        app.message.MessageSender.onSendError(entity);
                        if (e instanceof ApiException) {
                            app.message.MessageSender.onSendFailure(entity, (ApiException) e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads a file attachment from a temporary copy. If the local path does not exist, nothing
     * is uploaded and the request goes out with the stored body.
     */
    public static void sendFile(MessageEntity entity, ObservableEmitter<ApiSendMessageRequest> emitter, ResultCallback observer) {
        // Built before the upload so that onSuccess can put the server path into this same request
        // object.
        ApiSendMessageRequest request = app.message.MessageSender.sendPrivateMessage(entity);

        Gson parser = new Gson();
        MessageBodyFile body = parser.fromJson(entity.getContent(), MessageBodyFile.class);

        File file = new File(body.getFilePath());

        if (!file.exists()) {
            emitter.onNext(request);
            return;
        }

        File dir = AppFileUtils.getCacheDir();

        // The copy is named from the first eight characters of a random UUID plus the stored
        // suffix, for example 1b9d6bcd.pdf for suffix pdf. The upload sends this copy, not the
        // original file.
        File tmpFile = new File(dir.getPath(), UUID.randomUUID().toString().substring(0, 8) + "." + body.getSuffixes());

        FileUtils.copyFile(file, tmpFile);

        // If the copy did not appear, the send fails with code 1005 and no upload is made.
        if (!tmpFile.exists()) {
            emitter.onError(new ApiException(1005, "文件上传失败"));
            return;
        }

        // OkGo runs the upload asynchronously. The create block returns right away, and the chain
        // waits until one of these callbacks signals the emitter.
        OkGo.<ApiResponse<String>>post(WindClient.getInstance().getUploadUrl())
                .tag("KitMessageSendDispatcher")
                .params("pathName", "ChatFile")
                .params("srcFile", tmpFile)
                .execute(new ApiCallback<String>() {
                    @Override
                    public void onError(Response<ApiResponse<String>> response) {
                        super.onError(response);
                        Logger.debug("上传文件失败");
                        app.message.MessageSender.onSendError(entity);
                        // tryOnError does not hand the error to the global RxJava error handler
                        // when the chain is already disposed or terminated.
                        emitter.tryOnError(response.getException());
                    }

                    @Override
                    public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                        super.onStart(request);

                        Logger.debug("开始订阅上传文件");
                    }

                    @Override
                    public void onSuccess(Response<ApiResponse<String>> response) {
                        super.onSuccess(response);
                        // 文件名
                        String url = response.body().getData();
                        // Empty data counts as a failed upload even when the HTTP call itself
                        // succeeded.
                        if (TextUtils.isEmpty(url)) {
                            app.message.MessageSender.onSendError(entity);
                            emitter.onError(new ApiException(1005, "文件上传失败"));
                            return;
                        }
                        // 处理文件路径
                        body.setFilePath(url);
                        // The server path replaces the local one in the body. The body is saved so
                        // the stored message points at the uploaded file before the request is
                        // emitted.
                        request.setBody(body.toJson());
                        MessageDaoImpl.updateMessageContent(entity.getMessageId(), request.getBody());
                        emitter.onNext(request);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        // File progress is only logged, truncated to a whole number: fraction
                        // 0.456 logs 45%.
                        Logger.debug(((int) (progress.fraction * 100)) + "%");
                    }
                });
    }

    /**
     * Compresses a local image with Luban before uploading it. A missing local file sends the
     * request unchanged. An IOException from the synchronous compression escapes the create block,
     * and Observable.create turns it into an error for the chain.
     */
    public static void sendImage(MessageEntity entity, ObservableEmitter<ApiSendMessageRequest> emitter, ResultCallback observer) throws IOException {

        ApiSendMessageRequest request = app.message.MessageSender.sendPrivateMessage(entity);

        Gson parser = new Gson();
        MessageBodyImage body = parser.fromJson(entity.getContent(), MessageBodyImage.class);

        String path = body.getImagePath();

        File file = new File(path);

        if (!file.exists()) {
            emitter.onNext(request);
            return;
        }

        Luban.Builder luban = Luban.with(WindClient.getContext());
        luban.load(file);
        // Luban leaves images smaller than 400 KB uncompressed.
        luban.ignoreBy(400);
        luban.setTargetDir(AppFileUtils.getImageCacheDir().getPath());

        // Empty paths and .gif files are kept out of compression; the check is case-insensitive
        // through Locale.ROOT.
        luban.filter(path1 -> {
            if (TextUtils.isEmpty(path1) || path1.toLowerCase(Locale.ROOT).endsWith(".gif")) {
                return false;
            }
            return true;
        });

        // get() runs the compression synchronously on the current io thread; index 0 is the single
        // file loaded above.
        File file1 = luban.get().get(0);

        OkGo.<ApiResponse<String>>post(WindClient.getInstance().getUploadUrl())
                .tag("KitMessageSendDispatcher")
                .params("pathName", "ChatImage")
                .params("srcFile", file1)
                .execute(new ApiCallback<String>() {
                    @Override
                    public void onError(Response<ApiResponse<String>> response) {
                        super.onError(response);
                        Logger.debug("上传文件失败");
                        app.message.MessageSender.onSendError(entity);
                        // Unlike the file and audio paths, this uses onError, which hands the
                        // error to the global RxJava handler if the chain has already ended.
                        emitter.onError(response.getException());
                    }

                    @Override
                    public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                        super.onStart(request);

                        Logger.debug("开始订阅上传文件");
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        // Image progress goes to the caller's callback as a whole percentage:
                        // fraction 0.62 reports 62 for this message id.
                        observer.onProgress((int) (progress.fraction * 100), entity.getMessageId());
                    }

                    @Override
                    public void onSuccess(Response<ApiResponse<String>> response) {
                        super.onSuccess(response);

                        // 图片名称
                        String url = response.body().getData();
                        if (TextUtils.isEmpty(url)) {
                            app.message.MessageSender.onSendError(entity);
                            emitter.onError(new ApiException(1005, "文件上传失败"));
                            return;
                        }
                        // 处理图片路径
                        body.setImagePath(url);
                        // As with files, the body with the server path is saved before the request
                        // is emitted.
                        request.setBody(body.toJson());
                        MessageDaoImpl.updateMessageContent(entity.getMessageId(), request.getBody());
                        emitter.onNext(request);
                    }
                });
    }

    /**
     * Reads video metadata and grabs a cover frame, then uploads the video and the cover at the
     * same time. The request is emitted only once both server paths are known.
     */
    public static void sendVideo(MessageEntity entity, ObservableEmitter<ApiSendMessageRequest> emitter, ResultCallback observer) {

        // 视频Source
        Observable<String> videoPathSource = Observable.create(new VideoUploadSource(entity, observer));

        // 封面Source
        Observable<String> coverPathSource = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter12) throws Exception {
                // 封面名称
                String coverPath = new Gson().fromJson(entity.getContent(), MessageBodyVideo.class).getCoverPath();

                // A cover path starting with ChatImage is taken as already uploaded and passed on
                // without a request.
                if (coverPath.startsWith("ChatImage")) {
                    emitter12.onNext(coverPath);
                    return;
                }

                // zip subscribes both upload sources only after the metadata step has rewritten
                // the entity content, so this path is the frame file saved there.
                File file = new File(coverPath);

                file.exists();

                // Tagged with this subscribe object rather than the shared tag used by the other
                // uploads.
                OkGo.<ApiResponse<String>>post(WindClient.getInstance().getUploadUrl())
                        .tag(this)
                        .params("pathName", "ChatImage")
                        .params("srcFile", file)
                        .execute(new ApiCallback<String>() {
                            @Override
                            public void onError(Response<ApiResponse<String>> response) {
                                super.onError(response);
                                emitter12.onError(response.getException());
                            }

                            @Override
                            public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                                super.onStart(request);

                                Logger.debug("开始订阅上传文件");
                            }

                            @Override
                            public void onSuccess(Response<ApiResponse<String>> response) {
                                super.onSuccess(response);

                                // The cover's server path is emitted without an empty check;
                                // applyVideoPaths checks only the video path.
                                Logger.debug("图片上传成功%s", response.body().getData());
                                // 封面名称
                                emitter12.onNext(response.body().getData());
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                super.uploadProgress(progress);

                            }
                        });
            }
        });

        // 组合请求
        Observable.just(entity)
                .flatMap((Function<MessageEntity, ObservableSource<ApiSendMessageRequest>>) messageEntity -> {
                    // 视频路径
                    Gson parser = new Gson();
                    MessageBodyVideo body = parser.fromJson(messageEntity.getContent(), MessageBodyVideo.class);
                    // A video path that already starts with ChatVideo skips metadata extraction
                    // and sends the stored body.
                    if (body.getVideoPath().startsWith("ChatVideo")) {
                        return Observable.just(app.message.MessageSender.sendPrivateMessage(messageEntity));
                    }
                    // A fresh body is built, so the new content holds only the video path, size,
                    // duration and cover path.
                    MessageBodyVideo.MessageBodyVideoBuilder builder = MessageBodyVideo.MessageBodyVideoBuilder.aMessageBodyVideo();
                    builder.withVideoPath(body.getVideoPath());
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    try {
                        // If the data source cannot be opened, the retriever is released and the
                        // exception fails the chain.
                        retr.setDataSource(body.getVideoPath());
                    } catch (RuntimeException e) {
                        retr.release();
                        throw e;
                    }
                    try {
                        String orientation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                        String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        builder.withWidth(Integer.parseInt(width));
                        builder.withHeight(Integer.parseInt(height));
                        // Rotation 90 or 270 swaps the stored size: a 1920x1080 stream with
                        // rotation 90 is saved as width 1080, height 1920. A missing rotation
                        // value throws into the catch and leaves the unswapped size set just
                        // above.
                        if (orientation.equals("90") || orientation.equals("270")) {
                            builder.withWidth(Integer.parseInt(height));
                            builder.withHeight(Integer.parseInt(width));
                        } else {
                            builder.withWidth(Integer.parseInt(width));
                            builder.withHeight(Integer.parseInt(height));
                        }
                    } catch (Exception ie) {
                        ie.printStackTrace();
                    }
                    try {
                        // Duration is in milliseconds. A missing value only leaves the duration
                        // unset.
                        String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        builder.withDuration(Long.parseLong(duration));
                    } catch (Exception ie) {
                        ie.printStackTrace();
                    }
                    try {
                        // The time argument is in microseconds, so 1 * 1000 asks for the first
                        // sync frame at or after one millisecond. The saved bitmap's path becomes
                        // the local cover path.
                        Bitmap bmp = retr.getFrameAtTime(1 * 1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                        File file = BitmapSaver.saveBitmap(bmp);
                        builder.withCoverPath(file.getPath());
                    } catch (Exception ie) {
                        ie.printStackTrace();
                    } finally {
                        // Released in finally after the last extraction, whether or not the frame
                        // step failed.
                        retr.release();
                    }
                    // This write must come before the zip below, because both upload sources read
                    // the entity content when they are subscribed.
                    messageEntity.setContent(builder.build().toJson());
                    // The request built here is merged with the two upload results by
                    // applyVideoPaths.
                    return Observable.just(app.message.MessageSender.sendPrivateMessage(messageEntity));
                }).flatMap((Function<ApiSendMessageRequest, ObservableSource<ApiSendMessageRequest>>) request ->
                        Observable.zip(videoPathSource, coverPathSource, (BiFunction<String, String, ApiSendMessageRequest>) (s, s2) ->
                                applyVideoPaths(entity, request, s, s2)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiSendMessageRequest>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiSendMessageRequest messageRequest) {
                        // Runs on the main thread. Saves the body with the server paths and hands
                        // the request to send()'s chain, which switches back to io.
                        MessageDaoImpl.updateMessageContent(entity.getMessageId(), messageRequest.getBody());
                        emitter.onNext(messageRequest);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from the metadata step, from either upload or from an empty
                        // video path ends the outer send with this error.
                        emitter.tryOnError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads the audio file directly, with no copy and no compression. A missing local file sends
     * the request unchanged.
     */
    public static void sendAudio(MessageEntity entity, ObservableEmitter<ApiSendMessageRequest> emitter, ResultCallback observer) {
        ApiSendMessageRequest request = app.message.MessageSender.sendPrivateMessage(entity);

        Gson parser = new Gson();
        MessageBodyAudio body = parser.fromJson(entity.getContent(), MessageBodyAudio.class);

        File file = new File(body.getAudioPath());

        if (!file.exists()) {
            emitter.onNext(request);
            return;
        }

        OkGo.<ApiResponse<String>>post(WindClient.getInstance().getUploadUrl())
                .tag("KitMessageSendDispatcher")
                .params("pathName", "ChatAudio")
                .params("srcFile", file)
                .execute(new ApiCallback<String>() {
                    @Override
                    public void onError(Response<ApiResponse<String>> response) {
                        super.onError(response);
                        Logger.debug("上传文件失败");
                        app.message.MessageSender.onSendError(entity);
                        emitter.tryOnError(response.getException());
                    }

                    @Override
                    public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                        super.onStart(request);

                        Logger.debug("开始订阅上传文件");
                    }

                    @Override
                    public void onSuccess(Response<ApiResponse<String>> response) {
                        super.onSuccess(response);
                        // 文件名
                        String url = response.body().getData();
                        // Empty data fails with code 1005, after the error hook has run.
                        if (TextUtils.isEmpty(url)) {
                            app.message.MessageSender.onSendError(entity);
                            emitter.onError(new ApiException(1005, "文件上传失败"));
                            return;
                        }
                        // 处理语音路径
                        body.setAudioPath(url);
                        // The server path replaces the local audio path and is saved before the
                        // request is emitted.
                        request.setBody(body.toJson());
                        MessageDaoImpl.updateMessageContent(entity.getMessageId(), request.getBody());
                        emitter.onNext(request);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        Logger.debug(((int) (progress.fraction * 100)) + "%");
                    }
                });
    }

    /**
     * zip passes the video path first and the cover path second. Only an empty video path fails;
     * an empty cover path is written into the body as is. The body is read back from the request,
     * so the size and duration set earlier are kept while both paths are replaced.
     */
    public static ApiSendMessageRequest applyVideoPaths(MessageEntity entity, ApiSendMessageRequest request, String path1, String path2) throws Exception {
        if (TextUtils.isEmpty(path1)) {
            app.message.MessageSender.onSendError(entity);
            throw new ApiException(1005, "文件上传失败");
        }
        Gson parser = new Gson();
        MessageBodyVideo videoBody = parser.fromJson(request.getBody(), MessageBodyVideo.class);
        videoBody.setVideoPath(path1);
        videoBody.setCoverPath(path2);
        request.setBody(videoBody.toJson());
        return request;
    }

    /**
     * Retry handler for retryWhen: it resubscribes after a fixed delay for errors other than
     * ApiException. attempts is instance state and is never reset, so one instance serves one
     * chain.
     */
    public static class RetryOnError implements Function<Observable<? extends Throwable>, Observable<?>> {
        private final int maxRetries;
        private final int delayMillis;
        private int attempts;

        public RetryOnError(int retryCount, int delayMillis) {
            this.maxRetries = retryCount;
            this.delayMillis = delayMillis;
        }

        @Override
        public Observable<?> apply(Observable<? extends Throwable> throwableObservable) throws Exception {
            return throwableObservable.flatMap(new Function<Throwable, Observable<?>>() {
                @Override
                public Observable<?> apply(Throwable throwable) throws Exception {
                    // An ApiException is passed on at once and never retried.
                    if (throwable instanceof ApiException) {
                        return Observable.error(throwable);
                    }
                    // With maxRetries 2, the first failure makes attempts 1 and retries, and the
                    // second makes it 2 and retries. The third makes it 3, and the error goes
                    // through, so there are three tries in all.
                    if (++attempts <= maxRetries) {

                        // When this Observable calls onNext, the original
                        // Observable will be retried (i.e. re-subscribed).

                        Logger.debug("发消息失败，马上重发");
                        return Observable.timer((long) delayMillis, TimeUnit.MILLISECONDS);
                    }
                    // If maximum number of retries exceeded, just pass the error along.
                    return Observable.error(throwable);
                }
            });
        }
    }
}
