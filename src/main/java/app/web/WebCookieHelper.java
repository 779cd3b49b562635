/*
 * Writes a map of cookies for one URL into the shared cookie manager, then flushes them with a
 * sync.
 */
package app.web;

import android.content.Context;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

public class WebCookieHelper extends WebViewClient {

    public static void setCookies(Context context, String url, Map<String, String> cookies) {

        // The sync manager is created here so that the getInstance call at the end has an instance
        // to return.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Each entry becomes one "key=value" cookie string; an empty map sets nothing but still
        // syncs.
        for (String str:cookies.keySet())
            cookieManager.setCookie(url, str+"="+cookies.get(str));
        CookieSyncManager.getInstance().sync();
    }

}
