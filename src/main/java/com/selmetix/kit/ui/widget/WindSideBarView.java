/*
 * Draws the letters of LETTERS in equal-height cells down the view and maps a touch's y position
 * to one cell. The touched field links the two paths: onTouchEvent sets it and calls invalidate,
 * and onDraw paints that letter black and the rest gray. A release resets touched to -1, which
 * removes the highlight.
 */
package com.selmetix.kit.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A–Z (and #) letter bar beside a sectioned list: touching or sliding over a letter reports it to
 * the listener, which scrolls the list to that section.
 */
public class WindSideBarView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchLetterChangeListener {
        void onLetterChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListener listener;
    /**
     * -1 means no letter is highlighted; any other value is an index into LETTERS.
     */
    private int touched = -1;

    public WindSideBarView(Context context) {
        this(context, null);
    }

    public WindSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 sp converted to pixels with scaledDensity, so the letters follow the user's font
        // scale.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 540 px tall view gives 540 / 27 = 20 px per letter.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? Color.BLACK : Color.GRAY);
            // The baseline sits at three quarters of the cell; with centered text, each letter's
            // middle sits one text size left of the right edge.
            canvas.drawText(LETTERS[i], getWidth() - paint.getTextSize(), cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the strip of letters at the right edge takes touches; the list under the rest of the view keeps its own.
        if (getHeight() == 0 || (event.getAction() == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - 2 * paint.getTextSize())) {
            return false;
        }
        // For example, y = 250 on a 540 px view gives 250 / 540 * 27 = 12.5, truncated to 12, the
        // letter M; the clamp pins a finger dragged above or below the view to A or #.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only on entering a new letter, so moving within one cell does not repeat
                // the callback.
                if (index != touched) {
                    touched = index;
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            // Up, cancel and any other action clear the highlight.
            default:
                touched = -1;
                invalidate();
                return true;
        }
    }
}
