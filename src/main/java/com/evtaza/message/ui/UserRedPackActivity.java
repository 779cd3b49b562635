/*
 * Detail screen for one red pack, opened by route with its id. The id is injected from the intent
 * before the base onCreate runs. The toolbar is set up with a visible up button, a vertical list
 * with dividers is prepared, and then the view model is asked to open that red pack. The view
 * model is expected to supply the list content through binding.
 */
package com.evtaza.message.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.evtaza.message.R;
import com.evtaza.message.vm.UserRedPackViewModel;
import com.selmetix.kit.common.WindActivity;

import app.message.binding2.ActivityUserRedPackDetailBinding;
import app.ui.divider.LinearDividerDecoration;
import message.databinding.BR;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/message/user/red/pack")
public class UserRedPackActivity extends WindActivity<ActivityUserRedPackDetailBinding, UserRedPackViewModel> {

    @Autowired
    public long redPackId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_red_pack_detail;
    }

    @Override
    public int initVariableId() {
        return BR.redPackViewModel;
    }

    @Override
    public UserRedPackViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserRedPackViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first so redPackId is set before any setup started by the superclass.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).navigationBarColorInt(Color.WHITE).navigationBarDarkIcon(false).titleBar(binding.toolbar).init();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider decoration for the vertical list; what 0 selects is decided by
        // LinearDividerDecoration.
        binding.recyclerView.addItemDecoration(new LinearDividerDecoration(this, 0));
        // If the extra was missing, redPackId is still 0 and that is the id passed on.
        viewModel.openRedPack(redPackId);
    }

}
