/*
 * Settings screen for a friend's profile. The friend's id arrives through ARouter injection, and
 * UserProfileSettingViewModel reloads that user every time the screen resumes. When the view model
 * asks for deletion through DeleteListener, a confirmation dialog appears, and only its OK button
 * calls deleteFriend. The up button simply closes the screen.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserProfileSettingBindingImpl;
import com.evtaza.user.vm.UserProfileSettingViewModel;
import com.selmetix.kit.common.WindActivity;

import app.ui.dialog.CommDialog;

@Route(path = "/setting/user/profile")
public class UserProfileSettingActivity extends WindActivity<ActivityUserProfileSettingBindingImpl, UserProfileSettingViewModel>
        implements UserProfileSettingViewModel.DeleteListener {
    /**
     * Set from the "uid" extra by injection before super.onCreate. loadUser receives 0 if the
     * caller passed nothing.
     */
    @Autowired
    public long uid = 0;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_profile_setting;
    }

    @Override
    public int initVariableId() {
        return BR.userProfileSettingViewModel;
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
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
        // Registering here lets the view model route delete requests to the dialog in onDelete.
        viewModel.setDeleteListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume instead of once refreshes the user each time the screen returns to
        // the front, for example after a screen opened on top of it finishes. The first resume
        // also performs the first load.
        viewModel.loadUser(uid);
    }

    @Override
    public UserProfileSettingViewModel initViewModel() {
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(UserProfileSettingViewModel.class);
    }

    @Override
    public void onDelete() {
        // The dialog is built on each delete request.
        CommDialog.Builder builder = CommDialog.Builder.create();
        builder.setTitle("删除");
        builder.setContent("确定删除好友？");
        builder.setOkColor(getResources().getColor(R.color.kitColorPrimary));
        builder.setGravity(Gravity.CENTER);
        builder.build().show(this, new CommDialog.Callback() {
            @Override
            public void onOk() {
                // The friend is deleted only after confirmation. Cancelling does nothing.
                viewModel.deleteFriend();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
