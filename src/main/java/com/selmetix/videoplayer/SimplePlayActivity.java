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

import b.g.k.v;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.selmetix.common.util.FileSaver;
import com.selmetix.common.util.MediaStoreSaver;
import com.selmetix.imlib.WindClient;
import com.selmetix.player.TransitionAdapter;
import com.selmetix.player.model.VideoItem;
import app.ui.dialog.ToastUtils;

import e.g.a.r.f_2;

import f.b.m_2;
import f.b.n_2;
import f.b.o_2;
import f.b.r;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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


    /**
     * 下载视频
     */
    @l.a.a.a_2(1121)
    private void downLoadVideo() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When l.a.a.b_2.a returns false for the WRITE_EXTERNAL_STORAGE array, the other overload
        // is called with request code 1121 and no download starts on this call.
        if (!l.a.a.b_2.a(this, perms)) {
            l.a.a.b_2.a(this, "请求获取权限", 1121, perms);
        } else {
            m_2.a(new o_2<File>() {
                @Override
                public void subscribe(n_2<File> emitter) throws Exception {
                    if (playUrl.startsWith("file://")) {
                        n.a.a_2.c("文件已存在:" + videoUrl);
                        emitter.onNext(new File(videoUrl));
                        return;
                    }
                    // A file with the derived name already in the public Downloads directory is
                    // reused instead of being downloaded again.
                    String fileName = new f_2().a(playUrl);
                    File externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File video = new File(externalDir, fileName);
                    if (video.exists()) {
                        n.a.a_2.c("文件已存在:" + video.getPath());
                        emitter.onNext(video);
                        return;
                    }
                    ((GetRequest) e.q.a.a_2.a(playUrl).tag(this)).execute(new e.q.a.d.c_2(externalDir.getPath(), fileName) {
                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            n.a.a_2.c("当前进度为：" + progress.fraction);
                        }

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
            }).b(f.b.i0.b_2.b()).c(f.b.i0.b_2.b()).a(f.b.z.b.a_2.a()).a(new r<File>() {
                @Override
                public void onSubscribe(f.b.a0.b_2 d) {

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
                    n.a.a_2.a(e);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public final void playWhenReady() {
        // With a transition requested on Lollipop or later, entry is postponed while the listener
        // is attached, so playback starts from onTransitionEnd rather than here; otherwise it
        // starts immediately.
        if (transition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            v.a(videoPlayer, IMG_TRANSITION);
            addTransitionListener();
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
        e.s.a.c_2.g();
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
        e.s.a.c_2.f().a(mute);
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
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        l.a.a.b_2.a(requestCode, permissions, grantResults, this);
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
