/*
 * Hosts two red-packet forms in a ViewPager2 for the group given by "groupId". Swiping is
 * disabled, so the page changes only when an Integer arrives on the event bus key, and that
 * Integer is used directly as the page index. Each fragment receives the group id in its
 * arguments. The view model checks whether a pay password exists and, through
 * PayPasswordMissingListener, makes the activity route to the setting screen with type 1 and
 * close.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.UserPayActivityRedpackBindingImpl;
import com.evtaza.user.ui.fragment.LuckyRedPackFragment;
import com.evtaza.user.ui.fragment.NormalRedPackFragment;
import com.evtaza.user.vm.RedPackViewModel;
import com.selmetix.kit.common.WindActivity;

/**
 * 发群红包 ("groupId"): page 0 the lucky red packet, page 1 the fixed one; each page switches to the other
 * through "group_red_pack_type_change". Without a pay password it goes to set one.
 */
@Route(path = "/user/pay/red/pack")
public class RedPackActivity extends WindActivity<UserPayActivityRedpackBindingImpl, RedPackViewModel>
        implements RedPackViewModel.PayPasswordMissingListener {
    /**
     * Public field, which the event-bus observer uses to switch pages.
     */
    public ViewPager2 viewPager;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_pay_activity_redpack;
    }

    @Override
    public int initVariableId() {
        return BR.redPackViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // The default is 0 when the extra is missing, and it reaches both fragments unchanged.
        final long groupId = getIntent().getLongExtra("groupId", 0);
        viewPager = findViewById(R.id.kit_user_red_pack_viewpager);
        // With swiping off, only the bus event moves between the two forms.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gets LuckyRedPackFragment and any other position gets
                // NormalRedPackFragment; with two items, that other position is 1.
                Fragment fragment = position == 0 ? new LuckyRedPackFragment() : new NormalRedPackFragment();
                // Each fragment gets a fresh Bundle. Arguments are restored with the fragment when
                // the adapter's state is rebuilt.
                Bundle arguments = new Bundle();
                arguments.putLong("groupId", groupId);
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // Two pages, so the valid indexes are 0 and 1.
                return 2;
            }
        });
        // The observer is tied to this activity's lifecycle, so the subscription ends when the
        // activity is destroyed.
        LiveEventBus.get("group_red_pack_type_change", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // false switches the page without a scroll animation. For example, type 1 shows
                // the fixed form.
                viewPager.setCurrentItem(type, false);
            }
        });
        viewModel.setListener(this);
        // The pager is already built when the check starts. If no password exists,
        // onPayPasswordWithoutExits leaves this screen.
        viewModel.checkPayPasswordExists();
    }

    @Override
    public void onPayPasswordWithoutExits() {
        // Type 1 means set, which is also PayPasswordSetActivity's default. finish() takes this
        // screen off the back stack, so the user does not come back to it after setting the
        // password.
        ARouter.getInstance().build("/user/wallet/password/set").withInt("type", 1).navigation();
        finish();
    }

    @Override
    public RedPackViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RedPackViewModel.class);
    }
}
