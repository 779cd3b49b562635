/*
 * Supplies the loading indicator for an AgentWeb page: a full-width bar 3 dp high that holds a
 * CoolIndicator. show starts the indicator's animation and hide calls complete on it. Progress
 * values passed to setProgress are ignored, so the bar advances through start and complete alone.
 */
package com.evtaza.home.web;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.BaseIndicatorView;
import com.evtaza.home.R;
import com.evtaza.home.widget.CoolIndicator;

public class CoolIndicatorLayout extends BaseIndicatorView {

    public CoolIndicator coolIndicator=null;

    public CoolIndicatorLayout(Context context) {
        this(context, null);
    }

    public CoolIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CoolIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The cast requires the context to be an Activity; building this view with any other
        // Context throws ClassCastException.
        coolIndicator= CoolIndicator.create((Activity) context);
        // API 21 and later use the theme-aware getDrawable overload, and older versions fall back
        // to the one-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            coolIndicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indicator, context.getTheme()));
        } else {
            coolIndicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indicator));
        }
        addView(coolIndicator, offerLayoutParams());
    }

    @Override
    public void show() {
        // The layout is made visible before the animation starts so the bar can be seen while it
        // runs.
        setVisibility(View.VISIBLE);
        coolIndicator.start();
    }

    @Override
    public void hide() {
        // Visibility is not changed here; the layout stays visible after complete.
        coolIndicator.complete();
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        // A width of -1 is MATCH_PARENT, and the height is 3 dp in pixels, for example 9 px at
        // density 3.
        return new LayoutParams(-1, AgentWebUtils.dp2px(getContext(), 3));
    }

    @Override
    public void setProgress(int newProgress) {

    }
}
