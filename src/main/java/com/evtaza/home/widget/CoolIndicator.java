/*
 * The thin page-load bar of the embedded browser (CoolIndicatorLayout): a horizontal ProgressBar that
 * start() fills slowly towards 90% while the page loads and complete() fills and hides.
 */
package com.evtaza.home.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {

    /**
     * The one running animation. animateTo replaces it each time, and complete() adds its listener
     * to the animation it has just started.
     */
    private ObjectAnimator animator;

    public CoolIndicator(Activity activity) {
        // The horizontal style gives a determinate bar, and setMax(100) below makes progress read
        // directly as a percentage.
        super(activity, null, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        setIndeterminate(false);
    }

    public static CoolIndicator create(Activity activity) {
        return new CoolIndicator(activity);
    }

    public void start() {
        setVisibility(View.VISIBLE);
        // Eases from the current progress up to 90 over three seconds. The last tenth is left for
        // complete() to fill.
        animateTo(90, 3000);
    }

    public void complete() {
        animateTo(100, 200);
        animator.addListener(new AnimatorListenerAdapter() {
            // Set when this finishing animation is cancelled, for example by a start() that runs
            // before it ends. That keeps a new load's bar from being hidden.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    setVisibility(View.GONE);
                }
            }
        });
    }

    private void animateTo(int progress, long duration) {
        // ObjectAnimator.cancel() calls onAnimationCancel and then onAnimationEnd on the old
        // animation. The canceled flag in complete() relies on that order to skip hiding.
        if (animator != null) {
            animator.cancel();
        }
        // Starting from getProgress() makes each step continue from where the bar stands. For
        // example, complete() at 60 animates from 60 to 100.
        animator = ObjectAnimator.ofInt(this, "progress", getProgress(), progress);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
