/*
 * Plays one video named by the VIDEO_URL extra, either as a local file or appended to WindClient's
 * base URL, through a SampleVideo built from a one-item list. onCreate resolves playUrl,
 * initPlayer wires the player, OrientationUtils and buttons, and playWhenReady then starts
 * playback either at once or when the shared element enter transition ends. The download action
 * reuses a local or existing copy or downloads into the public Downloads folder, then stores the
 * file through FileSaver or MediaStoreSaver depending on the Android version.
 */
package com.selmetix.videoplayer;

import android.Manifest;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.selmetix.common.util.FileSaver;
import com.selmetix.common.util.MediaStoreSaver;
import com.selmetix.imlib.WindClient;
import com.selmetix.player.TransitionAdapter;
import com.selmetix.player.model.VideoItem;
import app.ui.dialog.ToastUtils;

import com.danikula.videocache.file.Md5FileNameGenerator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import timber.log.Timber;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 视频播放类
 */
public class SimplePlayActivity extends AppCompatActivity {
    public static final String TRANSITION = "TRANSITION";
    public static final String VIDEO_URL = "video_url";
    public SampleVideo videoPlayer;
    public boolean transition;
    public Transition sharedTransition;
    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    public OrientationUtils orientationUtils;

    public String videoUrl;

    public String playUrl;

    private Disposable downloadDisposable;


    /**
     * 下载视频
     */
    @AfterPermissionGranted(1121)
    private void downLoadVideo() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When EasyPermissions.hasPermissions returns false for the WRITE_EXTERNAL_STORAGE array, requestPermissions
        // is called with request code 1121 and no download starts on this call.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "请求获取权限", 1121, perms);
        } else {
            Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                    if (playUrl.startsWith("file://")) {
                        Timber.i("文件已存在:" + videoUrl);
                        emitter.onNext(new File(videoUrl));
                        return;
                    }
                    // A file with the derived name already in the public Downloads directory is
                    // reused instead of being downloaded again.
                    String fileName = new Md5FileNameGenerator().generate(playUrl);
                    File externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File video = new File(externalDir, fileName);
                    if (video.exists()) {
                        Timber.i("文件已存在:" + video.getPath());
                        emitter.onNext(video);
                        return;
                    }
                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() {
                            OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), emitter);
                        }
                    });
                    ((GetRequest) OkGo.get(playUrl).tag(emitter)).execute(new FileCallback(externalDir.getPath(), fileName) {
                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            Timber.i("当前进度为：" + progress.fraction);
                        }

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
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
                @Override
                public void onSubscribe(Disposable d) {
                    downloadDisposable = d;
                }

                @Override
                public void onNext(File file) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        FileSaver.save(file);
                        ToastUtils.showSuccess("保存成功");
                    } else {
                        MediaStoreSaver.save(SimplePlayActivity.this, file, file.getName(), "wind");
                        ToastUtils.showSuccess("保存成功");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public final void playWhenReady() {
        // With a transition requested on Lollipop or later, entry is postponed; playback starts
        // from onTransitionEnd when the window has a shared-element enter transition, and here
        // when it has none. Without a transition it starts immediately.
        if (transition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION);
            if (!addTransitionListener()) videoPlayer.startPlayLogic();
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    public void onBackPressed() {
        // When getScreenType() returns 0 the back press is consumed by clicking the fullscreen
        // button, which calls orientationUtils.resolveByClick, and the activity stays open.
        if (orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // With a transition the default back handling closes the activity; without one, finish
        // runs after 500 ms with a fade animation.
        if (transition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        videoPlayer = findViewById(R.id.video_player);
        transition = getIntent().getBooleanExtra(TRANSITION, false);
        videoUrl = getIntent().getStringExtra(VIDEO_URL);
        // The mute extra defaults to false and is passed on before the player is built.
        boolean mute = getIntent().getBooleanExtra("mute", false);
        GSYVideoManager.instance().setNeedMute(mute);
        if (new File(videoUrl).exists()) {
            playUrl = "file://" + videoUrl;
        } else {
            playUrl = WindClient.getInstance().getBaseUrl() + videoUrl;
        }
        // Runs only after playUrl is set, because initPlayer builds the play list from it.
        initPlayer();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onDestroy() {
        super.onDestroy();
        // orientationUtils is created only in initPlayer, hence the null check.
        if (null != orientationUtils) orientationUtils.releaseListener();
        if (null != downloadDisposable) downloadDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    public void onVideoDownLoad(View view) {
        downLoadVideo();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final boolean addTransitionListener() {
        sharedTransition = getWindow().getSharedElementEnterTransition();
        if (sharedTransition != null) {
            sharedTransition.addListener(new TransitionAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    videoPlayer.startPlayLogic();
                    transition.removeListener(this);
                }
            });
            return true;
        }
        return false;
    }

    public final void initPlayer() {
        // A single item at index 0, which matches SampleVideo's default currentIndex, with caching
        // on and an empty title.
        VideoItem videoItem = new VideoItem("原画", playUrl);
        List<VideoItem> videoList = new ArrayList<>();
        videoList.add(videoItem);
        videoPlayer.setUpPlayList(videoList, true, "");
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        // Routes the back button through onBackPressed so it gets the same screen-type check.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs last, once the list and all handlers are in place.
        playWhenReady();
    }
}
