/*
 * Builds a ValueAnimator that eases a float from 1.0 to the given value along the quartic ease-out
 * curve after the given start delay; runAnimation only starts it.
 */
package kit.user.animation;

import android.animation.ValueAnimator;

import com.daasuu.ei.Ease;

import kit.easing.interpolator.EaseInterpolator;

public class QuartOutAnimator extends ValueAnimator {
    public QuartOutAnimator(long duration, float value, long startDelay) {
        super();
        setFloatValues(1.0f, value);
        setDuration(duration);
        setStartDelay(startDelay);
        setInterpolator(new EaseInterpolator(Ease.QUART_OUT));
    }

    public void runAnimation() {
        start();
    }
}
