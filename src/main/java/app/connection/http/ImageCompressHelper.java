/*
 * Downloads the audio of a MessageBodyAudio into the app's audio directory, and compresses an
 * image and uploads it, delivering each result to the caller's Observer consumer. Both methods wrap an
 * OkGo request callback in an Observable.create source whose emitter reports success or failure. They then
 * apply the same scheduler calls before subscribing the consumer. downloadAudio reuses a file that
 * already exists in the audio directory and downloads only when none is there. compressAndUpload
 * emits the string data the upload server sends back.
 */
package app.connection.http;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.protocol.MessageBodyAudio;

import app.session.AppFileUtils;
import app.sync.callback.ApiCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class ImageCompressHelper {


    public static void downloadAudio(final MessageBodyAudio audio, Observer<File> consumer) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(final ObservableEmitter<File> emitter) throws Exception {

                final String desFile = audio.getFileName();

                File audioDir = AppFileUtils.getAudioDir();
                File cache = new File(audioDir, desFile);
                // The file name comes from the message, so a name such as "../x" that resolves
                // outside the audio directory is refused with an IOException before anything is
                // read or written.
                if (!isInsideDir(audioDir, cache)) {
                    emitter.onError(new IOException("Invalid audio file name: " + desFile));
                    return;
                }
                // A cached copy is emitted directly and no request is made.
                if (cache.exists()) {
                    emitter.onNext(cache);
                    return;
                }

                // The download URL is the configured file server base plus the audio path; the
                // callback saves the body under the same directory and name checked above.
                GetRequest<File> request = (GetRequest<File>) OkGo.<File>get(WindClient.getConfig().getFileServerUrl() + audio.getAudioPath()).tag(this);
                request.execute(new FileCallback(AppFileUtils.getAudioDir().getPath(), desFile) {
                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        emitter.tryOnError(response.getException());
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        emitter.onNext(response.body());
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Canonical paths resolve ".." and symbolic links first. The separator is appended so that a
     * sibling sharing the prefix fails: with base /data/audio, /data/audio2/a.amr does not start
     * with /data/audio/ and is rejected, while /data/audio/a.amr passes.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }


    public static void compressAndUpload(final File file, final Observer<String> consumer) {
        // A missing source file returns before the chain is built, so the consumer gets no
        // callback at all.
        if (!file.exists()) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {


            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                Luban.Builder builder = Luban.with(WindClient.getContext());
                builder.load(file);
                builder.ignoreBy(200);
                builder.setTargetDir(AppFileUtils.getImageDir().getPath());
                // The predicate returns false for empty paths and for names ending in .gif in any
                // letter case, and true otherwise.
                builder.filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.ROOT).endsWith(".gif"));
                    }
                });
                List<File> files = builder.get();
                // Only the first output file is used; an empty list throws
                // IndexOutOfBoundsException from subscribe.
                File compressedFile = files.get(0);

                if (!compressedFile.exists()) {
                    emitter.onError(new Exception("文件压缩失败"));
                    return;
                }
                PostRequest<ApiResponse<String>> request = (PostRequest<ApiResponse<String>>) OkGo.<ApiResponse<String>>post(WindClient.getConfig().getUploadUrl()).tag(this);
                request.params("pathName", "Head", new boolean[0]);
                request.params("srcFile", compressedFile);

                request.execute(new ApiCallback<String>() {


                    @Override
                    public void onError(Response<ApiResponse<String>> response) {
                        super.onError(response);
                        Timber.i("上传文件失败");
                        emitter.onError(response.getException());
                    }

                    @Override
                    public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                        super.onStart(request);
                        Timber.i("开始订阅上传文件");
                    }

                    @Override
                    public void onSuccess(Response<ApiResponse<String>> response) {
                        super.onSuccess(response);
                        ApiResponse apiResponse = response.body();
                        // Transport success is not enough: only an ApiResponse code of 200 emits
                        // the returned data, and any other code becomes ApiException 1005 carrying
                        // the server's message.
                        if (apiResponse.getCode() == 200) {
                            emitter.onNext(response.body().getData());
                        } else {
                            emitter.onError(new ApiException(1005, apiResponse.getMsg()));
                        }
                    }
                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        // Logs the fraction times 100, cut to an int, so a fraction of 0.427 logs
                        // as "42%".
                        Timber.i((int) (progress.fraction * 100.0F) + "%");
                    }
                });
            }
        }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);

    }

}
