/*
 * The panel under a chat's input bar (voice, gallery, emotion, more). It takes the height of the soft
 * keyboard it replaces (KeyboardPanelHelper reports it), unless told to ignore that height and keep the
 * one of its layout.
 */
package com.selmetix.kit.ui.widget.inputkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class KitMessageExtraFrameLayout extends FrameLayout {

    private boolean ignoreRecommendHeight;

    public KitMessageExtraFrameLayout(Context context) {
        super(context);
    }

    public KitMessageExtraFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KitMessageExtraFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        this.ignoreRecommendHeight = ignoreRecommendHeight;
    }

    public boolean isIgnoreRecommendHeight() {
        return ignoreRecommendHeight;
    }

    /** Takes the keyboard's height, unless the recommended height is ignored. */
    public void setKeyboardHeight(int height) {
        if (ignoreRecommendHeight || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
    }
}
