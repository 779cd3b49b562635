/*
 * Group management screen: it reads the group id from the "gid" extra and builds
 * GroupManagerViewModel through GroupViewModelFactory, which hands that id to the view model's
 * constructor; the layout binds it as viewModel.
 */
package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupManagerViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupManagerBindingImpl;
import group.binding.BR;

@Route(path = "/v8/group/manager")
public class GroupManagerActivity extends WindActivity<KitActivityGroupManagerBindingImpl, GroupManagerViewModel> {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set first, so any initViewModel call made from super.onCreate already sees it; a missing
        // extra yields 0.
        groupId = getIntent().getLongExtra("gid", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public GroupManagerViewModel initViewModel() {
        return ViewModelProviders.of(this, new GroupViewModelFactory(getApplication(), groupId)).get(GroupManagerViewModel.class);
    }
}
