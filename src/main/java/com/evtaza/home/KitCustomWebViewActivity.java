/*
 * Opens the server's sign-in page inside AgentWeb. initData builds the url from the client's base
 * url, attaches token and user id headers for that url, and loads it into webParent. The pause,
 * resume and destroy overrides pass each lifecycle step on to the same AgentWeb.
 */
package com.evtaza.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.home.vm.KitCustomWebViewViewModel;
import com.evtaza.home.web.CoolIndicatorLayout;
import com.just.agentweb.AgentWeb;
import com.selmetix.imlib.WindClient;
import com.selmetix.kit.common.WindActivity;

import java.util.HashMap;
import java.util.Map;

import app.session.AccountStore;
import home.BR;
import home.databinding.KitActivityCutsomWebviewBindingImpl;

/**
 * 自定义网页：签到页（/home/sign/in），打开服务器的签到页面 /api/signIn/page，带上登录凭据
 */
@Route(path = "/home/sign/in")
public class KitCustomWebViewActivity extends WindActivity<KitActivityCutsomWebviewBindingImpl, KitCustomWebViewViewModel> {

    public AgentWeb agentWeb;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_cutsom_webview;
    }

    @Override
    public int initVariableId() {
        return BR.customWebViewModel;
    }

    @Override
    public KitCustomWebViewViewModel initViewModel() {
        return ViewModelProviders.of(this).get(KitCustomWebViewViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        String url = WindClient.getInstance().getBaseUrl() + "/api/signIn/page";
        Map<String, String> headers = new HashMap<>();
        // The token and the user id are read once, when the page is built; additionalHttpHeader
        // keys them to this url.
        headers.put("w-token", AccountStore.getToken());
        headers.put("w-userId", String.valueOf(AccountStore.getUserId()));
        // An index of -1 appends the web view at the end of webParent, and the -1, -1 layout
        // params make it fill the parent in both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webParent, -1, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(new CoolIndicatorLayout(this))
                .additionalHttpHeader(url, headers)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onPause() {
        // agentWeb is created in initData, so these overrides rely on it having run; the web view
        // is paused before the activity.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
