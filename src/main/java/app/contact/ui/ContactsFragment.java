/*
 * Builds the contacts screen: a three-tab indicator bound to a ViewPager holding friend,
 * friend-group and group-list pages, plus a camera-gated QR scan action. initViews wires the
 * indicator, pager and view model listener. loadData subscribes to app-wide events that expand the
 * top bar or raise the new-friend and join-request flags on the view model. Tab clicks move the
 * pager, and pager swipes move the indicator through ViewPagerHelper, so the two stay in step.
 */
package app.contact.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import kit.user.databinding.BR;
import app.contact.adapter.ContactsPagerAdapter;
import app.user.databinding.FragmentContactsBindingImpl;
import app.ui.dialog.BaseMvvmFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evtaza.user.R;
import com.evtaza.user.ui.widget.KitPagerTitleView;
import com.evtaza.user.vm.ContactsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import com.alibaba.android.arouter.launcher.ARouter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Registered under this route so other modules can create it through ARouter without a direct
 * class reference.
 */
@Route(path = "/contact/fragment")
public class ContactsFragment extends BaseMvvmFragment<FragmentContactsBindingImpl, ContactsViewModel> implements ContactsViewModel.ContactsListener {

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contacts;
    }

    @Override
    public ContactsViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(ContactsViewModel.class);
    }

    @Override
    public int getBindingVariableId() {
        return BR.contactsViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        super.initViews();
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)//状态栏字体深色
                    .navigationBarColorInt(Color.WHITE)//导航栏白色
                    .navigationBarDarkIcon(true)
                    .titleBar(binding.toolbar)
                    .init();
        }
        // Registers this fragment as the view model's callback target; openScan below is one of
        // the methods it can call.
        viewModel.setContactsListener((ContactsViewModel.ContactsListener)this);

        // The tab labels come from this local array, not from ContactsPagerAdapter.titles. Its
        // order must match the fragments list so that tab index i shows page i.
        final String[] titles = new String[]{" 好友 ", " 分组 ", " 群组 "};
        List<Fragment> fragments = new ArrayList<>();
        Fragment friendsFragment = new FriendsFragment();
        fragments.add(friendsFragment);
        Fragment groupsFragment = new FriendGroupsFragment();
        fragments.add(groupsFragment);
        // The third page is resolved by route lookup and cast to Fragment, so this module does not
        // depend on the group module's classes.
        Fragment groupListFragment = (Fragment) ARouter.getInstance().build("/group/list").navigation();
        fragments.add(groupListFragment);
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Places the selected tab about 35% of the way across the strip when the tab row scrolls.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count is the titles length, three, which equals the fragment count
                // below.
                return Arrays.asList(titles) == null ? 0 : Arrays.asList(titles).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KitPagerTitleView simplePagerTitleView = new KitPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.kitColorContactViewPagerTabTextNormal));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.kitColorContactViewPagerTabTextActive));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a tab switches the pager to the same index, and the indicator
                        // then follows through the ViewPagerHelper binding.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // These padding and radius values shape the rounded pill drawn behind the selected
                // tab.
                indicator.setVerticalPadding(14);
                indicator.setRoundRadius(15);
                indicator.setFillColor(getResources().getColor(R.color.kitColorContactViewPagerTabSelected));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping pages
        // moves the pill.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        ContactsPagerAdapter contactsPagerAdapter = new ContactsPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(contactsPagerAdapter);
        // With only three pages, every page is at most two away from the current one, so a limit
        // of 3 keeps all of them alive and none reloads when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result is what lets EasyPermissions call openScan again after the user
        // grants the camera.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 转发权限请求结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions re-runs this method once permission request 1120 is granted. That code must
     * match the one passed to requestPermissions below.
     */
    @Override
    @AfterPermissionGranted(1120)
    public void openScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            // 请求获取权限
            EasyPermissions.requestPermissions(this, "请求获取权限", 1120, perms);
            // Returning here avoids opening the scanner without the camera; the annotation brings
            // control back once the user grants access.
            return;
        }
        ARouter.getInstance()
                .build("/v22/scan/qr/code")
                .navigation();
    }

    @Override
    public void loadData() {
        super.loadData();

        // Each observer is tied to this fragment's lifecycle, so it receives events only while the
        // fragment is active and is removed when the fragment is destroyed.
        LiveEventBus.get("ui_contacts_top_expand", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // The value sets the bar's expanded state directly, with no animation.
                binding.appBar.setExpanded(visible ,false);
            }
        });
        LiveEventBus.get("new_friend", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The event payload is ignored; any "new_friend" event only sets the view model's
                // flag.
                viewModel.newFriend.set(true);
            }
        });
        LiveEventBus.get("group_join_request", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // As above, any join-request event just sets the flag, whatever string it carries.
                viewModel.groupJoinRequest.set(true);
            }
        });
    }
}
