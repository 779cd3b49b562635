/*
 * The user agreement and privacy policy, opened from the login and register screens. The text is
 * the site's protocol configuration, which KitWaiverViewModel fetches and the layout shows.
 */
package com.jm.wind.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.home.R;
import com.evtaza.home.vm.KitWaiverViewModel;
import com.selmetix.kit.common.WindActivity;

import home.BR;
import home.databinding.KitActivityWaiverBinding;

@Route(path = "/v19/wind/waiver")
public class KitWaiverActivity extends WindActivity<KitActivityWaiverBinding, KitWaiverViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_waiver;
    }

    @Override
    public int initVariableId() {
        return BR.waiverViewModel;
    }

    @Override
    public KitWaiverViewModel initViewModel() {
        return ViewModelProviders.of(this).get(KitWaiverViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }
}
