// Stand-in for the X5 AgentWeb fork: its web client base class.
package com.just.agentweb;

import com.tencent.smtt.sdk.WebViewClient;

public class KKWebViewClient extends WebViewClient {
}
