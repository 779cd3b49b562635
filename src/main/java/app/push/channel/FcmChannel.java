/*
 * Push channel that uses PushType.FCM for its saved token and server binding; all other behaviour
 * comes from PushChannel.
 */
package app.push.channel;

import android.content.Context;

import com.selmetix.imlib.bean.PushType;

import push.manager.PushCallback;

public class FcmChannel extends PushChannel {

    public FcmChannel(Context context, PushCallback callback) {
        super(context, callback);
    }

    @Override
    public PushType getType() {
        return PushType.FCM;
    }
}
