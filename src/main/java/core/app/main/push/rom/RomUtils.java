/*
 * Tells device makers apart by the build's manufacturer or brand, ignoring case. A device whose
 * brand alone matches is counted as that maker.
 */
package core.app.main.push.rom;

import android.os.Build;

/**
 * 判断手机厂商系统
 */
public class RomUtils {

    public static boolean isHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isXiaomi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isMeizu() {
        return is("meizu");
    }

    /**
     * Either field may match, as long as the whole string equals the name.
     */
    private static boolean is(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }
}
