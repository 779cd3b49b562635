/*
 * Adapts an easing curve to Android's TimeInterpolator, so each animation progress value is mapped
 * through the curve's offset function.
 */
package kit.easing.interpolator;

import android.animation.TimeInterpolator;

import com.daasuu.ei.Ease;

/**
 * 缓动插值器：按给定的缓动曲线计算动画进度
 */
public class EaseInterpolator implements TimeInterpolator {

    private final Ease ease;

    public EaseInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        return ease.getOffset(input);
    }
}
