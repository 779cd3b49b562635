/*
 * Screen for creating a group. It gives the base activity its layout, its binding variable id and
 * a view model taken from the default provider, then sets up the toolbar. The view model reports
 * success back through CreateSuccessListener, and the screen then closes.
 */
package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.CreateGroupViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupCreateGroupBindingImpl;
import group.binding.BR;

/**
 * 创建群组
 */
@Route(path = "/create/group/kit")
public class CreateGroupActivity extends WindActivity<KitActivityGroupCreateGroupBindingImpl, CreateGroupViewModel>
        implements CreateGroupViewModel.CreateSuccessListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_create_group;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // super.initData runs first. Registering here is what lets the view model reach
        // onCreateSuccess.
        viewModel.setSuccessListener(this);
    }

    @Override
    public CreateGroupViewModel initViewModel() {
        // No factory is passed. The provider keeps one instance for this activity, so the same
        // view model survives configuration changes.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(CreateGroupViewModel.class);
    }

    @Override
    public void onCreateSuccess() {
        // Closes without setting a result, so the caller only learns that the screen ended.
        finish();
    }
}
