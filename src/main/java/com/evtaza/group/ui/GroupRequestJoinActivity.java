package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.evtaza.group.R;
import com.evtaza.group.vm.GroupRequestJoinDescViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupRequestJoinBindingImpl;
import group.binding.BR;

/**
 * 申请入群: ask to join a group (extra "gid") with a message. No route names this screen in the
 * code; it is opened by its class.
 */
public class GroupRequestJoinActivity extends WindActivity<KitActivityGroupRequestJoinBindingImpl, GroupRequestJoinDescViewModel> {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_request_join;
    }

    @Override
    public int initVariableId() {
        return BR.requestJoinDescViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        groupId = getIntent().getLongExtra("gid", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setGroupId(groupId);
    }

    @Override
    public GroupRequestJoinDescViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GroupRequestJoinDescViewModel.class);
    }
}
