// Stand-in for AgentWeb: gives the WebView it built.
package com.just.agentweb;

import com.tencent.smtt.sdk.WebView;

public interface WebCreator {
    WebView getWebView();
}
