/*
 * Shows a website inside the discover tab. The view model calls onDiscoverWebLoaded with a
 * response, which sets the title and passes the site URL to loadWebPage. loadWebPage adds account
 * headers and calls loadUrl2. On first use loadUrl2 builds one AgentWeb inside
 * binding.emptyLayout, and after that it only loads the new URL with new headers. The agentWeb
 * field is the shared state: lifecycle callbacks forward pause, resume and destroy to it, toolbar
 * icons reload or go back in it, and closePage and destroyWeb tear it down so the next load builds
 * a fresh one.
 */
package app.home.ui;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.download.library.Extra;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.KKWebViewClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebListenerManager;
import com.evtaza.home.R;
import com.evtaza.home.vm.DiscoverViewModel;
import com.evtaza.home.web.CoolIndicatorLayout;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;
import com.selmetix.imlib.api.response.ApiDiscoverWebResponse;

import app.session.AccountStore;
import app.common.data.web.WebsiteUtils;
import app.ui.dialog.BaseMvvmFragment;
import app.common.ui.widget.decoration.SpacingItemDecoration;
import home.BR;
import home.databinding.FragmentDiscoverBinding;
import app.web.WebChromeClientImpl;
import app.web.WebChromeMiddleware;
import app.web.WebClientMiddleware;
import app.web.WebUiController;
import com.download.library.ResourceRequest;
import app.log.Logger;

import java.util.HashMap;
import java.util.Map;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;

public class DiscoverFragment extends BaseMvvmFragment<FragmentDiscoverBinding, DiscoverViewModel> implements DiscoverViewModel.WebLoadListener {

    /**
     * Null until the first loadUrl2 call, and null again after destroyWeb or onDestroyView.
     * Callers outside loadUrl2 check for null before they use it.
     */
    public AgentWeb agentWeb;

    /**
     * Handed to the builder in loadUrl2 as the page client. It times each page load and drops one
     * kind of app link, and leaves everything else to KKWebViewClient.
     */
    public KKWebViewClient webViewClient = new KKWebViewClient() {

        /**
         * 记录加载每一个网址的加载耗时
         */
        public HashMap<String, Long> pageStartTimes = new HashMap<>();

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (pageStartTimes.get(url) != null) {
                Logger.info("加载" + url + "耗时：" + (System.currentTimeMillis() - pageStartTimes.get(url)) + "ms");
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            pageStartTimes.put(s, System.currentTimeMillis());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String NOT_SUPPORT_SCHEME = "intent://";
            String PACKAGE = "com.youku.phone";
            if (url.startsWith(NOT_SUPPORT_SCHEME) && url.contains(PACKAGE)) {
                return true;//禁止加载
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * Returns false for every URL and permission set, so no permission request is intercepted
     * here. loadUrl2 registers it on the builder.
     */
    public PermissionInterceptor permissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            return false;
        }
    };

    @Override
    public void onDestroyView() {
        // Destroys the web view before the base class tears down the view hierarchy. The field is
        // cleared so that a recreated view builds a new AgentWeb rather than loading into one tied
        // to the old container.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Keeps the web view's lifecycle in step with the fragment. Before the first page load
        // there is nothing to pause or resume.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void initViews() {
        super.initViews();
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).navigationBarDarkIcon(true).titleBar(binding.toolbar).init();
        }

        // From here the view model can call back onDiscoverWebLoaded, which uses both binding and
        // the view model.
        viewModel.registerWebLoadListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), 0));
        binding.recyclerView.setAdapter(new BindingRecyclerViewAdapter<>());

        // The flag is set on the host activity's window, so it affects the whole activity and not
        // only this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        binding.ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner image clears the loading and empty flags and destroys the web view;
                // see closePage.
                closePage();
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentWeb != null) {
                    // The search icon reloads the current page, and the menu icon below goes back
                    // in web history. Before a page is loaded, both do nothing.
                    agentWeb.getUrlLoader().reload();
                }
            }
        });

        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentWeb != null) {
                    agentWeb.back();
                }
            }
        });

        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/home/sign/in").navigation();
            }
        });
    }

    @Override
    public int getBindingVariableId() {
        return BR.DiscoverVM;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_discover;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDiscoverWebLoaded(final ApiDiscoverWebResponse response) {
        // The URL comes from WebsiteUtils.toUrl. A second response reuses the existing web view
        // through the reuse path in loadUrl2.
        viewModel.title.set(response.getName());
        loadWebPage(WebsiteUtils.toUrl(response.getWebsite()));
    }

    public MiddlewareWebChromeBase createWebChromeMiddleware() {
        // An empty subclass, so chrome events pass through WebChromeMiddleware as it stands.
        return new WebChromeMiddleware() {
        };
    }

    public MiddlewareWebClientBase createWebClientMiddleware() {
        return new WebClientMiddleware() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads return exactly what WebClientMiddleware decides, so this
                // middleware adds no URL rules of its own.
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }

                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                boolean isIntercept = super.shouldOverrideUrlLoading(view, request);
                return isIntercept;
            }
        };
    }

    public IAgentWebSettings createWebSettings() {
        // Holds its own agentWeb, set by bindAgentWebSupport, and setDownloader reads that copy's
        // permission interceptor. setDownloader therefore relies on bindAgentWebSupport having
        // been called first.
        return new AbsAgentWebSettings() {
            public AgentWeb agentWeb;

            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                this.agentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                return super.setDownloader(webView, new DefaultDownloadImpl(DiscoverFragment.this.getActivity(), webView, agentWeb.getPermissionInterceptor()) {
                    @Override
                    public ResourceRequest createResourceRequest(String url) {
                        // Each download is built on the application context. It shows an
                        // indicator, retries up to 5 times and uses a block max time of 100000 ms,
                        // which is 100 seconds.
                        ResourceRequest request = DownloadImpl.getInstance().with(DiscoverFragment.this.getActivity().getApplicationContext());
                        request.url(url);
                        request.quickProgress();
                        request.addHeader("", "");
                        request.setEnableIndicator(true);
                        request.autoOpenIgnoreMD5();
                        request.setRetry(5);
                        request.setBlockMaxTime(100000L);
                        return request;
                    }

                    @Override
                    public void taskEnqueue(ResourceRequest request) {
                        // Every listener override only calls its super method, so progress, start
                        // and result handling stay as DownloadListenerAdapter defines them.
                        request.enqueue(new DownloadListenerAdapter() {
                            @Override
                            @DownloadingListener.MainThread
                            public void onProgress(String url, long downloaded, long length, long usedTime) {
                                super.onProgress(url, downloaded, length, usedTime);
                            }

                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                return super.onResult(throwable, path, url, extra);
                            }

                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * 关闭页面
     */
    public final void closePage() {
        // Resets the empty flag that loadWebPage set to true, and the loading flag, before the web
        // view goes.
        viewModel.loading.set(false);
        viewModel.empty.set(false);
        destroyWeb();
    }

    public final void destroyWeb() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        // The field is nulled outside the check, so it ends up null in every case. Removing the
        // container's children drops the old web view, so loadUrl2 can attach a new one to the
        // same parent.
        agentWeb = null;
        binding.emptyLayout.removeAllViews();
    }

    /**
     * 加载网页
     */
    public final void loadWebPage(String host) {
        // Stays true until closePage sets it back to false.
        viewModel.empty.set(true);

        Map<String, String> headers = new HashMap<>();
        // Every load carries the account token, the platform, the user id and the channel, and
        // wind-proxy repeats the target URL. For user id 42, win-c is sent as "42".
        headers.put("wind-a", AccountStore.getToken());
        headers.put("win-b", "Android");
        headers.put("win-c", String.valueOf(AccountStore.getUserId()));
        headers.put("win-d", AccountStore.getChannel());
        headers.put("wind-proxy", host);

        loadUrl2(host, headers);
    }

    public void loadUrl2(String url, Map<String, String> headers) {
        // Reuse path: the existing instance just loads the URL with the new headers. None of the
        // builder settings below run again for it.
        if (agentWeb != null) {
            agentWeb.getUrlLoader().loadUrl(url, headers);
            return;
        }

        // First load: builds the web view to fill binding.emptyLayout (-1 in LayoutParams is
        // MATCH_PARENT) and wires in the client, interceptor, settings, middlewares and error
        // page. additionalHttpHeader registers the headers for this URL before go loads it.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.emptyLayout, -1, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(new CoolIndicatorLayout(getActivity()))
                .setAgentWebWebSettings(createWebSettings())
                .setWebViewClient(webViewClient)
                .setWebChromeClient(new WebChromeClientImpl())
                .setPermissionInterceptor(permissionInterceptor)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new WebUiController(getActivity()))
                .setMainFrameErrorView(R.layout.kit_layout_webview_error_page, R.id.kit_webview_error_page_button)
                .useMiddlewareWebChrome(createWebChromeMiddleware())
                .useMiddlewareWebClient(createWebClientMiddleware())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .additionalHttpHeader(url, headers)
                .createAgentWeb()
                .ready()
                .go(url);

        // AgentWeb debug mode is turned on only when the app is built debuggable.
        if ((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();
        }
        // Runs only on the build path, so overscroll is disabled once for each new web view.
        agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

}
