package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtaza.group.R;
import com.evtaza.group.vm.GroupMemberRequestViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupMemberRequestBindingImpl;
import group.binding.BR;

/**
 * 入群申请: the join requests of the groups I own or manage, to accept or reject. No route names
 * this screen in the code; it is opened by its class.
 */
public class GroupMemberRequestActivity extends WindActivity<KitActivityGroupMemberRequestBindingImpl, GroupMemberRequestViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_member_request;
    }

    @Override
    public int initVariableId() {
        return BR.memberRequestViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.requestList.setLayoutManager(new LinearLayoutManager(this));
        viewModel.loadGroupMemberRequests();
    }

    @Override
    public GroupMemberRequestViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GroupMemberRequestViewModel.class);
    }
}
