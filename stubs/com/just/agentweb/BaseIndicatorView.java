// Stand-in for AgentWeb: the base of a page-load indicator placed above the WebView.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {
    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
    }

    public void hide() {
    }

    public void setProgress(int newProgress) {
    }

    public abstract FrameLayout.LayoutParams offerLayoutParams();
}
