// Stand-in for AgentWeb: the page's prompts and messages, shown with plain dialogs and toasts.
package com.just.agentweb;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.tencent.smtt.sdk.WebView;

public class AgentWebUIControllerImplBase {
    protected static final String TAG = AgentWebUIControllerImplBase.class.getSimpleName();
    WebView webView;

    public void onSelectItemsPrompt(WebView view, String message, String[] selectList, final Handler.Callback callback) {
        new AlertDialog.Builder(view.getContext()).setTitle(message).setItems(selectList, (dialog, which) -> {
            Message msg = Message.obtain();
            msg.what = which;
            if (callback != null) callback.handleMessage(msg);
        }).show();
    }

    public void onShowMessage(String message, String intent) {
        if (webView != null) Toast.makeText(webView.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
