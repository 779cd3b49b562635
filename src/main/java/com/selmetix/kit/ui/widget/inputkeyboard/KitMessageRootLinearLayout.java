/*
 * The root of a chat screen: the message list above, the input bar and its panel below.
 */
package com.selmetix.kit.ui.widget.inputkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KitMessageRootLinearLayout extends LinearLayout {

    public KitMessageRootLinearLayout(Context context) {
        super(context);
    }

    public KitMessageRootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KitMessageRootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
