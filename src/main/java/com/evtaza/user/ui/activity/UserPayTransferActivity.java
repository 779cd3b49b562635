/*
 * Transfers money to one user given by the "toUserId" extra. The view model loads the recipient
 * and calls back through TransferPayCallback in one of two ways. If it supplies amounts and a
 * transaction id, a pay-password dialog is shown and the completed code pays that transaction. If
 * no pay password exists, the activity routes to the setting screen with type 1 and closes.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.UserPayActivityTransferBindingImpl;
import com.evtaza.user.vm.UserTransferViewModel;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;

import user.pay.dialog.PayPasswordDialog;

/**
 * 转账 to one friend ("toUserId"), paid with the pay password.
 */
@Route(path = "/user/pay/transfer")
public class UserPayTransferActivity extends WindActivity<UserPayActivityTransferBindingImpl, UserTransferViewModel>
        implements UserTransferViewModel.TransferPayCallback {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_pay_activity_transfer;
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
        // The callback is set before loadRecipient, so the view model has somewhere to report
        // back.
        viewModel.setCallback(this);
        // The default is 0 when the extra is missing, and it is passed on unchanged.
        viewModel.loadRecipient(getIntent().getLongExtra("toUserId", 0));
    }

    @Override
    public void onPayPasswordWithoutExits() {
        // Type 1 opens the set flow, and finish() takes the transfer screen off the back stack.
        ARouter.getInstance().build("/user/wallet/password/set").withInt("type", 1).navigation();
        finish();
    }

    @Override
    public void showPayPasswordInputDialog(long requestAmount, long money, String transactionId) {
        // requestAmount and money go to the dialog in that order.
        PayPasswordDialog.showPayPasswordDialog(this, requestAmount, money, "", new KitBasePasswordInputView.NumberCodeCallback() {
            @Override
            public void onResult(String number) {
                // transactionId comes from this call, so a code always pays the transaction whose
                // dialog it was typed in.
                viewModel.payTransaction(transactionId, number);
            }
        });
    }

    @Override
    public UserTransferViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserTransferViewModel.class);
    }
}
