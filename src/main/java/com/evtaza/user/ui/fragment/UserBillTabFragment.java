/*
 * Shows one tab of the bill list, chosen by the int "type" argument. The first fetch runs from
 * loadData through loadBills, and a pull on the SwipeRefreshLayout calls refreshBills. The view
 * model reports back through onRefreshFinish, which stops the pull spinner. initViews registers
 * the fragment as that refresh listener before it wires the pull gesture.
 */
package com.evtaza.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.UserPayFragmentBillTabBindingImpl;
import com.evtaza.user.vm.UserBillTabViewModel;

import app.ui.dialog.BaseMvvmFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * One tab of the bills ("type" 0 all, 1 red packets received, 2 red packets sent); pull to refresh.
 */
@Route(path = "/user/wallet/bill/tab")
public class UserBillTabFragment extends BaseMvvmFragment<UserPayFragmentBillTabBindingImpl, UserBillTabViewModel>
        implements UserBillTabViewModel.RefreshListener {
    @Override
    public int getBindingVariableId() {
        return BR.billTabViewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.user_pay_fragment_bill_tab;
    }

    @Override
    public UserBillTabViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(UserBillTabViewModel.class);
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created bare, so its items and row layout come to it through the binding
        // layer.
        binding.list.setAdapter(new BindingRecyclerViewAdapter<>());
        // onRefreshFinish is the only place the spinner is turned off, so the model needs this
        // listener to end a pull.
        viewModel.setRefreshListener(this);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // type() is read on each pull, so a refresh always targets this tab's own bills.
                viewModel.refreshBills(type());
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first fetch for this tab; the base fragment decides when loadData runs.
        viewModel.loadBills(type());
    }

    @Override
    public void onRefreshFinish() {
        // SwipeRefreshLayout keeps spinning until setRefreshing(false), so this ends the pull
        // indicator.
        binding.refreshLayout.setRefreshing(false);
    }

    private int type() {
        // No arguments gives type 0, the "all" tab, and a bundle without "type" also gives 0,
        // since Bundle.getInt defaults to 0.
        return getArguments() == null ? 0 : getArguments().getInt("type");
    }
}
