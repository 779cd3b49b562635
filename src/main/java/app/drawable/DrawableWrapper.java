/*
 * Makes one Drawable stand in for another that it wraps. Queries such as size, opacity, padding,
 * state and transparent region are answered by the wrapped drawable, and setters such as alpha,
 * colour filter and visibility are forwarded to it. Subclasses add their own drawing on top, while
 * the child keeps its own configuration. Drawing itself stays abstract, so each subclass decides
 * how and where the child is painted on the canvas.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableWrapper extends Drawable {
  /**
   * Set once in the constructor and never replaced; every override below dereferences it, so it
   * must not be null.
   */
  public final Drawable drawable;

  public DrawableWrapper(Drawable drawable) {
    this.drawable = drawable;
  }

  public Drawable getDrawable() {
    return drawable;
  }

  @Override public int getChangingConfigurations() {
    return drawable.getChangingConfigurations();
  }

  /**
   * Returns the child's constant state, so it describes the child and not this wrapper.
   */
  @Override public ConstantState getConstantState() {
    return drawable.getConstantState();
  }

  @Override public Drawable getCurrent() {
    return drawable.getCurrent();
  }

  @Override public int getIntrinsicHeight() {
    return drawable.getIntrinsicHeight();
  }

  @Override public int getIntrinsicWidth() {
    return drawable.getIntrinsicWidth();
  }

  @Override public int getMinimumHeight() {
    return drawable.getMinimumHeight();
  }

  @Override public int getMinimumWidth() {
    return drawable.getMinimumWidth();
  }

  @Override public int getOpacity() {
    return drawable.getOpacity();
  }

  @Override public boolean getPadding(Rect padding) {
    return drawable.getPadding(padding);
  }

  @Override public int[] getState() {
    return drawable.getState();
  }

  @Override public Region getTransparentRegion() {
    return drawable.getTransparentRegion();
  }

  @Override
  public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs)
      throws XmlPullParserException, IOException {
    drawable.inflate(r, parser, attrs);
  }

  @Override public boolean isStateful() {
    return drawable.isStateful();
  }

  @Override public void jumpToCurrentState() {
    drawable.jumpToCurrentState();
  }

  /**
   * Mutates the child and returns this wrapper.
   */
  @Override public Drawable mutate() {
    drawable.mutate();
    return this;
  }

  /**
   * Bounds are pushed into the child with setBounds, so the child draws in the same rectangle the
   * wrapper was given.
   */
  @Override public void onBoundsChange(Rect bounds) {
    drawable.setBounds(bounds);
  }

  /**
   * Level and state are copied to the child the same way, and the child's changed flag becomes the
   * result of the wrapper's own setLevel or setState.
   */
  @Override public boolean onLevelChange(int level) {
    return drawable.setLevel(level);
  }

  @Override public boolean onStateChange(int[] state) {
    return drawable.setState(state);
  }

  @Override public void scheduleSelf(Runnable what, long when) {
    drawable.scheduleSelf(what, when);
  }

  @Override public void setAlpha(int alpha) {
    drawable.setAlpha(alpha);
  }

  @Override public void setChangingConfigurations(int configs) {
    drawable.setChangingConfigurations(configs);
  }

  @Override public void setColorFilter(ColorFilter cf) {
    drawable.setColorFilter(cf);
  }

  @Override public void setFilterBitmap(boolean filter) {
    drawable.setFilterBitmap(filter);
  }

  @Override public boolean setVisible(boolean visible, boolean restart) {
    return super.setVisible(visible, restart) | drawable.setVisible(visible, restart);
  }

  @Override public void unscheduleSelf(Runnable what) {
    drawable.unscheduleSelf(what);
  }

  @Override public void setColorFilter(int color, PorterDuff.Mode mode) {
    drawable.setColorFilter(color, mode);
  }
}
