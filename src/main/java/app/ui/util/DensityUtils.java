/*
 * Converts dp to whole pixels, rounding by adding 0.5 before the int cast; for example, 3dp at
 * density 1.5 gives 4.5 + 0.5 = 5.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 转 px
 */
public class DensityUtils {

    /**
     * Reads the system's display metrics, not those of a given Context's resources.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp2px only delegates to the matching dpToPx.
     */
    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
