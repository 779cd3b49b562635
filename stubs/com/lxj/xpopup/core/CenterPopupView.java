// Stand-in for XPopup: a popup in the middle of the screen; bindLayoutId lets a caller swap its layout.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    protected int bindLayoutId;

    public CenterPopupView(Context context) {
        super(context);
    }
}
