/*
 * Screen registered with ARouter under its route path and built on WindActivity with data binding.
 * The three overrides tell WindActivity which layout, binding variable id and ViewModel to use,
 * and everything the screen does comes from ChangeUserSignViewModel and the layout. onCreate adds
 * only the toolbar.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.user.R;
import com.evtaza.user.vm.ChangeUserSignViewModel;
import com.selmetix.kit.common.WindActivity;

import app.user.databinding.ActivityChangeUserSignBindingImpl;
import kit.user.databinding.BR;

/**
 * 修改个性签名
 */
@Route(path = "/v31/mine/change/sign")
public class ChangeUserSignActivity extends WindActivity<ActivityChangeUserSignBindingImpl, ChangeUserSignViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_change_user_sign;
    }

    @Override
    public int initVariableId() {
        return BR.changeUserSignViewModel;
    }

    @Override
    public ChangeUserSignViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it survives
        // configuration changes such as rotation.
        return ViewModelProviders.of(this).get(ChangeUserSignViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so binding.toolbar is read only once the base class has done
        // its setup.
        setupToolbar(binding.toolbar, true);
    }
}
