/*
 * Lets the user set the alias and the group of a friend whose user id arrives as the "uid" extra.
 * The view model loads that user and calls back into this activity through VerifyActionListener
 * when the alias or the group is to be edited. Group editing opens a routed group screen for a
 * result, and the group id it returns under "result" goes back to the view model. Alias editing
 * opens an input dialog whose text goes to setAlias.
 */
package com.evtaza.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.user.R;
import com.evtaza.user.vm.FriendVerifyViewModel;
import com.selmetix.kit.common.WindActivity;

import app.ui.dialog.InputDialog;
import app.user.databinding.ActivityFriendVerifyBindingImpl;
import kit.user.databinding.BR;

/**
 * After a request is accepted: the alias and the friend group of the new friend "uid".
 */
@Route(path = "/v11/friend/verify/")
public class FriendVerifyActivity extends WindActivity<ActivityFriendVerifyBindingImpl, FriendVerifyViewModel>
        implements FriendVerifyViewModel.VerifyActionListener {
    /**
     * Request code that links the group screen's result to onActivityResult; it must differ from
     * any other request code this activity uses.
     */
    public static final int CHANGE_GROUP = 4563;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_friend_verify;
    }

    @Override
    public int initVariableId() {
        return BR.friendVerifyViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // The listener is set before the user is loaded, so the view model already has somewhere
        // to send callbacks.
        viewModel.setActionListener(this);
        // A missing "uid" extra yields 0, which is passed on unchanged.
        viewModel.loadUser(getIntent().getLongExtra("uid", 0));
    }

    @Override
    public FriendVerifyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FriendVerifyViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted result from the group screen is read. A cancel or any other request
        // code leaves the view model's group as it was.
        if (requestCode == CHANGE_GROUP && resultCode == Activity.RESULT_OK) {
            // "result" carries the picked group id, or 0 if the extra is absent.
            viewModel.loadGroup(data.getLongExtra("result", 0));
        }
    }

    @Override
    public void onGroupChange() {
        // The current viewModel.groupId goes along as "friendTagId". Navigating with CHANGE_GROUP
        // sends the pick back to onActivityResult.
        ARouter.getInstance().build("/v13/friend/group/set")
                .withLong("friendTagId", viewModel.groupId)
                .navigation(this, CHANGE_GROUP);
    }

    @Override
    public void onAliasChange() {
        // The dialog opens prefilled with the current alias, and only a confirmed entry reaches
        // setAlias.
        showInputDialog("备注", "备注", viewModel.alias.get(), new InputDialog.InputCallback() {
            @Override
            public void onResult(String s) {
                viewModel.setAlias(s);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
