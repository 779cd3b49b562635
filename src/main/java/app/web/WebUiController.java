/*
 * Extends the base web UI controller: item-selection prompts go straight to the base behaviour,
 * and each shown message is also logged after the base has handled it.
 */
package app.web;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.just.agentweb.AgentWebUIControllerImplBase;
import com.tencent.smtt.sdk.WebView;

public class WebUiController extends AgentWebUIControllerImplBase {

    public WebUiController(Activity activity) {

    }

    @Override
    public void onSelectItemsPrompt(WebView view, String message, String[] selectList, Handler.Callback callback) {
        super.onSelectItemsPrompt(view, message, selectList, callback);
    }

    @Override
    public void onShowMessage(String s, String t) {
        super.onShowMessage(s, t);
        // TAG comes from the base class; only the first message argument is logged.
        Log.i(TAG, "message:" + s);
    }
}
