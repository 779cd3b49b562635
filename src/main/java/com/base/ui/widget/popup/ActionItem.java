/*
 * One row of an ActionPopup: an icon and a title.
 */
package com.base.ui.widget.popup;

public class ActionItem {

    public final int iconRes;
    public final String title;

    public ActionItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
