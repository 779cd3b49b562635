/*
 * Screen for inviting friends into the group whose id arrives in the gid extra. The id reaches the
 * view model through a GroupViewModelFactory, the friends show in a vertical list, and search text
 * is passed to the view model to filter that list.
 */
package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupInviteFriendViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupInviteFriendBindingImpl;
import group.binding.BR;

@Route(path = "/v3/group/invite/from/friends")
public class GroupInviteFriendActivity extends WindActivity<KitActivityGroupInviteFriendBindingImpl, GroupInviteFriendViewModel> {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_invite_friend;
    }

    @Override
    public int initVariableId() {
        return BR.inviteViewModel;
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
    public void initData() {
        super.initData();
        // The list gets its layout manager here, after super.initData has run.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each search word goes through SearchWatcher to filterFriends, and the view model narrows
        // the list with it.
        binding.searchInput.addTextChangedListener(new SearchWatcher(word -> viewModel.filterFriends(word)));
    }

    @Override
    public GroupInviteFriendViewModel initViewModel() {
        // The factory is used only when no instance exists yet. After a rotation, the existing
        // view model keeps its first group id.
        return ViewModelProviders.of(this, new GroupViewModelFactory(getApplication(), groupId)).get(GroupInviteFriendViewModel.class);
    }
}
