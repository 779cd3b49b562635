/*
 * Push channel that uses PushType.Vivo for its saved token and server binding; all other behaviour
 * comes from PushChannel.
 */
package app.push.channel;

import android.content.Context;

import com.selmetix.imlib.bean.PushType;

import push.manager.PushCallback;

public class VivoChannel extends PushChannel {

    public VivoChannel(Context context, PushCallback callback) {
        super(context, callback);
    }

    @Override
    public PushType getType() {
        return PushType.Vivo;
    }
}
