/*
 * A movement method that lets links and clickable spans in message text react to taps, shared as
 * one instance created on first request and reused after.
 */
package im.kit.widget.text;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * 消息文本的点击处理：链接和可点击的片段（@ 某人）响应点击
 */
public class LinkMovementHelper extends LinkMovementMethod {

    private static LinkMovementHelper instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkMovementHelper();
        }
        return instance;
    }
}
