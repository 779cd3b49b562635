/*
 * The small pay-password input of the pay dialog, with a line of tips (the balance) above it.
 */
package com.selmetix.kit.ui.widget.password;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class KitPasswordInputMiniView extends KitBasePasswordInputView {

    private final TextView tipsView;

    public KitPasswordInputMiniView(Context context) {
        this(context, null);
    }

    public KitPasswordInputMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipsView = new TextView(context);
        addView(tipsView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTips(String tips) {
        tipsView.setText(tips);
    }
}
