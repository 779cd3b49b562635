/*
 * ExpandableListView that lays out all its rows, for a list placed inside a scrolling parent
 * (the group list sits in a NestedScrollView): it measures itself at the full height of its content.
 */
package com.selmetix.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class KitExpandableListView extends ExpandableListView {

    public KitExpandableListView(Context context) {
        super(context);
    }

    public KitExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KitExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
