/*
 * Lists a group's admins with a search box. The group id comes from the "roomId" extra, initData
 * loads that group's admins into a vertical list, and each search edit is filtered through
 * GroupTranslateOwnerViewModel, which the layout binds as groupTranslateOwnerViewModel.
 */
package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupTranslateOwnerViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupTranslateOwnerBindingImpl;
import group.binding.BR;

@Route(path = "/v27/group/translate/owner")
public class GroupTranslateOwnerActivity extends WindActivity<KitActivityGroupTranslateOwnerBindingImpl, GroupTranslateOwnerViewModel> {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_translate_owner;
    }

    @Override
    public int initVariableId() {
        return BR.groupTranslateOwnerViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads "roomId"; the id is 0 when the extra is absent.
        groupId = getIntent().getLongExtra("roomId", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchInput.addTextChangedListener(new SearchWatcher(word -> viewModel.filterMembers(word)));
        // Loading starts after the layout manager and the search watcher are in place.
        viewModel.loadAdmins(groupId);
    }

    @Override
    public GroupTranslateOwnerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GroupTranslateOwnerViewModel.class);
    }
}
