/*
 * Confirms a pay password by asking for it a second time. The first entry arrives in the
 * "password" extra and is compared with each completed entry. A match ends the screen with
 * RESULT_OK. A mismatch clears the field and shows a toast, and the screen stays open for another
 * try. Leaving with back returns the default RESULT_CANCELED, which makes the caller clear its own
 * field.
 */
package com.evtaza.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.UserPayActivitySetPasswordAgainBindingImpl;
import com.evtaza.user.vm.PayPasswordSetAgainViewModel;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;

/**
 * 再次输入支付密码: returns the "password" it was given when the second input matches it.
 */
public class PayPasswordSetAgainActivity extends WindActivity<UserPayActivitySetPasswordAgainBindingImpl, PayPasswordSetAgainViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_pay_activity_set_password_again;
    }

    @Override
    public int initVariableId() {
        return BR.passwordSetAgainViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // Read once and captured as final for the callback. It is null if the extra is missing.
        final String password = getIntent().getStringExtra("password");
        binding.passwordInput.setNumberCodeCallback(new KitBasePasswordInputView.NumberCodeCallback() {
            @Override
            public void onResult(String number) {
                // number is the receiver here, so a null first entry compares unequal instead of
                // throwing, and the code can then never match.
                if (number.equals(password)) {
                    // The returned value is the typed entry, which equals the first entry at this
                    // point.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("password", number));
                    finish();
                } else {
                    // Clearing lets the user type the whole code again without leaving.
                    binding.passwordInput.input.setText("");
                    viewModel.showErrorToast("两次输入的密码不一致");
                }
            }
        });
    }

    @Override
    public PayPasswordSetAgainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PayPasswordSetAgainViewModel.class);
    }
}
