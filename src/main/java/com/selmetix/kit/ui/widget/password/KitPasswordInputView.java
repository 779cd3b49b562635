/*
 * The full-screen pay-password input (set, confirm and change the pay password).
 */
package com.selmetix.kit.ui.widget.password;

import android.content.Context;
import android.util.AttributeSet;

public class KitPasswordInputView extends KitBasePasswordInputView {

    public KitPasswordInputView(Context context) {
        super(context);
    }

    public KitPasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
