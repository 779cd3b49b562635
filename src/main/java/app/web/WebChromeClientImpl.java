/*
 * Passes each page-load progress update to the base chrome client unchanged, then logs the value
 * together with the view under a fixed tag.
 */
package app.web;

import android.util.Log;

import com.just.agentweb.KKWebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class WebChromeClientImpl extends KKWebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Log.i("CommonWebChromeClient", "onProgressChanged:"+newProgress +"  view:"+view);
    }
}
