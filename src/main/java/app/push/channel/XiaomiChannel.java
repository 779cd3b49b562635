/*
 * Push channel that uses PushType.XiaoMI for its saved token and server binding; all other
 * behaviour comes from PushChannel.
 */
package app.push.channel;

import android.content.Context;

import com.selmetix.imlib.bean.PushType;

import push.manager.PushCallback;

public class XiaomiChannel extends PushChannel {

    public XiaomiChannel(Context context, PushCallback callback) {
        super(context, callback);
    }

    @Override
    public PushType getType() {
        return PushType.XiaoMI;
    }
}
