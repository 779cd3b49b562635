// Stand-in for AgentWeb: applies settings to a WebView.
package com.just.agentweb;

import com.tencent.smtt.sdk.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
