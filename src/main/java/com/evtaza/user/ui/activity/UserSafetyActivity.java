/*
 * Account security menu whose entries live in the bound layout and UserSafetyViewModel. The only
 * logic in the activity is a check, on every resume, of whether a pay password exists.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserSafetyBindingImpl;
import com.evtaza.user.vm.UserSafetyViewModel;
import com.selmetix.kit.common.WindActivity;

/**
 * 账号与安全: login password, pay password (set, or change and find once it is set), security question.
 */
@Route(path = "/v24/user/safety")
public class UserSafetyActivity extends WindActivity<ActivityUserSafetyBindingImpl, UserSafetyViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_safety;
    }

    @Override
    public int initVariableId() {
        // The layout's data-binding variable that receives the view model.
        return BR.userSafetyViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on first show and again after returning from another screen, for example
        // after setting a pay password there. That keeps the pay-password entries in line with the
        // latest state.
        viewModel.checkPayPasswordExists();
    }

    @Override
    public UserSafetyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserSafetyViewModel.class);
    }
}
