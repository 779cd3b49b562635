// Stand-in for the QQ Connect SDK: a login asks the QQ client on the device (package com.tencent.mobileqq) for the user's
// authorisation, for result 11101; the client's answer (the JSON of openid, access_token ... under "key_response") is handed
// to the listener by onActivityResultData. Without a QQ client the login reports an error. There is no session.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static final int REQUEST_LOGIN = 11101;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        try {
            activity.startActivityForResult(new Intent("com.tencent.mobileqq.LOGIN").setPackage("com.tencent.mobileqq")
                    .putExtra("app_id", appId).putExtra("scope", scope), REQUEST_LOGIN);
            return 0;
        } catch (ActivityNotFoundException e) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onError(new UiError(-1, "QQ login is not available", "no QQ client for app " + appId));
            });
            return -1;
        }
    }

    /** The result of the QQ client's login activity: its answer goes to the listener; false if it is not that result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || listener == null) {
            return false;
        }
        String answer = data == null ? null : data.getStringExtra("key_response");
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else if (answer == null) {
            listener.onError(new UiError(-1, "no answer from QQ", null));
        } else {
            try {
                listener.onComplete(new JSONObject(answer));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), answer));
            }
        }
        return true;
    }
}
