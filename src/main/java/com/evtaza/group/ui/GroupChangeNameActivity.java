/*
 * Screen for renaming the group whose id arrives in the gid extra. The id is handed to the view
 * model through a GroupViewModelFactory, and the view model is bound under changeNameViewModel.
 */
package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupChangeNameViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupChangeNameBindingImpl;
import group.binding.BR;

@Route(path = "/v6/group/change/name")
public class GroupChangeNameActivity extends WindActivity<KitActivityGroupChangeNameBindingImpl, GroupChangeNameViewModel> {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_change_name;
    }

    @Override
    public int initVariableId() {
        return BR.changeNameViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the id is set before the factory could be built. If the
        // extra is missing, the id is 0.
        groupId = getIntent().getLongExtra("gid", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public GroupChangeNameViewModel initViewModel() {
        // The provider calls the factory only when it has no instance. Later calls return the view
        // model that holds the first id.
        return ViewModelProviders.of(this, new GroupViewModelFactory(getApplication(), groupId)).get(GroupChangeNameViewModel.class);
    }
}
