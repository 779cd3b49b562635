/*
 * Receives HMS push callbacks. Each new push token is handed to PushManager2 through setToken,
 * while incoming messages go only to the superclass handler.
 */
package com.selmetix.im.push.receiver;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import push.manager.PushManager2;

public class HuaweiHmsMessageService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        PushManager2.getInstance().setToken(token);
    }


}
