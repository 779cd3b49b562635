/*
 * Phone-number registration step. The register-request builder from the previous step arrives as
 * an intent extra injected by ARouter. initData gives the builder to RegisterPhoneViewModel and
 * registers this activity as its InputChangeListener. The view model then calls back into
 * onInputChange to flag the phone field and move focus to it.
 */
package com.jm.wind.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterPhoneViewModel;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.kit.common.WindActivity;

import app.binding.BR;
import app.binding.layout.ActivityRegisterPhoneBinding;

@Route(path = "/wind/kit/register/phone")
public class RegisterPhoneActivity extends WindActivity<ActivityRegisterPhoneBinding, RegisterPhoneViewModel> implements RegisterPhoneViewModel.InputChangeListener {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Autowired
    public ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder;

    @Override
    public RegisterPhoneViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RegisterPhoneViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setBuilder(builder);
        viewModel.setListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so builder is set, or null when the extra is missing, before
        // initData reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInputChange(boolean error) {
        // Only an invalid value touches the layout's error; a valid one leaves it as it was.
        if (error)
            binding.phoneInputLayout.setError("");
        // Focus is requested whether or not the input is valid. Focusability is switched on first
        // because requestFocus does nothing on a view that cannot take focus.
        binding.phoneInputLayout.getEditText().setFocusable(true);
        binding.phoneInputLayout.getEditText().setFocusableInTouchMode(true);
        binding.phoneInputLayout.getEditText().requestFocus();
    }
}
