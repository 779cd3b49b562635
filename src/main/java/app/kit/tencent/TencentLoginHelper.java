/*
 * Hands the result of the QQ login activity to the QQ SDK, which reports it to the login listener.
 */
package app.kit.tencent;

import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class TencentLoginHelper {

    public static boolean handleLoginResult(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }
}
