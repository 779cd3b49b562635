/*
 * Sends a red packet to one user given by the "toUserId" extra. The view model calls back through
 * PayPasswordListener in one of two ways. If it supplies amounts and a transaction id, a
 * pay-password dialog is shown and the completed code pays that transaction. If no pay password
 * exists, the activity routes to the setting screen with type 1 and closes.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.UserPayActivityUserRedPackBindingImpl;
import com.evtaza.user.vm.UserRedPackViewModel;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;

import user.pay.dialog.PayPasswordDialog;

/**
 * 发红包 to one friend ("toUserId"), paid with the pay password.
 */
@Route(path = "/user/red/pack/user")
public class UserPayRedPackActivity extends WindActivity<UserPayActivityUserRedPackBindingImpl, UserRedPackViewModel>
        implements UserRedPackViewModel.PayPasswordListener {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_pay_activity_user_red_pack;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // The listener is set before the recipient is handed over, so any callback the view model
        // makes can reach this activity.
        viewModel.setListener(this);
        // The default is 0 when the extra is missing, and it is passed on unchanged.
        viewModel.setToUserId(getIntent().getLongExtra("toUserId", 0));
    }

    @Override
    public void showPayPasswordInputDialog(long money, long totalMoney, String transactionId) {
        // The dialog is given both amounts. Its completed code is paired with this call's
        // transactionId.
        PayPasswordDialog.showPayPasswordDialog(this, money, totalMoney, "", new KitBasePasswordInputView.NumberCodeCallback() {
            @Override
            public void onResult(String number) {
                // transactionId is captured from this call, so each dialog pays only the
                // transaction it was opened for.
                viewModel.payTransaction(transactionId, number);
            }
        });
    }

    @Override
    public void onPayPasswordWithoutExits() {
        // Type 1 opens the set flow, and finishing keeps the user from returning to an unusable
        // form.
        ARouter.getInstance().build("/user/wallet/password/set").withInt("type", 1).navigation();
        finish();
    }

    @Override
    public UserRedPackViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserRedPackViewModel.class);
    }
}
