/*
 * Screen for picking group members to remove. It reads the group id from the "gid" extra (0 when
 * absent), sets up a vertical member list and a search box, and passes the id and each search word
 * to GroupKickUserViewModel, which the layout binds as kickViewModel.
 */
package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupKickUserViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupKickMemberBindingImpl;
import group.binding.BR;

@Route(path = "/v4/group/kick/member")
public class GroupKickMemberActivity extends WindActivity<KitActivityGroupKickMemberBindingImpl, GroupKickUserViewModel> {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_kick_member;
    }

    @Override
    public int initVariableId() {
        return BR.kickViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the id is already set for anything the base class runs
        // during that call.
        groupId = getIntent().getLongExtra("gid", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each edit of the search box passes the whole current text to filterMembers.
        binding.searchInput.addTextChangedListener(new SearchWatcher(word -> viewModel.filterMembers(word)));
        viewModel.setGroupId(groupId);
    }

    @Override
    public GroupKickUserViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GroupKickUserViewModel.class);
    }
}
