/*
 * Runs a two-step withdrawal. The menu's submit item asks UserWithdrawalMoneyViewModel to submit,
 * and the model calls back into showPayPasswordInput with the amounts and a transaction id. The
 * pay password typed in the dialog then goes back, with that id, to payWithdrawal. The activity
 * registers itself as that callback in initData, so the model cannot reach the dialog before
 * initData has run.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserWithdrawalMoneyBindingImpl;
import com.evtaza.user.vm.UserWithdrawalMoneyViewModel;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import user.pay.dialog.PayPasswordDialog;

/**
 * 提现: the site's withdrawal fields and the amount; the menu submits, then the pay password pays.
 */
@Route(path = "/user/wallet/withdrawal/money")
public class UserWithdrawalMoneyActivity extends WindActivity<ActivityUserWithdrawalMoneyBindingImpl, UserWithdrawalMoneyViewModel>
        implements UserWithdrawalMoneyViewModel.WithdrawalPayCallback {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_withdrawal_money;
    }

    @Override
    public int initVariableId() {
        return BR.withdrawalMoneyViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // A RecyclerView draws no rows without a layout manager, so one is set before any items
        // can arrive.
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter carries no item binding of its own here, so the list's items and row layouts
        // have to reach it through the binding layer.
        binding.itemList.setAdapter(new BindingRecyclerViewAdapter<>());
        // Links the view model's submit step to showPayPasswordInput below.
        viewModel.setCallback(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_transfer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_user_transfer_submit) {
            // Only starts the submission; the password prompt follows later, when the view model
            // calls showPayPasswordInput.
            viewModel.submitWithdrawal();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPayPasswordInput(long requestAmount, long money, String transactionId) {
        PayPasswordDialog.showPayPasswordDialog(this, requestAmount, money, "", new KitBasePasswordInputView.NumberCodeCallback() {
            @Override
            public void onResult(String number) {
                // Runs once the user finishes typing; number is the entered pay password.
                viewModel.payWithdrawal(transactionId, number);
            }
        });
    }

    @Override
    public UserWithdrawalMoneyViewModel initViewModel() {
        // Scoped to this activity, so the pending transaction state in the model survives
        // rotation.
        return ViewModelProviders.of(this).get(UserWithdrawalMoneyViewModel.class);
    }
}
