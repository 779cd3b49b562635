/*
 * Screen for one friend group, connected to FriendGroupFriendsViewModel through WindActivity's
 * layout, variable id and ViewModel overrides. initData gives the RecyclerView a linear layout
 * manager, then asks the ViewModel to load the group whose id came in the intent. The list content
 * itself comes from the ViewModel and the layout.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.user.R;
import com.evtaza.user.vm.FriendGroupFriendsViewModel;
import com.selmetix.kit.common.WindActivity;

import app.user.databinding.ActivityFriendGroupFriendsBindingImpl;
import kit.user.databinding.BR;

/**
 * 分组好友: the friends in the friend group "friendGroupId".
 */
@Route(path = "/v33/friend/group/friends/list")
public class FriendGroupFriendsActivity extends WindActivity<ActivityFriendGroupFriendsBindingImpl, FriendGroupFriendsViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_friend_group_friends;
    }

    @Override
    public int initVariableId() {
        return BR.friendGroupFriendsViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // A RecyclerView lays out no items without a layout manager, so it is set before loading
        // starts.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing "friendGroupId" extra falls back to 0, which is passed on to loadGroup
        // unchanged.
        viewModel.loadGroup(getIntent().getLongExtra("friendGroupId", 0));
    }

    @Override
    public FriendGroupFriendsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FriendGroupFriendsViewModel.class);
    }
}
