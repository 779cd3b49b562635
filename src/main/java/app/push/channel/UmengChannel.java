/*
 * Push channel that reports PushType.Other for its saved token and binding; all other behaviour
 * comes from PushChannel.
 */
package app.push.channel;

import android.content.Context;

import com.selmetix.imlib.bean.PushType;

import push.manager.PushCallback;

public class UmengChannel extends PushChannel {

    public UmengChannel(Context context, PushCallback callback) {
        super(context, callback);
    }

    @Override
    public PushType getType() {
        return PushType.Other;
    }
}
