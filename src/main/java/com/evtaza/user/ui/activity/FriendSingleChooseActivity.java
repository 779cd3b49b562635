/*
 * Screen for choosing one friend. The list is left to FriendSingleChooseViewModel and the layout,
 * and this activity registers as the ViewModel's ItemClickListener. A tapped row arrives in
 * onItemClick, which returns the friend's uid under "user_id" with RESULT_OK and finishes. Unlike
 * the other pickers here, it reads no intent extras, and initData only sets the layout manager and
 * the listener.
 */
package com.evtaza.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.user.R;
import com.evtaza.user.vm.FriendSingleChooseViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.common.WindActivity;

import app.user.databinding.ActivityFriendSingleChooseBindingImpl;
import kit.user.databinding.BR;

/**
 * 选择好友: one friend picked from the list, returned as "user_id".
 */
@Route(path = "/v18/friend/single/choose")
public class FriendSingleChooseActivity extends WindActivity<ActivityFriendSingleChooseBindingImpl, FriendSingleChooseViewModel> implements FriendSingleChooseViewModel.ItemClickListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_friend_single_choose;
    }

    @Override
    public int initVariableId() {
        return BR.friendSingleChooseViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // A RecyclerView lays out no items without a layout manager, so it is set before the
        // listener and the data.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.setListener(this);
    }

    @Override
    public FriendSingleChooseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FriendSingleChooseViewModel.class);
    }

    @Override
    public void onItemClick(FriendExtra user) {
        Intent intent = new Intent();
        // The extra is stored with the type getUid returns, so the caller must read "user_id" with
        // the matching getter.
        intent.putExtra("user_id", user.getUid());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
