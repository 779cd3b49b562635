/*
 * Binds the wallet layout to a UserWalletViewModel scoped to this activity, asks that model to
 * reload the wallet whenever the activity resumes, and adds an options menu whose bill entry opens
 * the bill list through ARouter.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.UserActivityWalletBindingImpl;
import com.evtaza.user.vm.UserWalletViewModel;
import com.selmetix.kit.common.WindActivity;

/**
 * 钱包: the balance (refreshed each time the screen shows), top-up, withdraw, and the bills from the menu.
 */
@Route(path = "/user/wallet")
public class UserWalletActivity extends WindActivity<UserActivityWalletBindingImpl, UserWalletViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_wallet;
    }

    @Override
    public int initVariableId() {
        // BR id of the layout variable named userWalletViewModel, which is the variable the view
        // model is bound to.
        return BR.userWalletViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first open, so this single call covers the first load and every
        // return from top-up, withdrawal or the bill screen.
        viewModel.refreshWallet();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_menu_wallet, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.user_menu_wallet_bill) {
            // The bill item is consumed here; any other item, such as the toolbar's up arrow,
            // falls through to the superclass.
            ARouter.getInstance().build("/user/wallet/bill").navigation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public UserWalletViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so the same instance survives
        // configuration changes such as rotation.
        return ViewModelProviders.of(this).get(UserWalletViewModel.class);
    }
}
