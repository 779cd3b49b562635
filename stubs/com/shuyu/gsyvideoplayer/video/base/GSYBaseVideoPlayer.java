// Stand-in for GSYVideoPlayer: the player view; it lays out its layout and a texture view and keeps the source, but plays nothing (the real player is native code).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;

import java.io.File;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    protected GSYRenderView mTextureView;
    protected boolean mHadPlay;
    protected float mRotate;
    protected boolean mCache;
    protected File mCachePath;
    protected String mTitle;
    protected String mUrl;
    protected boolean mIsTouchWiget;
    protected VideoAllCallBack mVideoAllCallBack;
    protected ImageView mFullscreenButton;
    protected View mBackButton;

    /**
     * fullFlag is ignored here, while the library keeps it to mark the fullscreen copy.
     */
    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public int getEnlargeImageRes() {
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    protected void init(Context context) {
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextureView = new GSYRenderView(textureView);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // Both buttons are bare 96-pixel ImageViews made in code, while the library takes them
        // from its inflated layout by id.
        mFullscreenButton = new ImageView(context);
        if (getEnlargeImageRes() != 0) mFullscreenButton.setImageResource(getEnlargeImageRes());
        addView(mFullscreenButton, new LayoutParams(96, 96, android.view.Gravity.BOTTOM | android.view.Gravity.END));
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(96, 96));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        return true;
    }

    /**
     * This only sets the flag, so nothing is opened or played, unlike the library, which starts
     * preparing the source.
     */
    public void startPlayLogic() {
        mHadPlay = true;
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getBackButton() {
        return mBackButton;
    }

    protected void changeTextureViewShowType() {
        if (mTextureView != null) mTextureView.requestLayout();
    }

    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        onSurfaceAvailable(new Surface(surfaceTexture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        onSurfaceSizeChanged(new Surface(surfaceTexture), width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
    }

    /**
     * actionBar and statusBar are ignored here, while the library hides the bars it is told to;
     * the copy needs a public (Context, Boolean) constructor.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            GSYBaseVideoPlayer player = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
            player.setUp(mUrl, mCache, mCachePath, mTitle);
            player.mHadPlay = mHadPlay;
            Activity activity = activityOf(context);
            if (activity != null) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(player,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            return player;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
