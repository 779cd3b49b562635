// Stand-in for EasingInterpolator: the easing curves, each a function of the elapsed fraction.
package com.daasuu.ei;

public enum Ease {
    LINEAR, QUART_IN, QUART_OUT, QUART_IN_OUT;

    public float getOffset(float t) {
        switch (this) {
            case QUART_IN:
                return t * t * t * t;
            case QUART_OUT:
                return 1f - (1f - t) * (1f - t) * (1f - t) * (1f - t);
            case QUART_IN_OUT:
                return t < 0.5f ? 8f * t * t * t * t : 1f - (float) Math.pow(-2f * t + 2f, 4) / 2f;
            default:
                return t;
        }
    }
}
