/*
 * Security-question screen of the forgotten-password flow. The check-account response and the
 * account typed on the previous screen arrive as intent extras, and ARouter injects them into the
 * two public fields in onCreate. initData then hands both to ForgetPasswordInputAnswerViewModel,
 * which the layout binds as BR.inputAnswerViewModel.
 */
package com.jm.wind.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.R;
import com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse;
import com.jm.wind.vm.ForgetPasswordInputAnswerViewModel;
import com.selmetix.kit.common.WindActivity;

import app.binding.BR;
import app.binding.layout.ActivityForgetPasswordInputAnswerBinding;

@Route(path = "/wind/login/forget/password/input/answer")
public class ForgetPasswordInputAnswerActivity extends WindActivity<ActivityForgetPasswordInputAnswerBinding, ForgetPasswordInputAnswerViewModel> {

    /**
     * Extra keys match the field names "response" and "account"; either field stays null when its
     * extra is missing.
     */
    @Autowired
    public ApiForgetPasswordCheckAccountResponse response;

    @Autowired
    public String account;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_forget_password_input_answer;
    }

    @Override
    public int initVariableId() {
        return BR.inputAnswerViewModel;
    }

    @Override
    public ForgetPasswordInputAnswerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ForgetPasswordInputAnswerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The view model receives whatever injection produced, including nulls, so a launch
        // without extras reaches it unchecked.
        viewModel.bindResponse(response, account);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection precedes super.onCreate so both fields are already filled if the base class
        // calls initData during creation.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }
}
