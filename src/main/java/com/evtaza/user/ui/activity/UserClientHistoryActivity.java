/*
 * Screen listing the user's client history. It sets up a vertical RecyclerView with a spacing
 * decoration and a BindingRecyclerViewAdapter, then asks UserClientHistoryViewModel to load the
 * history. The adapter is created without items of its own, and the activity never touches the
 * list contents directly.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserClientHistoryBindingImpl;
import com.evtaza.user.vm.UserClientHistoryViewModel;
import com.selmetix.kit.common.WindActivity;

import com.selmetix.ui.recycler.decoration.RecyclerItemDecoration;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

@Route(path = "/user/client/history")
public class UserClientHistoryActivity extends WindActivity<ActivityUserClientHistoryBindingImpl, UserClientHistoryViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_client_history;
    }

    @Override
    public int initVariableId() {
        return BR.userClientHistoryViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // A LinearLayoutManager created this way lays items out vertically, one per row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 0, 48));
        // The adapter is attached before loadClientHistory, so the RecyclerView already has an
        // adapter when the loaded entries arrive.
        binding.recyclerView.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.loadClientHistory();
    }

    @Override
    public UserClientHistoryViewModel initViewModel() {
        // Scoped to this activity, so the loaded history survives rotation without another load
        // through the same instance.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(UserClientHistoryViewModel.class);
    }
}
