/*
 * Searches the user's friends while a keyword is typed. Each change of the observable
 * viewModel.keyword triggers searchFriends with the field's current value, and the results appear
 * in a vertical list. The activity only attaches the layout manager and that change callback.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.user.R;
import com.evtaza.user.vm.SearchFriendViewModel;
import com.selmetix.kit.common.WindActivity;

import app.user.databinding.ActivitySearchFriendBindingImpl;
import kit.user.databinding.BR;

/**
 * 搜索好友: my friends whose name, alias or account hold the typed keyword.
 */
@Route(path = "/v29/user/search/friend/list")
public class SearchFriendActivity extends WindActivity<ActivitySearchFriendBindingImpl, SearchFriendViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_search_friend;
    }

    @Override
    public int initVariableId() {
        return BR.searchFriendViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // The layout manager is attached before any search result can arrive.
        binding.friendList.setLayoutManager(new LinearLayoutManager(this));
        // Registered once in initData. It fires on every change of the field, so one search runs
        // for each edit.
        viewModel.keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The field is read instead of sender, which gives the new value. It may be empty
                // or null and is passed as it is.
                viewModel.searchFriends(viewModel.keyword.get());
            }
        });
    }

    @Override
    public SearchFriendViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SearchFriendViewModel.class);
    }
}
