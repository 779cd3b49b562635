/*
 * Profile screen for one user. The user's id and a verification flag come from the launching
 * intent through ARouter injection. UserProfileViewModel loads the profile, and tapping the avatar
 * comes back through AvatarOpenListener to open the avatar full size in ImagePagerActivity.
 * Injection precedes super.onCreate, so both fields are set before loadProfile uses them.
 */
package com.evtaza.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserProfileBindingImpl;
import com.evtaza.user.vm.UserProfileViewModel;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.ui.ImagePagerActivity;

import java.util.ArrayList;

@Route(path = "/v9/user/profile")
public class UserProfileActivity extends WindActivity<ActivityUserProfileBindingImpl, UserProfileViewModel>
        implements UserProfileViewModel.AvatarOpenListener {

    /**
     * Filled from the "uid" extra. It stays 0 when the extra is absent.
     */
    @Autowired
    public long uid = 0;
    /**
     * Filled from the "isVerify" extra and passed to loadProfile along with uid.
     */
    @Autowired
    public boolean isVerify = false;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_profile;
    }

    @Override
    public int initVariableId() {
        return BR.userProfileViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The binding, and so the toolbar, is only usable after super.onCreate, so this follows
        // it.
        setupToolbar(binding.toolbar, true);
        viewModel.loadProfile(uid, isVerify);
        // The listener is registered right after the load request and before any avatar tap can
        // reach it.
        viewModel.setAvatarListener(this);
    }

    @Override
    public UserProfileViewModel initViewModel() {
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(UserProfileViewModel.class);
    }

    @Override
    public void onAvatarOpen(String avatar) {
        ArrayList<String> imageList = new ArrayList<>();
        // The image comes from the friend held by the view model, so that value must already be
        // loaded when the avatar is opened.
        imageList.add(viewModel.friend.get().getAvatar());
        Intent intent = new Intent(UserProfileActivity.this, ImagePagerActivity.class);
        // Position 0 with a one-item list makes the pager open on that single avatar.
        intent.putExtra("position", 0);
        intent.putExtra("imageList", imageList);
        startActivity(intent);
    }
}
