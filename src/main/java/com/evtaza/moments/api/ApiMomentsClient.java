/*
 * Static entry points for moment operations, each building an RxJava chain over the Retrofit
 * MomentsService made from the shared client's Retrofit instance. Every chain subscribes on the io
 * scheduler, delivers to the caller's observer on the Android main thread, and passes each API
 * reply through ResultTransformers.handleResponse. Media files are first uploaded with OkGo as
 * multipart posts, and the upload reply's data field gives the remote URL or URLs that the later
 * API request carries. The like, comment and comment-deletion calls then refetch the moment by id,
 * so the observer receives its updated state.
 */
package com.evtaza.moments.api;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evtaza.moments.api.request.ApiMomentBackgroundRequest;
import com.evtaza.moments.api.request.ApiMomentCommentRequest;
import com.evtaza.moments.api.request.ApiMomentPostRequest;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.bean.KitMomentVideo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiUserProfileResponse;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.UserEntity;

import app.model.ApiResult;
import app.session.AppFileUtils;
import app.api.rx.ResultTransformers;
import app.chat.kit.util.BitmapSaver;
import com.selmetix.kit.util.MediaTypes;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ApiMomentsClient {

    /**
     * Uploads the file under path name "Head" and sends the returned URL as the new background. It
     * then writes the profile the server returns into the local user table. The observer completes
     * only after that local write, and a failure at any step reaches onError instead.
     */
    public static void changeBackground(File file, CompletableObserver observer) {
        MomentsService momentsService = WindClient.getInstance().getApiManager().getRetrofit().create(MomentsService.class);
        Observable.just(file).flatMap(new Function<File, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(File file) throws Exception {
                return OkGo.<String>post(WindClient.getInstance().getUploadUrl())
                        .params("pathName", "Head")
                        .params("srcFile", file)
                        .converter(new StringConvert())
                        .adapt(new ObservableResponse<String>())
                        .map(new Function<Response<String>, String>() {
                            @Override
                            public String apply(Response<String> stringHttpResponse) throws Exception {
                                String mediaUrl = stringHttpResponse.body();
                                // The upload reply is JSON whose data field holds the stored
                                // file's URL. Parsing the raw ApiResponse leaves data untyped, so
                                // if data is not a string, the String cast throws and the chain
                                // errors.
                                return (String) new Gson().fromJson(mediaUrl, ApiResponse.class).getData();
                            }
                        });
            }
        }).flatMapCompletable(new Function<String, Completable>() {
            @Override
            public Completable apply(String mediaUrl) throws Exception {
                ApiMomentBackgroundRequest request = new ApiMomentBackgroundRequest();
                request.setBackground(mediaUrl);
                return momentsService.changeUserBackground(request)
                        .compose(ResultTransformers.<ApiUserProfileResponse>handleResponse())
                        .flatMapCompletable(new Function<ApiResult<ApiUserProfileResponse>, Completable>() {
                            @Override
                            public Completable apply(ApiResult<ApiUserProfileResponse> apiUserProfileApiResult) throws Exception {
                                // The profile returned by the background change is converted and
                                // stored, so the local user row matches the server's reply.
                                UserEntity userEntity = UserEntity.fromResponse(apiUserProfileApiResult.getResult());
                                return UserDaoImpl.insertUserRx(userEntity);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io());
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Posts a moment in one of three shapes, chosen from the file list. No files gives a text-only
     * request, exactly one video file gives a video post, and anything else is treated as images.
     * Each shape builds an ApiMomentPostRequest with type 0 for postNewMoments, and the observer
     * gets the handled result carrying the created moment.
     */
    public static void commitMomment(List<File> images, String content, Observer<ApiResult<MomentResponse.MomentBean>> observer) {
        MomentsService momentsService = WindClient.getInstance().getApiManager().getRetrofit().create(MomentsService.class);
        Observable.just(images).flatMap(new Function<List<File>, ObservableSource<ApiMomentPostRequest>>() {
            @Override
            public ObservableSource<ApiMomentPostRequest> apply(final List<File> files) throws Exception {
                // 判断是否没有图片
                if (files.isEmpty()) {
                    // Text-only post: image and video both go as empty strings.
                    ApiMomentPostRequest request = new ApiMomentPostRequest();
                    request.setContent(content);
                    request.setImage("");
                    request.setType(0);
                    request.setVideo("");
                    return Observable.just(request);
                }
                // 判断是否是视频
                if (files.size() == 1 && MediaTypes.isVideo(files.get(0).getPath())) {
                    // 上传视频和封面
                    return Observable.zip(
                            OkGo.<String>post(WindClient.getInstance().getUploadUrl())
                                    .params("pathName", "MomentImage")
                                    .params("srcFile", files.get(0))
                                    .converter(new StringConvert())
                                    .adapt(new ObservableResponse<String>())
                                    .map(new Function<Response<String>, String>() {
                                        // Zip needs one item from each source. This source uploads
                                        // the video file itself; the other reads its metadata and
                                        // uploads a cover. An error in either fails the whole
                                        // post.
                                        @Override
                                        public String apply(Response<String> stringHttpResponse) throws Exception {
                                            String mediaUrl = stringHttpResponse.body();
                                            return (String) new Gson().fromJson(mediaUrl, ApiResponse.class).getData();
                                        }
                                    }),
                            Observable.just(files.get(0).getPath())
                                    .map(new Function<String, KitMomentVideo>() {
                                        @Override
                                        public KitMomentVideo apply(String path) throws Exception {
                                            // Reads size, duration and a cover frame from the
                                            // local file. Size and duration failures are only
                                            // logged, leaving those fields unset, while a cover
                                            // failure is rethrown and fails the post.
                                            KitMomentVideo video = new KitMomentVideo();
                                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                            mmr.setDataSource(path);
                                            try {
                                                String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);// 视频旋转方向
                                                String shipinWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                                String shipinHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                                video.setWidth(Integer.parseInt(shipinWidth));
                                                video.setHeight(Integer.parseInt(shipinHeight));
                                                // Rotation 90 or 270 swaps the axes: a 1920 by 1080
                                                // recording tagged 90 is stored as width 1080 and
                                                // height 1920. A missing rotation tag throws here
                                                // and is caught below, leaving the unswapped size
                                                // set just above.
                                                if (rotation.equals("90") || rotation.equals("270")) {
                                                    video.setWidth(Integer.parseInt(shipinHeight));
                                                    video.setHeight(Integer.parseInt(shipinWidth));
                                                } else {
                                                    video.setWidth(Integer.parseInt(shipinWidth));
                                                    video.setHeight(Integer.parseInt(shipinHeight));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                // Android reports this metadata value in
                                                // milliseconds, and it is stored as is.
                                                video.setDuration(Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                // Takes the first sync frame at or after 1000
                                                // microseconds, saves it to a local file and records
                                                // that path as the cover for now.
                                                Bitmap bitmap = mmr.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                                                File cover = BitmapSaver.saveBitmap(bitmap);
                                                video.setCoverPath(cover.getPath());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                throw e;
                                            } finally {
                                                // The retriever is released whether or not the cover
                                                // step failed.
                                                mmr.release();
                                            }
                                            return video;
                                        }
                                    })
                                    .flatMap(new Function<KitMomentVideo, ObservableSource<KitMomentVideo>>() {
                                        @Override
                                        public ObservableSource<KitMomentVideo> apply(final KitMomentVideo kitMomentVideo) throws Exception {
                                            // The saved cover is uploaded under the same path name
                                            // as the video.
                                            return OkGo.<String>post(WindClient.getInstance().getUploadUrl())
                                                    .params("pathName", "MomentImage")
                                                    .params("srcFile", new File(kitMomentVideo.getCoverPath()))
                                                    .converter(new StringConvert())
                                                    .adapt(new ObservableResponse<String>())
                                                    .map(new Function<Response<String>, String>() {
                                                        @Override
                                                        public String apply(Response<String> stringHttpResponse) throws Exception {
                                                            String mediaUrl = stringHttpResponse.body();
                                                            return (String) new Gson().fromJson(mediaUrl, ApiResponse.class).getData();
                                                        }
                                                    })
                                                    .map(new Function<String, KitMomentVideo>() {
                                                        @Override
                                                        public KitMomentVideo apply(String coverUrl) throws Exception {
                                                            // The local cover path is replaced by the uploaded
                                                            // cover's URL, so the serialized video carries only
                                                            // remote locations.
                                                            kitMomentVideo.setCoverPath(coverUrl);
                                                            return kitMomentVideo;
                                                        }
                                                    });
                                        }
                                    }),
                            new BiFunction<String, KitMomentVideo, ApiMomentPostRequest>() {
                                @Override
                                public ApiMomentPostRequest apply(String vUrl, KitMomentVideo kitMomentVideo) throws Exception {
                                    // Joins both uploads: the video URL goes into the same object,
                                    // which is sent as JSON in the video field with image left
                                    // empty.
                                    kitMomentVideo.setVideoPath(vUrl);
                                    ApiMomentPostRequest request = new ApiMomentPostRequest();
                                    request.setContent(content);
                                    request.setImage("");
                                    request.setType(0);
                                    request.setVideo(new Gson().toJson(kitMomentVideo));
                                    return request;
                                }
                            }
                    );
                }
                // 普通的图片
                return Observable.just(files)
                        .map(new Function<List<File>, List<File>>() {
                            @Override
                            public List<File> apply(List<File> files) throws Exception {
                                if (files.size() == 1 && MediaTypes.isVideo(files.get(0).getPath())) {
                                    return files;
                                }
                                // Luban compresses into the app's image directory and skips files
                                // under 400 KB. The filter keeps GIFs and blank paths out of
                                // compression. get() runs synchronously on the io thread and
                                // returns the files to upload.
                                return Luban.with(WindClient.getContext())
                                        .load(files)
                                        .ignoreBy(400)
                                        .setTargetDir(AppFileUtils.getImageDir().getPath())
                                        .filter(imagePath -> !TextUtils.isEmpty(imagePath) && !imagePath.toLowerCase(Locale.ROOT).endsWith(".gif"))
                                        .get();
                            }
                        })
                        .flatMap(new Function<List<File>, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(List<File> files) throws Exception {
                                // All images go in one multipart post to the multi-upload URL,
                                // each under the repeated srcFile key.
                                return OkGo.<String>post(WindClient.getInstance().getMultiUploadUrl())
                                        .params("pathName", "MomentImage")
                                        .addFileParams("srcFile", files)
                                        .converter(new StringConvert())
                                        .adapt(new ObservableResponse<String>())
                                        .map(new Function<Response<String>, String>() {
                                            @Override
                                            public String apply(Response<String> stringHttpResponse) throws Exception {
                                                String mediaUrl = stringHttpResponse.body();
                                                Gson parser = new Gson();
                                                // The data field is a JSON array of URLs and is
                                                // serialized back to text, so two images give image
                                                // a two-element JSON array string.
                                                ApiResponse<List<String>> apiReuslt = parser.fromJson(mediaUrl, ApiResponse.class);
                                                return parser.toJson(apiReuslt.getData());
                                            }
                                        });
                            }
                        }).map(new Function<String, ApiMomentPostRequest>() {
                            @Override
                            public ApiMomentPostRequest apply(String urls) throws Exception {
                                // Image post: the URL array string goes in image, and video stays
                                // empty.
                                ApiMomentPostRequest request = new ApiMomentPostRequest();
                                request.setContent(content);
                                request.setImage(urls);
                                request.setType(0);
                                request.setVideo("");
                                return request;
                            }
                        });
            }
        }).flatMap(new Function<ApiMomentPostRequest, ObservableSource<ApiResponse<MomentResponse.MomentBean>>>() {
            @Override
            public ObservableSource<ApiResponse<MomentResponse.MomentBean>> apply(ApiMomentPostRequest request) throws Exception {
                // Runs once per request, with whichever branch above built it.
                return momentsService.postNewMoments(request)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io());
            }
        })
                .compose(ResultTransformers.<MomentResponse.MomentBean>handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads a page of moments; lastMomentId goes to the server as the momentId query parameter.
     */
    public static void getMoments(long lastMomentId, Observer<List<MomentResponse>> observer) {
        MomentsService momentsService = WindClient.getInstance().getApiManager().getRetrofit().create(MomentsService.class);
        momentsService.getMoments(lastMomentId)
                .compose(ResultTransformers.<List<MomentResponse>>handleResponse())
                .map(new Function<ApiResult<List<MomentResponse>>, List<MomentResponse>>() {
                    @Override
                    public List<MomentResponse> apply(ApiResult<List<MomentResponse>> momentResponseApiResult) throws Exception {
                        List<MomentResponse> user = momentResponseApiResult.getData();
                        // A null list becomes an empty one, since RxJava 2 does not let map emit
                        // null.
                        return user != null ? user : new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Toggles the like state and, only after that succeeds, fetches the moment again so the
     * observer receives it as the server now holds it.
     */
    public static void toggleLike(long momentId, Observer<MomentResponse> observer) {
        MomentsService momentsService = WindClient.getInstance().getApiManager().getRetrofit().create(MomentsService.class);
        momentsService.toggleMomentLick(momentId)
                .compose(ResultTransformers.<String>handleResponse())
                .flatMap((Function<ApiResult<String>, ObservableSource<MomentResponse>>) (ApiResult<String> stringApiResult) -> momentsService.getMomentById(momentId)
                        .compose(ResultTransformers.<MomentResponse>handleResponse())
                        .map(momentResponseApiResult -> {
                            MomentResponse user = momentResponseApiResult.getData();
                            return user != null ? user : null;
                        }))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fetches one moment by id and hands its data to the observer.
     */
    public static void getMoment(long momentId, Observer<MomentResponse> observer) {
        MomentsService momentsService = WindClient.getInstance().getApiManager().getRetrofit().create(MomentsService.class);
        momentsService.getMomentById(momentId)
                .compose(ResultTransformers.<MomentResponse>handleResponse())
                .map(momentResponseApiResult -> {
                    MomentResponse user = momentResponseApiResult.getData();
                    return user != null ? user : null;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Posts the comment, then refetches the moment named by request.getMomentId(), so the observer
     * gets it with the comment applied. A failed post skips the refetch.
     */
    public static void commitComment2Moment(ApiMomentCommentRequest request, Observer<MomentResponse> observer) {
        MomentsService momentsService = WindClient.getInstance().getApiManager().getRetrofit().create(MomentsService.class);
        momentsService.commentMoment(request)
                .compose(ResultTransformers.<String>handleResponse())
                .flatMap((Function<ApiResult<String>, ObservableSource<MomentResponse>>) (ApiResult<String> stringApiResult) -> momentsService.getMomentById(request.getMomentId())
                        .compose(ResultTransformers.<MomentResponse>handleResponse())
                        .map(ApiResult::getData))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Deletes a moment. Unlike the other changes, the observer receives the ApiResult itself
     * rather than a refetched moment.
     */
    public static void deleteMoment(long momentId, Observer<ApiResult<String>> observer) {
        MomentsService momentsService = WindClient.getInstance().getApiManager().getRetrofit().create(MomentsService.class);
        momentsService.deleteMoment(momentId)
                .compose(ResultTransformers.<String>handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The delete endpoint takes only commentId. momentId is needed for the follow-up fetch that
     * gives the observer the moment without that comment.
     */
    public static void deleteCommentFromMoment(long momentId, long commentId, Observer<MomentResponse> observer) {
        MomentsService momentsService = WindClient.getInstance().getApiManager().getRetrofit().create(MomentsService.class);
        momentsService.deleteComment(commentId)
                .compose(ResultTransformers.<String>handleResponse())
                .flatMap((Function<ApiResult<String>, ObservableSource<MomentResponse>>) (ApiResult<String> stringApiResult) -> momentsService.getMomentById(momentId)
                        .compose(ResultTransformers.<MomentResponse>handleResponse())
                        .map(momentResponseApiResult -> {
                            MomentResponse user = momentResponseApiResult.getData();
                            return user != null ? user : null;
                        }))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
