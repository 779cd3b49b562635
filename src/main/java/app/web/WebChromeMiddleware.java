/*
 * Sits in the chrome-client middleware chain and logs JavaScript alerts and progress changes.
 * Every call is handed to the base class, so the alert's return value and the progress handling
 * both come from it.
 */
package app.web;

import android.util.Log;

import com.just.agentweb.MiddlewareWebChromeBase;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

public class WebChromeMiddleware extends MiddlewareWebChromeBase {

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.i("Info", "onJsAlert:" + url);
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Log.i("Info", "onProgressChanged:");
    }
}
