/*
 * Home screen with a bottom navigation bar driving a four-page view pager. initData builds the
 * pager, with two pages resolved by ARouter path and two created directly. It then adds menu items
 * whose ids equal the page indexes, so a tap selects the page with the same index. Finally it
 * registers itself with HomeViewModel and starts the update and sign-in checks; the callbacks
 * below open the matching dialogs.
 */
package com.evtaza.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.home.vm.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selmetix.imlib.api.response.ApiSitePostResponseV2;
import com.selmetix.imlib.api.response.ApiUpdateResponse;
import com.selmetix.kit.common.WindActivity;

import app.home.ui.DiscoverFragment;
import app.home.ui.MeFragment;
import home.BR;
import home.adapter.HomePagerAdapter;
import home.databinding.ActivityHomeBinding;
import kit.home.dialog.SignInDialog;
import kit.home.dialog.SitePostDialog;
import kit.home.dialog.UpdateDialog;

/**
 * 首页：底部四个标签（消息、通讯录、发现、我），打开时检查新版本、站点公告和签到
 */
@Route(path = "/home/kit/")
public class HomeActivity extends WindActivity<ActivityHomeBinding, HomeViewModel> implements HomeViewModel.HomeEventListener {

    public HomePagerAdapter pagerAdapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        // navigation() returns the routed object, which is cast here to a Fragment; the page order
        // here must match the title order below.
        pagerAdapter.addFragment((Fragment) ARouter.getInstance().build("/message/room").navigation());
        pagerAdapter.addFragment((Fragment) ARouter.getInstance().build("/contact/fragment").navigation());
        pagerAdapter.addFragment(new DiscoverFragment());
        pagerAdapter.addFragment(new MeFragment());
        // A limit of count - 1, here 3, keeps all four pages alive while switching.
        binding.viewpager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        binding.viewpager.setAdapter(pagerAdapter);

        Menu menu = binding.bottomNavigation.getMenu();
        String[] titles = {"消息", "通讯录", "发现", "我"};
        for (int i = 0; i < titles.length; i++) {
            // Item id and order are both i, so ids run from 0 to 3 and match the pager indexes
            // used below.
            menu.add(Menu.NONE, i, i, titles[i]);
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // false switches without a scrolling animation; returning true marks the item as
                // selected.
                binding.viewpager.setCurrentItem(item.getItemId(), false);
                return true;
            }
        });

        viewModel.setView((HomeViewModel.HomeEventListener) this);
        viewModel.checkUpdate();
        viewModel.checkSignIn();
    }

    @Override
    public void onNewVersion(ApiUpdateResponse response) {
        UpdateDialog.showUpdateDialog(this, response);
    }

    @Override
    public void showSignIn() {
        SignInDialog.showSignInDialog(this);
    }

    @Override
    public void showSitePost(ApiSitePostResponseV2 response) {
        // A null post shows no dialog.
        if (response != null) {
            SitePostDialog.showSitePostDialog(this, response);
        }
    }
}
