// Stand-in for AgentWeb: loads pages into the WebView.
package com.just.agentweb;

import java.util.Map;

public interface IUrlLoader {
    void loadUrl(String url, Map<String, String> headers);

    void reload();
}
