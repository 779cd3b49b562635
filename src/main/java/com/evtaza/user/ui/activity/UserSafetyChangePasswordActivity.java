/*
 * Screen for changing the login password, with its fields and submission in the bound layout and
 * UserSafetyChangePasswordViewModel. The activity only wires up the layout, the binding variable,
 * the view model and the toolbar.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserSafetyChangePasswordBindingImpl;
import com.evtaza.user.vm.UserSafetyChangePasswordViewModel;
import com.selmetix.kit.common.WindActivity;

/**
 * 修改登录密码: the new password twice.
 */
@Route(path = "/v25/user/safety/change/password")
public class UserSafetyChangePasswordActivity extends WindActivity<ActivityUserSafetyChangePasswordBindingImpl, UserSafetyChangePasswordViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_safety_change_password;
    }

    @Override
    public int initVariableId() {
        // The layout's data-binding variable; it has to match the variable declared in
        // activity_user_safety_change_password.
        return BR.changePasswordViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public UserSafetyChangePasswordViewModel initViewModel() {
        // Scoped to this activity, so typed values held in the view model outlive a rotation.
        return ViewModelProviders.of(this).get(UserSafetyChangePasswordViewModel.class);
    }
}
