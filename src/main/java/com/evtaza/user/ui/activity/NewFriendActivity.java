/*
 * Lists incoming friend requests in a RecyclerView, with content supplied by NewFriendViewModel
 * through the bound layout. The activity sets up the toolbar, gives the list a vertical
 * LinearLayoutManager and asks the view model to load the requests.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.user.R;
import com.evtaza.user.vm.NewFriendViewModel;
import com.selmetix.kit.common.WindActivity;

import app.user.databinding.ActivityNewFriendBindingImpl;
import kit.user.databinding.BR;

/**
 * 新的好友: the friend requests sent to me; a tap opens the sender's profile to accept.
 */
@Route(path = "/v30/friend/new/list")
public class NewFriendActivity extends WindActivity<ActivityNewFriendBindingImpl, NewFriendViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_new_friend;
    }

    @Override
    public int initVariableId() {
        return BR.newFriendViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // A RecyclerView lays out nothing without a layout manager, so one is attached before the
        // load can fill the list.
        binding.friendsRecycler.setLayoutManager(new LinearLayoutManager(this));
        viewModel.loadNewFriends();
    }

    @Override
    public NewFriendViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it outlives configuration
        // changes such as rotation.
        return ViewModelProviders.of(this).get(NewFriendViewModel.class);
    }
}
