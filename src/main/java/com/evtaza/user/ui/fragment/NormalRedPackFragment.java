/*
 * Hosts the normal red-packet form for one group. In initViews it registers itself as the view
 * model's listener, then loads the member count of the group named by the "groupId" argument. When
 * the model calls showPayPasswordInputDialog, it opens the pay-password dialog and returns the
 * typed password with the transaction id to payTransaction.
 */
package com.evtaza.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.FragmentNormalRedPackBindingImpl;
import com.evtaza.user.vm.NormalRedPackViewModel;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;

import app.ui.dialog.BaseMvvmFragment;
import user.pay.dialog.PayPasswordDialog;

/**
 * 普通红包 to the group of the "groupId" argument: the same amount in each packet.
 */
public class NormalRedPackFragment extends BaseMvvmFragment<FragmentNormalRedPackBindingImpl, NormalRedPackViewModel>
        implements NormalRedPackViewModel.PayPasswordInputListener {
    @Override
    public int getBindingVariableId() {
        return BR.redPackViewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_normal_red_pack;
    }

    @Override
    public NormalRedPackViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(NormalRedPackViewModel.class);
    }

    @Override
    public void initViews() {
        super.initViews();
        viewModel.setListener(this);
        // Needs an arguments bundle; a missing "groupId" key gives 0, the default of
        // Bundle.getLong.
        viewModel.loadMemberCount(getArguments().getLong("groupId"));
    }

    @Override
    public void showPayPasswordInputDialog(long money, long serverMoney, String transactionId) {
        // getActivity() supplies the dialog's context; money and serverMoney are handed to the
        // dialog as received.
        PayPasswordDialog.showPayPasswordDialog(getActivity(), money, serverMoney, "", new KitBasePasswordInputView.NumberCodeCallback() {
            @Override
            public void onResult(String number) {
                // Pays the transaction the model created, using the password the user just
                // entered.
                viewModel.payTransaction(transactionId, number);
            }
        });
    }
}
