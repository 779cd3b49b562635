/*
 * First step of setting a pay password. When the code field is complete, the digits go to
 * PayPasswordSetAgainActivity for confirmation. A confirmed code is submitted through the view
 * model together with the "type" and "data" extras this activity was started with, and
 * setPayPasswordSuccess then closes the screen. If the user backs out of confirmation, the field
 * is cleared and the user starts over.
 */
package com.evtaza.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.UserPayActivitySetPasswordBindingImpl;
import com.evtaza.user.vm.PayPasswordSetViewModel;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;

/**
 * 设置支付密码: type 1 set, 2 find (data = the login password), 3 change (data = the old pay password).
 * The six digits are asked again on PayPasswordSetAgainActivity, then submitted.
 */
@Route(path = "/user/wallet/password/set")
public class PayPasswordSetActivity extends WindActivity<UserPayActivitySetPasswordBindingImpl, PayPasswordSetViewModel>
        implements PayPasswordSetViewModel.SetPasswordListener {
    /**
     * Request code for the confirmation screen.
     */
    public static final int INPUT_AGAIN = 1340;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_pay_activity_set_password;
    }

    @Override
    public int initVariableId() {
        return BR.payPasswordSetViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // The listener is set before any submit can happen, so a success can reach
        // setPayPasswordSuccess.
        viewModel.setListener(this);
        binding.passwordInput.setNumberCodeCallback(new KitBasePasswordInputView.NumberCodeCallback() {
            @Override
            public void onResult(String number) {
                // The first entry travels as "password" and is compared there with the second
                // entry.
                Intent intent = new Intent(PayPasswordSetActivity.this, PayPasswordSetAgainActivity.class);
                intent.putExtra("password", number);
                startActivityForResult(intent, INPUT_AGAIN);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests are ignored after the super call.
        if (requestCode != INPUT_AGAIN) {
            return;
        }
        // RESULT_OK comes back only when both entries matched, and the returned "password" is that
        // matched code.
        if (resultCode == Activity.RESULT_OK) {
            // "type" defaults to 1 (set) when absent. getStringExtra gives null for "data" when
            // the caller passed none, as type 1 callers do.
            viewModel.submitPassword(data.getStringExtra("password"), getIntent().getIntExtra("type", 1),
                    getIntent().getStringExtra("data"));
        } else {
            // Backing out of the confirmation screen returns RESULT_CANCELED, so the field is
            // cleared for a fresh first entry.
            binding.passwordInput.input.setText("");
        }
    }

    @Override
    public void setPayPasswordSuccess() {
        // Called through SetPasswordListener after a successful submit.
        finish();
    }

    @Override
    public PayPasswordSetViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PayPasswordSetViewModel.class);
    }
}
