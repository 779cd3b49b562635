/*
 * Screen for sending a friend request, driven by FriendRequestViewModel. The ViewModel loads the
 * user from the "uid" extra and calls back through RequestActionListener when the alias or group
 * should change. Changing the group starts the group picker for a result under CHANGE_GROUP. The
 * returned id is turned into a group with UserDaoImpl.getFriendGroup and stored in the ViewModel's
 * friendGroup. Changing the alias opens an input dialog whose result replaces the ViewModel's
 * alias, and cancelling leaves the alias as it was.
 */
package com.evtaza.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.user.R;
import com.evtaza.user.vm.FriendRequestViewModel;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.kit.common.WindActivity;

import app.ui.dialog.InputDialog;
import app.user.databinding.ActivityFriendRequestBindingImpl;
import kit.user.databinding.BR;

/**
 * 添加好友: the request to the user "uid", with its message, the alias and the friend group given to them.
 */
@Route(path = "/v12/friend/request/")
public class FriendRequestActivity extends WindActivity<ActivityFriendRequestBindingImpl, FriendRequestViewModel>
        implements FriendRequestViewModel.RequestActionListener {
    /**
     * Request code that onActivityResult matches to recognise the group picker's answer among
     * other results.
     */
    public static final int CHANGE_GROUP = 4563;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_friend_request;
    }

    @Override
    public int initVariableId() {
        return BR.friendRequestViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setActionListener(this);
        // A missing "uid" extra falls back to 0, which is passed to loadUser unchanged.
        viewModel.loadUser(getIntent().getLongExtra("uid", 0));
    }

    @Override
    public FriendRequestViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FriendRequestViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back without RESULT_OK and changes nothing. With RESULT_OK, the
        // picker has put the chosen id under "result".
        if (requestCode == CHANGE_GROUP && resultCode == Activity.RESULT_OK) {
            viewModel.friendGroup.set(UserDaoImpl.getFriendGroup(data.getLongExtra("result", 0)));
        }
    }

    @Override
    public void onChangeGroup() {
        // Passes the current group's nid as "friendTagId", or 0 when no group is set yet. The
        // picker starts from that value.
        ARouter.getInstance().build("/v13/friend/group/set")
                .withLong("friendTagId", viewModel.friendGroup.get() == null ? 0 : viewModel.friendGroup.get().getNid())
                .navigation(this, CHANGE_GROUP);
    }

    @Override
    public void onChangeAlias() {
        showInputDialog("备注", "备注", viewModel.alias.get(), new InputDialog.InputCallback() {
            @Override
            public void onResult(String s) {
                // Whatever the dialog returns replaces the alias, including an empty string.
                viewModel.alias.set(s);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
