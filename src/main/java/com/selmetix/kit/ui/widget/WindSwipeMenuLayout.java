/*
 * A list row that slides sideways to show its menu: the first child is the row content (full width), the
 * other children are the menu laid out to its right. A horizontal drag to the left opens the menu, to the
 * right closes it; a release past half of the menu width settles open, otherwise closed. closeMenu() closes
 * it (the row's menu buttons call it after their action).
 */
package com.selmetix.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class WindSwipeMenuLayout extends ViewGroup {

    /**
     * Drives the settle animation started by openMenu and closeMenu; computeScroll reads it on
     * each frame.
     */
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Sum of the menu children's widths, recomputed on each measure; it bounds scrollX to
     * 0..menuWidth.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Set once a move is judged a horizontal drag; it makes onInterceptTouchEvent take the rest of
     * the gesture from the children.
     */
    private boolean dragging;

    public WindSwipeMenuLayout(Context context) {
        this(context, null);
    }

    public WindSwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindSwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content gets exactly the full width, and its measured height becomes the row's
            // height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Each menu may be at most the row width and is forced to the content's height; for
            // example, two 80 px buttons give a menuWidth of 160.
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        // Only the content's width is claimed, so the menus lie past the right edge until the view
        // scrolls.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed side by side from x = 0; scrolling right by scrollX brings the menus
        // into view.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // For example, with a slop of 16 px, dx 20 and dy 10 starts a drag, while dx 20
                // and dy 30 leaves the gesture to the vertical list.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    scroller.abortAnimation();
                    // Keeps the parent list from taking the gesture back once the row is swiping.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                scroller.abortAnimation();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger 10 px left raises scrollX by 10; the clamp then holds it
                // between 0 and menuWidth, so 150 plus 30 becomes 160.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Compares against the integer half of menuWidth: with 160, a scrollX of 81 opens
                // and 80 closes.
                if (getScrollX() > menuWidth / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void openMenu() {
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0);
        // invalidate leads to a redraw, during which computeScroll runs and drives the animation
        // frames.
        invalidate();
    }

    public void closeMenu() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame scrolls to the scroller's position and requests another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
