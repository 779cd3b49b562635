/*
 * Reports a push token or error text, tagged with its PushType.
 */
package push.manager;

import com.selmetix.imlib.bean.PushType;

public interface PushCallback {

    void onReceivedToken(PushType type, String token);

    void onError(PushType type, String error);
}
