/*
 * Account-entry screen that starts the forgotten-password flow and opens at its route path. It
 * inflates the account-input layout and binds ForgetPasswordViewModel to it as
 * BR.forgetPasswordViewModel. The view model comes from ViewModelProviders, so the same instance
 * survives configuration changes. Everything else the screen does is left to that view model.
 */
package com.jm.wind.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jm.wind.R;
import com.jm.wind.vm.ForgetPasswordViewModel;
import com.selmetix.kit.common.WindActivity;

import app.binding.BR;
import app.binding.layout.ActivityForgetPasswordInputAccountBinding;

@Route(path = "/wind/login/forget/password/input/account")

public class ForgetPasswordActivity extends WindActivity<ActivityForgetPasswordInputAccountBinding, ForgetPasswordViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_forget_password_input_account;
    }

    @Override
    public int initVariableId() {
        return BR.forgetPasswordViewModel;
    }

    @Override
    public ForgetPasswordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ForgetPasswordViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read only after super.onCreate, and true is passed to setupToolbar as in the
        // other forgotten-password screens.
        setupToolbar(binding.toolbar, true);
    }
}
