/*
 * Paints the wrapped drawable scrolling endlessly to the left inside a progress-bar clip whose
 * filled width follows the level and whose right end is rounded. An endlessly repeating animator
 * supplies a 0-to-1 fraction and invalidates on each update while visible. draw shifts two copies
 * by that fraction. Bounds and level changes rebuild the clip, so draw depends on bounds having
 * been set first.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class LoopingClipDrawable extends DrawableWrapper {
  public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
  public final Rect clipBounds = new Rect();
  public Path clipPath;

  public LoopingClipDrawable(Drawable drawable, int durationMs, Interpolator interpolator) {
    super(drawable);
    animator.setDuration(durationMs);
    animator.setRepeatCount(-1);
    animator.setInterpolator(interpolator == null ? new LinearInterpolator() : interpolator);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        if (isVisible()) {
          invalidateSelf();
        }
      }
    });
    animator.start();
  }

  public final void updateClipPath() {
    Rect bounds = getBounds();
    // Levels run from 0 to 10000, so bounds 200 pixels wide at level 5000 give a filled width of
    // 100.
    int levelScaledWidth = (int) (((float) bounds.width() * getLevel()) / 10000f);

    float radius = bounds.height() / 2f;

    clipBounds.set(bounds.left, bounds.top, bounds.left + levelScaledWidth, bounds.bottom);

    clipPath = new Path();
    // The rectangle stops one radius short of the filled edge, and a circle of half the height is
    // centred there, rounding the right end.
    clipPath.addRect(bounds.left, bounds.top, bounds.left + levelScaledWidth - radius,
        bounds.bottom, Path.Direction.CCW);
    clipPath.addCircle(bounds.left + levelScaledWidth - radius, bounds.top + radius, radius,
        Path.Direction.CCW);
  }

  @Override public void draw(Canvas canvas) {
    Drawable drawable = getDrawable();

    float progress = animator.getAnimatedFraction();
    int levelScaledWidth = clipBounds.width();
    // The two copies sit one filled width apart: with width 100 and fraction 0.3 they are placed
    // at -30 and 70. Together they cover the clip and wrap around as the fraction loops.
    int translateXValue = (int) (levelScaledWidth * progress);

    int restoreCount = canvas.save();
    canvas.clipPath(clipPath);

    canvas.save();
    canvas.translate(-translateXValue, 0);
    drawable.draw(canvas);
    canvas.restore();

    canvas.save();
    canvas.translate(levelScaledWidth - translateXValue, 0);
    drawable.draw(canvas);
    canvas.restore();

    canvas.restoreToCount(restoreCount);
  }

  @Override public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    updateClipPath();
  }

  @Override public boolean onLevelChange(int level) {
    boolean superChanged = super.onLevelChange(level);
    updateClipPath();
    return superChanged;
  }

  @Override public boolean setVisible(boolean visible, boolean restart) {
    boolean superChanged = super.setVisible(visible, restart);
    if (isVisible()) {
      animator.start();
    } else {
      animator.end();
    }
    return superChanged;
  }
}
