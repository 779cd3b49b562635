/*
 * Disables a view at once and re-enables it 500 ms later through the view's message queue.
 */
package app.common.view.util;

import android.view.View;

/**
 * 点击防抖：点击后短时间内不再响应
 */
public class ClickUtils {

    private static final long CLICK_INTERVAL = 500L;

    public static void onClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), CLICK_INTERVAL);
    }
}
