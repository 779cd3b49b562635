/*
 * Shows the muted members of one group. The id comes from the "roomId" extra, not "gid", and
 * initData sets a vertical layout on the banned list before asking GroupMemberBannedListViewModel
 * to load that group's muted members; the layout binds the view model as bannedListViewModel.
 */
package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupMemberBannedListViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupMemberBannedListBindingImpl;
import group.binding.BR;

@Route(path = "/v26/group/member/banned/list")
public class GroupMemberBannedListActivity extends WindActivity<KitActivityGroupMemberBannedListBindingImpl, GroupMemberBannedListViewModel> {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_member_banned_list;
    }

    @Override
    public int initVariableId() {
        return BR.bannedListViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This screen reads the key "roomId"; a caller that passes only "gid" gets 0 here.
        groupId = getIntent().getLongExtra("roomId", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.bannedList.setLayoutManager(new LinearLayoutManager(this));
        // Loading starts only after the list has its layout manager.
        viewModel.loadBannedMembers(groupId);
    }

    @Override
    public GroupMemberBannedListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GroupMemberBannedListViewModel.class);
    }
}
