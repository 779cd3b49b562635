/*
 * Checks the present pay password. Each completed entry in the code field goes to
 * checkPayPassword. On a wrong code the view model calls onPayPasswordInputError through
 * PayPasswordErrorListener, which clears the field so the user can type again.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.UserPayActivityChangePayPasswordBindingImpl;
import com.evtaza.user.vm.UserSafetyChangePayPasswordViewModel;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;

/**
 * 修改支付密码, step 1: the present pay password, checked before the new one is set.
 */
@Route(path = "/user/safety/change/pay/password")
public class UserSafetyChangePayPasswordActivity extends WindActivity<UserPayActivityChangePayPasswordBindingImpl, UserSafetyChangePayPasswordViewModel>
        implements UserSafetyChangePayPasswordViewModel.PayPasswordErrorListener {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_pay_activity_change_pay_password;
    }

    @Override
    public int initVariableId() {
        return BR.changePayPasswordViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // The listener is set before the input callback is installed, so the first check can
        // already report an error.
        viewModel.setListener(this);
        binding.passwordInput.setNumberCodeCallback(new KitBasePasswordInputView.NumberCodeCallback() {
            @Override
            public void onResult(String number) {
                // Each complete entry triggers one check.
                viewModel.checkPayPassword(number);
            }
        });
    }

    @Override
    public void onPayPasswordInputError() {
        // Only the field is cleared here, and the screen stays open for another try.
        binding.passwordInput.input.setText("");
    }

    @Override
    public UserSafetyChangePayPasswordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserSafetyChangePayPasswordViewModel.class);
    }
}
