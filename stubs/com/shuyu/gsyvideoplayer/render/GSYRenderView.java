// Stand-in for GSYVideoPlayer: the wrapper round the texture view the video is drawn on.
package com.shuyu.gsyvideoplayer.render;

import android.graphics.Matrix;
import android.view.TextureView;

public class GSYRenderView {
    /**
     * This always wraps a TextureView, while the library picks a texture, surface or GL view by
     * render type.
     */
    private final TextureView showView;

    public GSYRenderView(TextureView showView) {
        this.showView = showView;
    }

    public TextureView getShowView() {
        return showView;
    }

    public int getWidth() {
        return showView.getWidth();
    }

    public int getHeight() {
        return showView.getHeight();
    }

    public void setRotation(float rotation) {
        showView.setRotation(rotation);
    }

    public void setTransform(Matrix transform) {
        showView.setTransform(transform);
    }

    public void requestLayout() {
        showView.requestLayout();
    }

    public void invalidate() {
        showView.invalidate();
    }
}
