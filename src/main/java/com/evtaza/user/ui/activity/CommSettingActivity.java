/*
 * Screen registered with ARouter under its route path and built on WindActivity with data binding.
 * Its overrides supply only the layout, the binding variable id and CommSettingViewModel, so the
 * settings behaviour lives in that ViewModel and the layout. onCreate then sets up the toolbar.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.user.R;
import com.evtaza.user.vm.CommSettingViewModel;
import com.selmetix.kit.common.WindActivity;

import app.user.databinding.ActivityCommSettingBindingImpl;
import kit.user.databinding.BR;

/**
 * 通用设置
 */
@Route(path = "/comm/setting")
public class CommSettingActivity extends WindActivity<ActivityCommSettingBindingImpl, CommSettingViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_comm_setting;
    }

    @Override
    public int initVariableId() {
        return BR.commSettingViewModel;
    }

    @Override
    public CommSettingViewModel initViewModel() {
        // Scoped to this activity through ViewModelProviders.of(this), so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(CommSettingViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }
}
