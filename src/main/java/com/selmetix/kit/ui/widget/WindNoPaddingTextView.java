/*
 * A TextView drawn without the font's extra top and bottom padding, so that rows of text line up tight.
 */
package com.selmetix.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WindNoPaddingTextView extends AppCompatTextView {

    public WindNoPaddingTextView(Context context) {
        this(context, null);
    }

    public WindNoPaddingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WindNoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }
}
