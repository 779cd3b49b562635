/*
 * Hosts the lucky red-packet form for one group. initViews registers the fragment as the view
 * model's password listener and asks the model to load the member count of the group in the
 * "groupId" argument. When the model wants payment, it calls showPayPasswordInputDialog, and the
 * typed password goes back with the transaction id to payTransaction.
 */
package com.evtaza.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.FragmentLuckyRedPackBindingImpl;
import com.evtaza.user.vm.LuckyRedPackViewModel;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;

import app.ui.dialog.BaseMvvmFragment;
import user.pay.dialog.PayPasswordDialog;

/**
 * 拼手气红包 to the group of the "groupId" argument: a total shared out at random.
 */
public class LuckyRedPackFragment extends BaseMvvmFragment<FragmentLuckyRedPackBindingImpl, LuckyRedPackViewModel>
        implements LuckyRedPackViewModel.PayPasswordListener {
    @Override
    public int getBindingVariableId() {
        return BR.luckyRedPackViewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_lucky_red_pack;
    }

    @Override
    public LuckyRedPackViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(LuckyRedPackViewModel.class);
    }

    @Override
    public void initViews() {
        super.initViews();
        viewModel.setDialogListener(this);
        // The fragment must be created with an arguments bundle; a bundle without "groupId" reads
        // as 0, because Bundle.getLong defaults to 0.
        viewModel.loadMemberCount(getArguments().getLong("groupId"));
    }

    @Override
    public void showPayPasswordInputDialog(long mPayValue, long mClientPayMoneyLd, String transactionId) {
        // A fragment is not a Context, so getActivity() hosts the dialog; both amounts are passed
        // through unchanged.
        PayPasswordDialog.showPayPasswordDialog(getActivity(), mPayValue, mClientPayMoneyLd, "", new KitBasePasswordInputView.NumberCodeCallback() {
            @Override
            public void onResult(String number) {
                // transactionId is captured here, so the entered password pays the transaction the
                // model asked for.
                viewModel.payTransaction(transactionId, number);
            }
        });
    }
}
