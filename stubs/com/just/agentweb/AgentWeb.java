// Stand-in for the X5 AgentWeb fork: builds a platform WebView into a parent with indicator, error view, client chains and extra headers.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public final class AgentWeb implements WebLifeCycle, IUrlLoader, WebCreator {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;
    private final FrameLayout frame;
    private final CommonBuilder builder;
    private View errorView;

    private AgentWeb(CommonBuilder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicator != null) frame.addView(builder.indicator, builder.indicator.offerLayoutParams());
        if (builder.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(builder.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View retry = builder.errorClickId != 0 ? errorView.findViewById(builder.errorClickId) : null;
            (retry != null ? retry : errorView).setOnClickListener(v -> reload());
            frame.addView(errorView);
        }
        builder.parent.addView(frame, builder.index, builder.layoutParams);

        if (builder.settings != null) {
            builder.settings.toSetting(webView);
            if (builder.settings instanceof AbsAgentWebSettings) {
                AbsAgentWebSettings settings = (AbsAgentWebSettings) builder.settings;
                settings.bindAgentWebSupport(this);
                settings.setDownloader(webView, null);
            }
        }
        WebViewClient client = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        for (int i = builder.clientMiddlewares.length - 1; i >= 0; i--) {
            builder.clientMiddlewares[i].setDelegate(client);
            client = builder.clientMiddlewares[i];
        }
        webView.setWebViewClient(new Outer(client));
        WebChromeClient chrome = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        for (int i = builder.chromeMiddlewares.length - 1; i >= 0; i--) {
            builder.chromeMiddlewares[i].setDelegate(chrome);
            chrome = builder.chromeMiddlewares[i];
        }
        final WebChromeClient chain = chrome;
        // Only progress and JavaScript alerts reach the chrome-client chain; other callbacks, such
        // as titles or file choosers, get WebChromeClient's defaults, while the library forwards
        // them all.
        webView.setWebChromeClient(new MiddlewareWebChromeBase() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (builder.indicator != null) {
                    builder.indicator.setProgress(newProgress);
                    if (newProgress >= 100) builder.indicator.hide();
                }
                chain.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
                return chain.onJsAlert(view, url, message, result);
            }
        });
        if (builder.uiController != null) builder.uiController.webView = webView;
    }

    /** Shows the indicator and the error view around the chain of page clients. */
    private final class Outer extends MiddlewareWebClientBase {
        Outer(WebViewClient chain) {
            setDelegate(chain);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (builder.indicator != null) builder.indicator.show();
            if (errorView != null) errorView.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (errorView != null) errorView.setVisibility(View.VISIBLE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return builder.permissionInterceptor;
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        Map<String, String> all = new HashMap<>(builder.headers);
        if (headers != null) all.putAll(headers);
        webView.loadUrl(url, all);
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
        webView.stopLoading();
        webView.destroy();
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.index = index;
            builder.layoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            builder.indicator = indicator;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;
        private AgentWebUIControllerImplBase uiController;
        private int errorLayout;
        private int errorClickId;
        private MiddlewareWebChromeBase[] chromeMiddlewares = new MiddlewareWebChromeBase[0];
        private MiddlewareWebClientBase[] clientMiddlewares = new MiddlewareWebClientBase[0];
        private final Map<String, String> headers = new HashMap<>();

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        /**
         * The security type is ignored here; the library uses it to check JavaScript interfaces
         * added to the page.
         */
        public CommonBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase uiController) {
            this.uiController = uiController;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            chromeMiddlewares = append(chromeMiddlewares, middleware);
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            clientMiddlewares = append(clientMiddlewares, middleware);
            return this;
        }

        /**
         * Ignored here; in the library this decides whether links to other apps open at once,
         * after asking, or not at all.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            return this;
        }

        /**
         * Does nothing here; in the library it stops the WebView from loading URLs whose scheme no
         * app can handle.
         */
        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        /**
         * The url is ignored, so these headers go with every page load; the library keeps headers
         * per url.
         */
        public CommonBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            if (headers != null) this.headers.putAll(headers);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }

        private static <T> T[] append(T[] array, T item) {
            T[] result = java.util.Arrays.copyOf(array, array.length + 1);
            result[array.length] = item;
            return result;
        }
    }
}
