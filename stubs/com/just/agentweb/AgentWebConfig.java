// Stand-in for AgentWeb: global settings; debug() turns on WebView debugging.
package com.just.agentweb;

public class AgentWebConfig {
    public static boolean DEBUG = false;

    public static void debug() {
        DEBUG = true;
        android.webkit.WebView.setWebContentsDebuggingEnabled(true);
    }
}
