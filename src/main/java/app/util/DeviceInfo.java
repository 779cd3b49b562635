/*
 * Gathers device and app facts for use as request header values, each read again on every call
 * with no caching. The platform build constants give brand, model and system version, the secure
 * settings give the id behind the UUID, and the package manager gives the two app versions. The
 * UUID and version getters each fetch their context from WindClient.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.selmetix.imlib.WindClient;

import java.util.UUID;

/**
 * 设备信息：uuid、品牌、型号、系统版本、应用版本（请求头 w-uuid / w-brand / w-model / w-systemVersion / w-versionCode / w-versionName）
 */
public class DeviceInfo {

    public static String getUuid() {
        Context context = WindClient.getContext();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The UUID is name-based, so one device id always maps to the same UUID. A null id goes
        // through String.valueOf as the text "null", which still yields a fixed UUID.
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString();
    }

    public static String getBrand() {
        return String.valueOf(Build.BRAND);
    }

    public static String getModel() {
        return String.valueOf(Build.MODEL);
    }

    public static String getSystemVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // Returns 0 when the package lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        // Returns an empty string when the lookup failed, and the text "null" when the package has
        // no version name.
        return info == null ? "" : String.valueOf(info.versionName);
    }

    private static PackageInfo getPackageInfo() {
        Context context = WindClient.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Gives null so that each version getter falls back to its default instead of
            // throwing.
            return null;
        }
    }
}
