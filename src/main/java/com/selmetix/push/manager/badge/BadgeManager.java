/*
 * Sets the launcher icon's badge count by broadcasting it, with the app's launch activity named in
 * the extras. setBadge clamps negative counts to 0 and logs failures instead of throwing.
 * applyBadge looks up the launch component first and throws ShortcutBadgeException when the
 * package has none.
 */
package com.selmetix.push.manager.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.selmetix.im.push.badge.ShortcutBadgeException;

import timber.log.Timber;

/**
 * 桌面图标角标：向桌面发送角标数量广播
 */
public class BadgeManager {
    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";
    public static final String EXTRA_BADGE_COUNT = "badge_count";
    public static final String EXTRA_BADGE_PACKAGE = "badge_count_package_name";
    public static final String EXTRA_BADGE_CLASS = "badge_count_class_name";

    /**
     * A negative count is sent as 0; for example, -3 becomes 0. A missing launch activity only
     * produces a warning in the log.
     */
    public static void setBadge(Context context, int count) {
        try {
            applyBadge(context, Math.max(count, 0));
        } catch (ShortcutBadgeException e) {
            Timber.w(e);
        }
    }

    /**
     * Looks up the launch component before building the intent, because the broadcast must name
     * both the package and the class.
     */
    public static void applyBadge(Context context, int count) throws ShortcutBadgeException {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            // Thrown both when there is no launch intent and when that intent names no component.
            // No broadcast is sent in either case.
            throw new ShortcutBadgeException("No launcher activity for " + context.getPackageName());
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra(EXTRA_BADGE_COUNT, count);
        intent.putExtra(EXTRA_BADGE_PACKAGE, component.getPackageName());
        intent.putExtra(EXTRA_BADGE_CLASS, component.getClassName());
        context.sendBroadcast(intent);
    }
}
