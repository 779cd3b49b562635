/*
 * Passes the registration id from the vivo push SDK to PushManager2 as the push token.
 * Notification clicks arrive in an empty handler and are not acted on here.
 */
package com.selmetix.im.push.receiver;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import push.manager.PushManager2;
import com.vivo.push.model.UPSNotificationMessage;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String regId) {
        PushManager2.getInstance().setToken(regId);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {

    }
}
