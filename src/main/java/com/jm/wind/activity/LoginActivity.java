/*
 * Login screen with account and phone login fragments in a ViewPager2 under matching tabs, plus QQ
 * and WeChat sign-in. onCreate asks ActivityStack to close other activities and wires the tabs.
 * initData builds the pages and prompts for push permission when notifications are off.
 * initViewObservable listens on event-bus channels for latency values and WeChat codes. QQ results
 * arrive in onActivityResult and go to TencentLoginHelper, which reports back through
 * kitTencentLoginListener.
 */
package com.jm.wind.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jm.wind.R;
import com.jm.wind.vm.LoginViewModel;
import com.selmetix.kit.common.WindActivity;

import app.ui.dialog.ActivityStack;
import app.binding.BR;
import app.binding.layout.ActivityLoginBinding;
import app.login.push.PushPermissionDialog;
import app.login.thirdparty.ThirdPartyLoginHandler;
import app.kit.tencent.TencentLoginHelper;

@Route(path = "/wind/login")

public class LoginActivity extends WindActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Callback for TencentLoginHelper. A successful login opens the home route and closes this
     * screen, while a failed login only shows an error toast.
     */
    public ThirdPartyLoginHandler kitTencentLoginListener = new ThirdPartyLoginHandler() {
        @Override
        public void onLoginFailed() {
            showErrorToast("QQ 登录授权失败2");
        }

        @Override
        public void onLoginSucceeded() {
            ARouter.getInstance().build("/home/kit/").navigation();
            finishActivity();
        }
    };

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Pages are created by route: position 0 is the account-login fragment and any other
        // position, here only 1, the phone-login fragment. This order must match the tab labels
        // set in onCreate.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return (Fragment)ARouter.getInstance().build("/wind/login/account").navigation();
                } else {
                    return (Fragment)ARouter.getInstance().build("/wind/login/phone").navigation();
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        // Only users whose app notifications are disabled see the push-permission dialog.
        if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            PushPermissionDialog.createPushPermissionDialog(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observers are bound to this activity's lifecycle, so they stop when it is destroyed;
        // each ping value goes to the view model for display.
        LiveEventBus.get("ping", Integer.class).observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LoginActivity.this.viewModel.showLatency(integer);
            }
        });
        LiveEventBus.get("wx_login", String.class).observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty code from the WeChat channel counts as failed authorisation; any
                // other code is handed to the view model to finish the login.
                if (TextUtils.isEmpty(s)) {
                    showErrorToast("微信授权失败");
                } else {
                    LoginActivity.this.viewModel.loginWithWeChat(s);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the QQ login
        if (requestCode == 11101) {
            // Without result data there is nothing for the helper to parse, so an error toast is
            // shown and the helper is skipped.
            if (data == null) {
                showErrorToast("QQ 登录授权失败1");
                return ;
            }
            TencentLoginHelper.handleLoginResult(requestCode, resultCode, data, kitTencentLoginListener);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false is passed to setupToolbar here, unlike the other screens, which pass true.
        setupToolbar(binding.toolbar, false);
        // Asks ActivityStack to finish every activity except this one, matched by simple class
        // name.
        ActivityStack.getInstance().finishOthers(LoginActivity.class.getSimpleName());


        // Auto-refresh is on, so tabs are relabelled if the adapter changes. Labels follow
        // position: 0 for account login and 1 for phone login, matching createFragment.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    if (position == 0)
                        tab.setText("账号登录");
                    else {
                        tab.setText("手机号登录");
                    }
            }
        }).attach();
    }
}
