/*
 * A drop-down menu popup: one row for each ActionItem (icon left of the title); tapping a row dismisses
 * the popup and hands its position to the listener.
 */
package com.base.ui.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ui.util.DensityUtils;

import java.util.List;

public class ActionPopup extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Activity activity;
    /**
     * Vertical container that holds one TextView row for each item, and it is the popup's whole
     * content.
     */
    private final LinearLayout list;
    private OnItemClickListener onItemClickListener;

    public ActionPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        // The window itself is transparent, so the only white that shows is the list behind the
        // rows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setItems(List<ActionItem> items) {
        // Clears the old rows, so a second call replaces the menu instead of adding to it.
        list.removeAllViews();
        // Converted once and used for the icon gap and the padding. The right side gets twice the
        // value, so a result of 24 px gives 24 px on three sides and 48 px on the right.
        int padding = DensityUtils.dpToPx(activity, 12);
        for (int i = 0; i < items.size(); i++) {
            // Each row captures its own index, and that index is what the listener receives.
            final int position = i;
            ActionItem item = items.get(i);
            TextView row = new TextView(activity);
            row.setText(item.title);
            row.setTextColor(Color.BLACK);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // An iconRes of 0 gives a row with no icon.
            row.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(padding, padding, padding * 2, padding);
            // The popup closes first. With no listener set, a tap only closes it.
            row.setOnClickListener(v -> {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            list.addView(row);
        }
    }

    /**
     * Can be set before or after setItems, because each row reads the field when it is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
