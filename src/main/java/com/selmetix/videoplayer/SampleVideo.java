/*
 * Extends the GSY standard player with a play list, a picture show type and a mirror mode, and
 * re-applies those settings when the rendering surface appears or changes size. When fullscreen
 * starts, the list, index, show type, mirror mode and typeName are copied to the new player, and
 * they are copied back when the normal view is restored, so both players show the same item the
 * same way. Rotation and show type are applied only after playback has happened (mHadPlay).
 */
package com.selmetix.videoplayer;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import com.selmetix.player.model.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 继承StandardGSYVideoPlayer可以直接系统GSY的样式
 * <p>
 */

public class SampleVideo extends StandardGSYVideoPlayer {

    /**
     * Stored by reference in the setUp methods and shared with the fullscreen player, not copied.
     */
    public List<VideoItem> videoList = new ArrayList<>();
    //画面类型和镜像
    public int showType = 0, mirrorMode = 0;
    /**
     * The setUp methods play the item at this index, so it must lie inside videoList or get()
     * throws.
     */
    public int currentIndex = 0;
    public String typeName = "标准";

    public SampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleVideo(Context context) {
        super(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        setupViews();
    }

    public final void setupViews() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.sample_video;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.hp;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.hp;
    }

    /**
     * An empty list throws IndexOutOfBoundsException here; the result is whatever setUp returns.
     */
    public boolean setUpPlayList(List<VideoItem> videoList, boolean isCache, String title) {
        this.videoList = videoList;
        return setUp(videoList.get(currentIndex).getUrl(), isCache, title);
    }

    public boolean setUpPlayListCached(List<VideoItem> videoList, boolean isCache, File file, String title) {
        this.videoList = videoList;
        return setUp(videoList.get(currentIndex).getUrl(), isCache, file, title);
    }

    /**
     * Rotation and mirror are applied again each time a surface becomes available, and rotation is
     * skipped until playback has happened.
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        applyRotation();
        applyMirror();
    }

    /**
     * The mirror pivot is computed from mTextureView.getWidth(), so it is recomputed when the size
     * changes.
     */
    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
        applyMirror();
    }

    public final void applyRotation() {
        if (!mHadPlay) {
            return;
        }
        mTextureView.setRotation((float) mRotate);
        mTextureView.requestLayout();
    }


    /**
     * Mode 0 scales by (1, 1) and shows the normal picture; mode 1 scales x by -1 about half of
     * getWidth(), a left-right mirror; mode 2 scales y by -1 about half of getHeight(), an upside-down picture.
     * Any other mode leaves the view unchanged.
     */
    public void applyMirror() {
        switch (mirrorMode) {
            case 0:
                Matrix matrix = new Matrix();
                matrix.setScale(1, 1, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(matrix);
                mTextureView.invalidate();
                break;
            case 1:
                Matrix matrix1 = new Matrix();
                matrix1.setScale(-1, 1, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(matrix1);
                mTextureView.invalidate();
                break;
            case 2:
                Matrix matrix2 = new Matrix();
                matrix2.setScale(1, -1, 0, mTextureView.getHeight() / 2);
                mTextureView.setTransform(matrix2);
                mTextureView.invalidate();
                break;
        }
    }

    /**
     * Maps showType to the library value: 0, 1 and 2 pass through, 3 becomes 4 and 4 becomes -4;
     * other values leave the GSYVideoType setting as it was before the texture view is refreshed.
     */
    public final void applyShowType() {
        if (!mHadPlay) {
            return;
        }
        if (showType == 1) {
            GSYVideoType.setShowType(1);
        } else if (showType == 2) {
            GSYVideoType.setShowType(2);
        } else if (showType == 3) {
            GSYVideoType.setShowType(4);
        } else if (showType == 4) {
            GSYVideoType.setShowType(-4);
        } else if (showType == 0) {
            GSYVideoType.setShowType(0);
        }

        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            // Assumes the other player is a SampleVideo, or the cast throws ClassCastException.
            // The index is copied before setUpPlayListCached, so the restored player reloads the
            // same item.
            SampleVideo sampleVideo = (SampleVideo) gsyVideoPlayer;
            currentIndex = sampleVideo.currentIndex;
            showType = sampleVideo.showType;
            mirrorMode = sampleVideo.mirrorMode;
            typeName = sampleVideo.typeName;
            setUpPlayListCached(videoList, mCache, mCachePath, mTitle);
            applyShowType();
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The new player shares this list object and gets index, modes and typeName before
        // applyShowType, which returns at once if that player has not played yet.
        SampleVideo sampleVideo = (SampleVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleVideo.currentIndex = currentIndex;
        sampleVideo.showType = showType;
        sampleVideo.mirrorMode = mirrorMode;
        sampleVideo.videoList = videoList;
        sampleVideo.typeName = typeName;
        sampleVideo.applyShowType();
        return sampleVideo;
    }
}
