/*
 * Shows the announcement of the group whose id arrives in the gid extra. The id reaches the view
 * model only through the GroupViewModelFactory built in initViewModel.
 */
package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupAnnouncementViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupAnnouncementBindingImpl;
import group.binding.BR;

@Route(path = "/v7/group/announcement")
public class GroupAnnouncementActivity extends WindActivity<KitActivityGroupAnnouncementBindingImpl, GroupAnnouncementViewModel> {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_announcement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so if the view model is built during that call, the factory
        // gets the real id and not the default 0. A missing extra also gives 0.
        groupId = getIntent().getLongExtra("gid", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public GroupAnnouncementViewModel initViewModel() {
        // The factory is used only when no instance exists yet. After a rotation, the existing
        // view model keeps the id it was first built with.
        return ViewModelProviders.of(this, new GroupViewModelFactory(getApplication(), groupId)).get(GroupAnnouncementViewModel.class);
    }
}
