/*
 * Picker screen for a friend's group. It reads the current group id from "friendTagId", registers
 * itself as the ViewModel's SelectListener and asks FriendGroupSetViewModel to load the groups.
 * When the ViewModel reports a choice, onGroupSelected puts the chosen id in the result intent
 * under "result" with RESULT_OK and closes the screen. FriendRequestActivity reads that extra in
 * its onActivityResult.
 */
package com.evtaza.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.user.R;
import com.evtaza.user.vm.FriendGroupSetViewModel;
import com.selmetix.kit.common.WindActivity;

import app.user.databinding.ActivityFriendGroupSetBindingImpl;
import kit.user.databinding.BR;

/**
 * 设置分组: picks the friend group of a friend ("friendTagId" is the current one), returned as "result".
 */
@Route(path = "/v13/friend/group/set")
public class FriendGroupSetActivity extends WindActivity<ActivityFriendGroupSetBindingImpl, FriendGroupSetViewModel> implements FriendGroupSetViewModel.SelectListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_friend_group_set;
    }

    @Override
    public int initVariableId() {
        return BR.groupSetViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // The listener is registered before loading, so any selection the ViewModel reports
        // already has a receiver.
        viewModel.setListener(this);
        // A missing extra becomes 0, which is passed as the current group id.
        viewModel.loadGroups(getIntent().getLongExtra("friendTagId", 0));
    }

    @Override
    public FriendGroupSetViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FriendGroupSetViewModel.class);
    }

    @Override
    public void onGroupSelected(long groupId) {
        Intent intent = new Intent();
        intent.putExtra("result", groupId);
        setResult(Activity.RESULT_OK, intent);
        // Finishing right after setResult delivers the id to whichever screen started this one for
        // a result.
        finish();
    }
}
