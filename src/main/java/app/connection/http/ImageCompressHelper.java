/*
 * Downloads the audio of a MessageBodyAudio into the app's audio directory, and compresses an
 * image and uploads it, delivering each result to the caller's r consumer. Both methods wrap an
 * OkGo request callback in an m_2.a source whose emitter reports success or failure. They then
 * apply the same scheduler calls before subscribing the consumer. downloadAudio reuses a file that
 * already exists in the audio directory and downloads only when none is there. compressAndUpload
 * emits the string data the upload server sends back.
 */
package app.connection.http;

import android.text.TextUtils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.protocol.MessageBodyAudio;

import app.session.AppFileUtils;
import app.sync.callback.ApiCallback;

import f.b.i0.b_2;
import f.b.m_2;
import f.b.n_2;
import f.b.o_2;
import f.b.r;
import f.b.z.b.a_2;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ImageCompressHelper {


    public static void downloadAudio(final MessageBodyAudio audio, r<File> consumer) {
        m_2.a(new o_2<File>() {
            @Override
            public void subscribe(final n_2<File> emitter) throws Exception {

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
                GetRequest<File> request = (GetRequest<File>) e.q.a.a_2.<File>a(WindClient.getConfig().getFileServerUrl() + audio.getAudioPath()).tag(this);
                request.execute(new e.q.a.d.c_2(AppFileUtils.getAudioDir().getPath(), desFile) {
                    @Override
                    public void onError(e.q.a.h.a_2<File> response) {
                        super.onError(response);
                        emitter.onError(response.c());
                    }

                    @Override
                    public void onSuccess(e.q.a.h.a_2<File> response) {
                        emitter.onNext(response.a());
                    }
                });
            }
        }).b(b_2.b()).c(b_2.b()).a(a_2.a()).a(consumer);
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


    public static void compressAndUpload(final File file, final r<String> consumer) {
        // A missing source file returns before the chain is built, so the consumer gets no
        // callback at all.
        if (!file.exists()) {
            return;
        }
        m_2.a(new o_2<String>() {


            @Override
            public void subscribe(final n_2<String> emitter) throws Exception {
                o.a.a.e_2.a_2 builder = o.a.a.e_2.c(WindClient.getContext());
                builder.a(file);
                builder.a(200);
                builder.b(AppFileUtils.getImageDir().getPath());
                // The predicate returns false for empty paths and for names ending in .gif in any
                // letter case, and true otherwise.
                builder.a(new o.a.a.a_2() {
                    @Override
                    public boolean a(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                });
                List<File> files = builder.b();
                // Only the first output file is used; an empty list throws
                // IndexOutOfBoundsException from subscribe.
                File compressedFile = files.get(0);

                if (!compressedFile.exists()) {
                    emitter.onError(new Exception("文件压缩失败"));
                    return;
                }
                PostRequest<ApiResponse<String>> request = (PostRequest<ApiResponse<String>>) e.q.a.a_2.<ApiResponse<String>>b(WindClient.getConfig().getUploadUrl()).tag(this);
                request.params("pathName", "Head", new boolean[0]);
                request.params("srcFile", compressedFile);

                request.execute(new ApiCallback<String>() {


                    @Override
                    public void onError(e.q.a.h.a_2<ApiResponse<String>> response) {
                        super.onError(response);
                        n.a.a_2.c("上传文件失败");
                        emitter.onError(response.c());
                    }

                    @Override
                    public void onStart(Request<ApiResponse<String>, ? extends Request> request) {
                        super.onStart(request);
                        n.a.a_2.c("开始订阅上传文件");
                    }

                    @Override
                    public void onSuccess(e.q.a.h.a_2<ApiResponse<String>> response) {
                        super.onSuccess(response);
                        ApiResponse apiResponse = response.a();
                        // Transport success is not enough: only an ApiResponse code of 200 emits
                        // the returned data, and any other code becomes ApiException 1005 carrying
                        // the server's message.
                        if (apiResponse.getCode() == 200) {
                            emitter.onNext(response.a().getData());
                        } else {
                            emitter.onError(new ApiException(1005, apiResponse.getMsg()));
                        }
                    }
                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        // Logs the fraction times 100, cut to an int, so a fraction of 0.427 logs
                        // as "42%".
                        n.a.a_2.c((int) (progress.fraction * 100.0F) + "%");
                    }
                });
            }
        }).a(b_2.b()).b(b_2.b()).c(b_2.b()).a(a_2.a()).a(consumer);

    }

}
