/*
 * Collects the login password through the bound layout and UserSafetyFindPayPasswordViewModel.
 * Once the view model accepts it, it calls onSetPayPasswordForResult. That opens the pay-password
 * setting screen with type 2 and the password as "data", then closes this screen.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserSafetyPayPasswordFind1BindingImpl;
import com.evtaza.user.vm.UserSafetyFindPayPasswordViewModel;
import com.selmetix.kit.common.WindActivity;

/**
 * 找回支付密码, step 1: the login password, checked before a new pay password is set (type 2).
 */
@Route(path = "/user/safety/find/pay/password/1")
public class UserSafetyFindPayPasswordActivity extends WindActivity<ActivityUserSafetyPayPasswordFind1BindingImpl, UserSafetyFindPayPasswordViewModel>
        implements UserSafetyFindPayPasswordViewModel.SetPayPasswordListener {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_safety_pay_password_find_1;
    }

    @Override
    public int initVariableId() {
        return BR.findPayPasswordViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // Without the listener, an accepted password has no way to move on to the setting screen.
        viewModel.setListener(this);
    }

    @Override
    public void onSetPayPasswordForResult(String password) {
        // Type 2 makes PayPasswordSetActivity submit the new code together with this login
        // password as its data. No request code is given and this screen finishes, so no result
        // comes back here.
        ARouter.getInstance().build("/user/wallet/password/set")
                .withInt("type", 2)
                .withString("data", password)
                .navigation();
        finish();
    }

    @Override
    public UserSafetyFindPayPasswordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserSafetyFindPayPasswordViewModel.class);
    }
}
