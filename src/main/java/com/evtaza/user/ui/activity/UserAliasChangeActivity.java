/*
 * Screen for changing a friend's alias. It reads the friend's id from the launching intent through
 * ARouter injection and asks UserAliasChangeViewModel to load that friend. Injection runs first in
 * onCreate, so userId is already set when initData passes it on.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserAliasChangeBindingImpl;
import com.evtaza.user.vm.UserAliasChangeViewModel;
import com.selmetix.kit.common.WindActivity;

@Route(path = "/v28/user/change/alias")
public class UserAliasChangeActivity extends WindActivity<ActivityUserAliasChangeBindingImpl, UserAliasChangeViewModel> {
    /**
     * Set from the "userId" extra by injection. It stays 0 when the caller passes none, and
     * loadFriend then receives 0.
     */
    @Autowired
    public long userId =0;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_alias_change;
    }

    @Override
    public int initVariableId() {
        return BR.userAliasChangeViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come before anything reads userId. Moving it after initData would make
        // loadFriend receive the default 0.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar,true);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadFriend(userId);
    }

    @Override
    public UserAliasChangeViewModel initViewModel() {
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(UserAliasChangeViewModel.class);
    }
}
