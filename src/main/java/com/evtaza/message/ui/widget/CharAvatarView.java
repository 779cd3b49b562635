/*
 * Draws a placeholder avatar: a circle filled with the primary color, with one uppercase letter in
 * white centred on it. setText keeps only the first character, uppercases it and calls invalidate
 * so onDraw repaints. onDraw draws nothing of its own while text is still null. All constructors
 * lead to the three-argument one, which calls init to create the paints and bounds before the
 * first draw.
 */
package com.evtaza.message.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evtaza.message.R;

/**
 * 用数字或者字母替代头像的View
 */
public class CharAvatarView extends AppCompatImageView {

  /**
   * 展示的数字或者字母
   */
  public String text;
  public Paint circlePaint;
  public Paint textPaint;
  public Rect textBounds;

  public CharAvatarView(Context context) {
    this(context, null);
  }

  public final void init() {
    circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textBounds = new Rect();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (text != null) {
      int color = getResources().getColor(R.color.kitColorPrimary);
      circlePaint.setColor(color);
      // Centre and radius both come from the width, so the circle fills the top square of the
      // view, whatever its height.
      canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, circlePaint);

      textPaint.setColor(Color.WHITE);
      textPaint.setTextSize(getWidth() / 2);
      textPaint.setStrokeWidth(3);
      textPaint.getTextBounds(text, 0, 1, textBounds);
      Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
      // fontMetrics.top is negative, so this centres the glyph box vertically; e.g. height 100,
      // top -40, bottom 10 gives (100 - 10 + 40) / 2 = 65.
      int baseline = (getMeasuredHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
      //设置文本的对齐方式是居中
      textPaint.setTextAlign(Paint.Align.CENTER);
      //绘制文本
      canvas.drawText(text, getWidth() / 2, baseline, textPaint);
    }
  }

  public void setText(String text) {
    // Null or empty input becomes a single space, so the array index below always has a character
    // to read.
    if (text == null || text.isEmpty()) {
      text = " ";
    }
    char c = text.toCharArray()[0];
    this.text = String.valueOf(c);
    this.text = this.text.toUpperCase();
    switch (this.text) {
      default:
    }
    invalidate();
  }

  public CharAvatarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CharAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
}
