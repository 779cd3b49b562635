/*
 * Switches a chat's input between the soft keyboard and the panel under the input bar. Each trigger
 * (voice, gallery, emotion, more) opens the panel in place of the keyboard; tapping the trigger of the
 * open panel again, or the input field, goes back to the keyboard. The listener learns the trigger and
 * whether the panel is now shown.
 */
package com.selmetix.kit.ui.widget.keyboard;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.selmetix.kit.utils.KitKeyBoardUtils;

public class ExtraPanelHelper {

    public interface ExtraItemListener {
        void onExtraItemClick(View view, boolean switchToPanel);
    }

    /** One trigger of the panel. */
    public static class ExtraPanelItem {
        public final View panel;
        public final View trigger;

        public ExtraPanelItem(View panel, View trigger) {
            this.panel = panel;
            this.trigger = trigger;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void bind(View panel, View focusView, ExtraItemListener listener, ExtraPanelItem... items) {
        final View[] current = {null};
        for (ExtraPanelItem item : items) {
            item.trigger.setOnClickListener(v -> {
                boolean switchToPanel = !(panel.getVisibility() == View.VISIBLE && current[0] == v);
                if (switchToPanel) {
                    current[0] = v;
                    KitKeyBoardUtils.hideKeyboard(focusView);
                    panel.setVisibility(View.VISIBLE);
                } else {
                    current[0] = null;
                    panel.setVisibility(View.GONE);
                    focusView.requestFocus();
                    KitKeyBoardUtils.showKeyboard(focusView);
                }
                if (listener != null) {
                    listener.onExtraItemClick(v, switchToPanel);
                }
            });
        }
        focusView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && panel.getVisibility() == View.VISIBLE) {
                current[0] = null;
                panel.setVisibility(View.GONE);
            }
            return false;
        });
    }

    /** Hides the panel and the keyboard. */
    public static void hide(View panel) {
        panel.setVisibility(View.GONE);
        KitKeyBoardUtils.hideKeyboard(panel);
    }
}
