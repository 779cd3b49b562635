/*
 * Detail screen for a group red pack. The pack id arrives through ARouter injection, and initData
 * sets up a divided vertical list and asks the view model to open the pack by that id. onCreate
 * styles the system bars and the toolbar.
 */
package com.evtaza.message.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import message.databinding.BR;
import com.evtaza.message.R;
import app.message.binding2.ActivityGroupRedPackFixedDetailBinding;
import com.evtaza.message.vm.GroupRedPackFixedViewModel;
import com.selmetix.kit.common.WindActivity;
import app.ui.divider.LinearDividerDecoration;

/**
 * 群红包详情
 */
@Route(path = "/message/group/red/pack/detail")
public class GroupRedPackActivity extends WindActivity<ActivityGroupRedPackFixedDetailBinding, GroupRedPackFixedViewModel> {

    @Autowired
    public long redPackId;//红包id

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_group_red_pack_fixed_detail;
    }

    @Override
    public void initData() {
        super.initData();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearDividerDecoration(this, 0));

        // Without a "redPackId" extra this passes 0.
        viewModel.openRedPack(redPackId);
    }

    @Override
    public int initVariableId() {
        return BR.groupRedPackViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first so that redPackId is set before the later setup that reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        // Makes the navigation bar white with non-dark icons and lets ImmersionBar adjust
        // binding.toolbar as the title bar.
        ImmersionBar.with(this).navigationBarColorInt(Color.WHITE).navigationBarDarkIcon(false).titleBar(binding.toolbar).init();

        setSupportActionBar(binding.toolbar);
        // Hides the default title and shows the up arrow. getSupportActionBar is non-null here
        // because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public GroupRedPackFixedViewModel initViewModel() {
        return ViewModelProviders
                .of(this)
                .get(GroupRedPackFixedViewModel.class);
    }
}
