/*
 * Generic web page screen driven by three extras. initData copies the title into the view model,
 * picks either the data extra as the url or about:blank, and loads that in AgentWeb. For HTML
 * content it then writes the data straight into the web view. The lifecycle overrides pass each
 * step on to AgentWeb.
 */
package com.evtaza.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.home.vm.KitWebViewViewModel;
import com.evtaza.home.web.CoolIndicatorLayout;
import com.just.agentweb.AgentWeb;
import com.selmetix.kit.common.WindActivity;

import home.BR;
import home.databinding.KitActivityWebviewBindingImpl;

/**
 * 网页：extras type（1 为网址，其余为 HTML 内容）、data、title
 */
@Route(path = "/home/web/view")
public class KitWebViewActivity extends WindActivity<KitActivityWebviewBindingImpl, KitWebViewViewModel> {

    public AgentWeb agentWeb;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_webview;
    }

    @Override
    public int initVariableId() {
        return BR.webViewModel;
    }

    @Override
    public KitWebViewViewModel initViewModel() {
        return ViewModelProviders.of(this).get(KitWebViewViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        int type = getIntent().getIntExtra("type", 0);
        String data = getIntent().getStringExtra("data");
        viewModel.title.set(getIntent().getStringExtra("title"));
        // A missing type reads as 0, so data is treated as HTML. Example: type 1 with data holding
        // an address loads that address; type 0 with "<p>hi</p>" loads about:blank and then that
        // markup.
        viewModel.url.set(type == 1 ? data : "about:blank");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webParent, -1, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(new CoolIndicatorLayout(this))
                .createAgentWeb()
                .ready()
                .go(viewModel.url.get());
        if (type != 1) {
            // The base url and history url are null; the content is read as UTF-8 HTML.
            agentWeb.getWebView().loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onPause() {
        // Same order as the sign-in page: the web view pauses first and also resumes first.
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
