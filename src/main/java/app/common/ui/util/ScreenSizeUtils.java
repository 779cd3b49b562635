/*
 * Returns the display's width and height in pixels, taken from the context's resources.
 */
package app.common.ui.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

/**
 * 屏幕尺寸（像素）
 */
public class ScreenSizeUtils {

    public static Size getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
