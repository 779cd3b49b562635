/*
 * Subclasses ViewPager only to guard its two touch entry points. Each one delegates to the base
 * handling and, if that throws IllegalArgumentException, treats the event as unhandled; any other
 * exception still propagates.
 */
package com.selmetix.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片浏览的 ViewPager：缩放手势中的多指事件可能让 ViewPager 抛出 IllegalArgumentException（pointerIndex out of range），这里吞掉
 */
public class KitInterceptTouchViewPager extends ViewPager {

    public KitInterceptTouchViewPager(Context context) {
        super(context);
    }

    public KitInterceptTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False here leaves the event with the child page instead of starting a page swipe.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports the event as not consumed, so the parent may handle it.
            return false;
        }
    }
}
