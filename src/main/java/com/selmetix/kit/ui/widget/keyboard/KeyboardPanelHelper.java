/*
 * Watches the soft keyboard of an activity (the visible height of its window against the screen) and
 * reports each change. While the keyboard shows, the chat's panel is hidden and learns the keyboard's
 * height, so the panel later opens in its place at the same height.
 */
package com.selmetix.kit.ui.widget.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageExtraFrameLayout;

public class KeyboardPanelHelper {

    public interface KeyboardStateListener {
        void onKeyboardStateChanged(boolean isVisible);
    }

    public static void bind(Activity activity, View panel, KeyboardStateListener listener) {
        final View content = activity.getWindow().getDecorView();
        final boolean[] shown = {false};
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            int keyboardHeight = content.getRootView().getHeight() - visible.bottom;
            boolean isVisible = keyboardHeight > content.getRootView().getHeight() / 5;
            if (isVisible == shown[0]) {
                return;
            }
            shown[0] = isVisible;
            if (isVisible) {
                if (panel instanceof KitMessageExtraFrameLayout) {
                    ((KitMessageExtraFrameLayout) panel).setKeyboardHeight(keyboardHeight);
                }
                panel.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.onKeyboardStateChanged(isVisible);
            }
        });
    }
}
