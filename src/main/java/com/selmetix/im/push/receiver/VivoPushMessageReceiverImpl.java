package com.selmetix.im.push.receiver;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import push.manager.PushManager2;
import e.w.a.p.b_2;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void a(Context context, String regId) {
        PushManager2.getInstance().setToken(regId);
    }

    @Override
    public void a(Context context, b_2 message) {

    }
}
