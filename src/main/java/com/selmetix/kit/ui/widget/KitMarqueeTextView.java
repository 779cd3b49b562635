/*
 * A one-line text that scrolls sideways when it is longer than its width (a site notice in a title).
 */
package com.selmetix.kit.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class KitMarqueeTextView extends AppCompatTextView {

    public KitMarqueeTextView(Context context) {
        this(context, null);
    }

    public KitMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public KitMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** Scrolls without the focus (marquee runs only in focused or selected views). */
    @Override
    public boolean isFocused() {
        return true;
    }
}
