// Stand-in for OPPO (HeyTap) Push: this host has no HeyTap push service, so push is not supported.
package com.heytap.mcssdk;

import android.content.Context;

public class PushManager {
    public static boolean isSupportPush(Context context) {
        return false;
    }
}
