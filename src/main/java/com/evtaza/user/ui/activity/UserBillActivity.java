/*
 * Wallet bill screen with three tabs. A MagicIndicator CommonNavigator draws the tab titles and a
 * rounded highlight. A ViewPager2 holds one fragment per tab, each built through ARouter with the
 * tab index as its "type" argument. The tabTitles array sets the tab count for both the navigator
 * adapter and the pager adapter, so the two stay equal. Tapping a title moves the pager, and pager
 * callbacks are passed on to the indicator, so the highlight and the page follow each other in
 * both directions.
 */
package com.evtaza.user.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.UserPayActivityBillBindingImpl;
import com.evtaza.user.ui.widget.KitPagerTitleView;
import com.evtaza.user.vm.UserBillViewModel;
import com.selmetix.kit.common.WindActivity;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

@Route(path= "/user/wallet/bill")
public class UserBillActivity extends WindActivity<UserPayActivityBillBindingImpl, UserBillViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_pay_activity_bill;
    }

    @Override
    public int initVariableId() {
        return BR.userBillViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Each title's array index is its tab position, and the same position becomes the
        // fragment's type. Reordering the titles therefore changes which fragment appears under
        // each title, while the three types stay 0, 1 and 2.
        final String[] tabTitles = new String[]{" 全部 "," 收取红包 "," 发出红包 "};
        binding.tabIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator indicatorNavigator = new CommonNavigator(this);
        // A pivot of 0.35 places the selected title a little left of centre when the navigator
        // scrolls.
        indicatorNavigator.setScrollPivotX(0.35f);
        indicatorNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // This equals tabTitles.length, here 3. It has to match getItemCount below, or
                // titles and pages fall out of step.
                return Arrays.asList(tabTitles).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // position is final so the click listener can capture it. Tapping title 2 calls
                // setCurrentItem(2), and the page callback below then moves the highlight.
                KitPagerTitleView pagerTitleView = new KitPagerTitleView(context);
                pagerTitleView.setText(tabTitles[position]);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.kit_bill_tab_text_normal_color));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.kit_bill_tab_text_active_color));
                pagerTitleView.setTextSize(13);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.tabPager.setCurrentItem(position);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setVerticalPadding(14);
                indicator.setRoundRadius(15);
                // The fill colour is the highlight behind the selected title. The normal and
                // selected text colours set above are applied separately to each title view.
                indicator.setFillColor(getResources().getColor(R.color.kit_bill_tab_active_color));
                return indicator;
            }
        });
        binding.tabIndicator.setNavigator(indicatorNavigator);
        // FragmentStateAdapter(this) ties the page fragments to this activity's lifecycle.
        // ViewPager2 asks for fragments only as pages are needed, and it may drop and recreate
        // them later.
        binding.tabPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Every call builds a new fragment from the bill tab route. For example, position
                // 1 yields a fragment with type 1, so any per-tab state has to live in that
                // fragment's arguments or its own view model.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/user/wallet/bill/tab").withInt("type",position).navigation();
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // Forward pager events to the tab indicator so both stay in sync.
        binding.tabPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Raw offsets are passed through, so the highlight slides between titles during a
                // swipe instead of jumping once the swipe settles.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.tabIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar binding is only used after super.onCreate, where the binding becomes
        // available to this screen.
        setupToolbar(binding.toolbar,true);
    }

    @Override
    public UserBillViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity. It survives
        // configuration changes, and the same instance comes back after recreation.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(UserBillViewModel.class);
    }
}
