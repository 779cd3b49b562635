/*
 * Report and feedback screen whose form and submission live in the bound layout and
 * ReportViewModel. The activity only supplies the layout, the binding variable, the view model and
 * the toolbar.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.user.R;
import com.evtaza.user.vm.ReportViewModel;
import com.selmetix.kit.common.WindActivity;

import app.user.databinding.ActivityReportBindingImpl;
import kit.user.databinding.BR;

/**
 * 举报 / 意见反馈
 */
@Route(path = "/v35/report/")
public class ReportActivity extends WindActivity<ActivityReportBindingImpl, ReportViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public int initVariableId() {
        // The layout's data-binding variable that receives the view model; it has to match the
        // variable declared in activity_report.
        return BR.reportViewModel;
    }

    @Override
    public ReportViewModel initViewModel() {
        // Scoped to this activity, so text already typed in the view model outlives a rotation.
        return ViewModelProviders.of(this).get(ReportViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }
}
