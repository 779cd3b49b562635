/*
 * Picks one push channel for the device and routes lifecycle and token calls to it through a
 * process-wide singleton. init must run first: it stores the Context and asks detectPushType which
 * SDK or ROM check matches. It then builds the channel for that type with the caller's
 * PushCallback and registers it. Each later method forwards to that channel and does nothing while
 * no channel exists; start, pause and release forward to stopPush, bindSavedToken and startPush
 * respectively.
 */
package push.manager;

import android.content.Context;
import android.text.TextUtils;

import com.selmetix.imlib.bean.PushType;

import app.push.channel.HuaweiChannel;
import app.push.channel.FcmChannel;
import app.push.channel.MeizuChannel;
import app.push.channel.OppoChannel;
import app.push.channel.UmengChannel;
import app.push.channel.VivoChannel;
import app.push.channel.XiaomiChannel;
import app.push.channel.PushChannel;
import core.app.main.push.rom.RomUtils;
import com.heytap.mcssdk.PushManager;
import com.vivo.push.PushClient;

public class PushManager2 {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile PushManager2 instance;
    public PushChannel pushChannel;
    public Context context;

    public static PushManager2 getInstance() {
        if (instance == null) {
            synchronized (PushManager2.class) {
                if (instance == null) {
                    instance = new PushManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Calling init again replaces the channel and registers the new one; the earlier channel gets
     * no more calls from this class.
     */
    public void init(Context context, PushCallback callback) {
        this.context = context;

        // Pick the vendor channel matching the device, falling back to the generic one
        PushType type = detectPushType();
        if (type == PushType.XiaoMI &&
                !TextUtils.isEmpty("YOUR_XIAOMI_APP_ID") &&
                !TextUtils.isEmpty("YOUR_XIAOMI_APP_KEY")) {
            pushChannel = new XiaomiChannel(context, callback);
        } else if (type == PushType.Vivo &&
                !TextUtils.isEmpty("YOUR_VIVO_APP_ID") &&
                !TextUtils.isEmpty("YOUR_VIVO_APP_KEY")) {
            pushChannel = new VivoChannel(context, callback);
        } else if (type == PushType.Oppo &&
                !TextUtils.isEmpty("YOUR_OPPO_APP_KEY") &&
                !TextUtils.isEmpty("YOUR_OPPO_APP_SECRET")) {
            pushChannel = new OppoChannel(context, callback);
        } else if (type == PushType.Huawei &&
                !TextUtils.isEmpty("YOUR_HUAWEI_APP_ID")) {
            pushChannel = new HuaweiChannel(context, callback);
        } else if (type == PushType.Meizu &&
                !TextUtils.isEmpty("YOUR_MEIZU_APP_ID") &&
                !TextUtils.isEmpty("YOUR_MEIZU_APP_KEY")) {
            pushChannel = new MeizuChannel(context, callback);
        } else if (type == PushType.FCM) {
            pushChannel = new FcmChannel(context, callback);
        } else {
            // Any type without its own branch, including Other, gets the generic channel.
            pushChannel = new UmengChannel(context, callback);
        }

        if (pushChannel != null) {
            pushChannel.registerPush();
        }
    }

    public void start() {
        if (pushChannel != null) {
            pushChannel.stopPush();
        }

    }

    public void pause() {
        if (pushChannel != null) {
            pushChannel.bindSavedToken();
        }
    }

    public void release() {
        if (pushChannel != null) {
            pushChannel.startPush();
        }
    }

    /**
     * The first match wins, so the two SDK support checks take precedence over the ROM checks. It
     * reads the context stored by init, which is why init assigns the context before calling it.
     */
    public final PushType detectPushType() {
        if (PushManager.isSupportPush(context)) {
            return PushType.Oppo;
        } else if (PushClient.getInstance(context).isSupport()) {
            return PushType.Vivo;
        } else if (RomUtils.isHuawei()) {
            return PushType.Huawei;
        } else if (RomUtils.isXiaomi()) {
            return PushType.XiaoMI;
        } else if (RomUtils.isMeizu()) {
            return PushType.Meizu;
        } else {
            return PushType.Other;
        }
    }

    /**
     * Tokens set before init are dropped, as there is no channel to bind them to.
     */
    public void setToken(String token) {
        if (pushChannel != null) {
            pushChannel.bindToken(token);
        }
    }
}
