// Stand-in for XPopup: a popup that sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupType;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        popupInfo = new PopupInfo();
        popupInfo.popupType = PopupType.Bottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
