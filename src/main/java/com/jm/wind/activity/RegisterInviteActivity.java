/*
 * Invite-code step of registration. The phone flag, the register-request builder and the ignore
 * value arrive as intent extras, which ARouter injects in onCreate. initData then passes them to
 * RegisterInviteViewModel, which the layout binds as BR.viewModel.
 */
package com.jm.wind.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterInviteViewModel;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.kit.common.WindActivity;

import app.binding.BR;
import app.binding.layout.ActivityRegisterInviteBinding;

@Route(path = "/wind/kit/register/invite")
public class RegisterInviteActivity extends WindActivity<ActivityRegisterInviteBinding, RegisterInviteViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_invite;
    }

    @Autowired
    public boolean phone;

    @Autowired
    public ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder;

    @Autowired
    public int ignore;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setPhoneMode(phone);
        viewModel.setBuilder(builder);
        // A missing ignore extra leaves 0, which maps to View.VISIBLE. Any other value, such as
        // View.GONE, is used directly as the error view's visibility.
        viewModel.errorVisibility.set(this.ignore == 0 ? View.VISIBLE: this.ignore);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection precedes super.onCreate so the extras are in place before initData can run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow just finishes this activity and returns nothing to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public RegisterInviteViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RegisterInviteViewModel.class);
    }
}
