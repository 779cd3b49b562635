// Stand-in for the X5 AgentWeb fork: its chrome client base class.
package com.just.agentweb;

import com.tencent.smtt.sdk.WebChromeClient;

public class KKWebChromeClient extends WebChromeClient {
}
