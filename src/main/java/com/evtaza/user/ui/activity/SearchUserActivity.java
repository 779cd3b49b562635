/*
 * Screen that shows which account is signed in and hosts a user search bound to
 * SearchUserViewModel through the activity_search_user layout. The base WindActivity is given the
 * layout, the binding variable id and the view model through the three overrides. onCreate and
 * initData then fill in the toolbar and the title text.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivitySearchUserBindingImpl;
import com.evtaza.user.vm.SearchUserViewModel;
import com.selmetix.kit.common.WindActivity;

import app.session.AccountStore;

@Route(path = "/search/account/user/kit")
public class SearchUserActivity extends WindActivity<ActivitySearchUserBindingImpl, SearchUserViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_search_user;
    }

    @Override
    public int initVariableId() {
        return BR.searchUserViewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the platform id of the action bar's up button. Handling it here
        // closes this screen and returns true so the event is consumed. Any other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        super.initData();
        // The account is read again on every initData call. A null account would appear as the
        // text "null" because of string concatenation.
        String account = AccountStore.getAccount();
        binding.titleText.setText("我的账号:" + account);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is only read after super.onCreate has returned, so the base class has had
        // its chance to create it.
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public SearchUserViewModel initViewModel() {
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(SearchUserViewModel.class);
    }
}
