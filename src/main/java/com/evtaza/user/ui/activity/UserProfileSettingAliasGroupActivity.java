/*
 * Screen for a friend's alias and group settings. It loads the friend by the injected uid and
 * registers as the view model's AliasGroupListener. An alias change opens the alias screen with
 * the same id. A group change opens the group picker for a result tagged CHANGE_GROUP, and the
 * returned "result" group id is handed to updateFriendGroup.
 */
package com.evtaza.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserProfileSettingAliasGroupBindingImpl;
import com.evtaza.user.vm.UserProfileSettingAliasGroupViewModel;
import com.selmetix.kit.common.WindActivity;

@Route(path = "/alias/group/setting/profile/user")
public class UserProfileSettingAliasGroupActivity extends WindActivity<ActivityUserProfileSettingAliasGroupBindingImpl, UserProfileSettingAliasGroupViewModel>
implements UserProfileSettingAliasGroupViewModel.AliasGroupListener {
    /**
     * Set from the "uid" extra by injection at the start of onCreate. It is used both to load the
     * friend and as the userId passed to the alias screen.
     */
    @Autowired
    public long uid = 0;

    /**
     * Request code used to start the group picker and to recognise its reply in onActivityResult.
     * The two uses must stay equal.
     */
    public static final int CHANGE_GROUP = 4563;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_profile_setting_alias_group;
    }

    @Override
    public int initVariableId() {
        return BR.userProfileSettingAliasGroupViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public UserProfileSettingAliasGroupViewModel initViewModel() {
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(UserProfileSettingAliasGroupViewModel.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this screen's own group request is handled. A cancelled picker
        // leaves the group unchanged.
        if (requestCode == CHANGE_GROUP && resultCode == Activity.RESULT_OK) {
            // 0 is the fallback when the "result" extra is absent, and updateFriendGroup then
            // receives 0 as the group id.
            long groupId = data.getLongExtra("result", 0);
            viewModel.updateFriendGroup(groupId);
        }
    }

    @Override
    public void onAliasChange() {
        // The alias screen reads "userId", not "uid", so the key here must match that screen's
        // injected field name.
        ARouter.getInstance().build("/v28/user/change/alias")
                .withLong("userId", uid)
                .navigation();
    }

    @Override
    public void onGroupChange() {
        // navigation(this, CHANGE_GROUP) starts the picker for a result, so its reply reaches
        // onActivityResult with requestCode 4563. friendExtra must hold a value by then so its
        // current tag id can be passed along.
        ARouter.getInstance().build("/v13/friend/group/set")
                .withLong("friendTagId", viewModel.friendExtra.get().getFriendTagId())
                .navigation(this, CHANGE_GROUP);
    }

    @Override
    public void initData() {
        super.initData();
        // The friend load is requested before the listener is registered, and both happen before
        // the user can tap the alias or group rows.
        viewModel.loadFriend(uid);
        viewModel.setListener(this);
    }
}
