/*
 * A ViewPager that changes pages only when told to (setCurrentItem): swipes are left to its pages.
 */
package com.selmetix.kit.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class WindNoScrollViewPager extends ViewPager {

    public WindNoScrollViewPager(Context context) {
        super(context);
    }

    public WindNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
