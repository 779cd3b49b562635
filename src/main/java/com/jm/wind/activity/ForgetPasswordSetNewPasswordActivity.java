/*
 * Final forgotten-password screen, where a new password is set. The account, question id and
 * answer gathered on earlier screens arrive as intent extras and are injected by ARouter in
 * onCreate. initData then forwards them in that order to ForgetPasswordSetNewPasswordViewModel,
 * which the layout binds as BR.setNewPasswordViewModel.
 */
package com.jm.wind.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.R;
import com.jm.wind.vm.ForgetPasswordSetNewPasswordViewModel;
import com.selmetix.kit.common.WindActivity;

import app.binding.BR;
import app.binding.layout.ActivityForgetPasswordSetPasswordBinding;

@Route(path = "/wind/login/forget/password/input/new/password")
public class ForgetPasswordSetNewPasswordActivity extends WindActivity<ActivityForgetPasswordSetPasswordBinding, ForgetPasswordSetNewPasswordViewModel> {

    @Autowired
    public String account;

    /**
     * Primitive field: with no "questionId" extra it keeps its default 0 rather than becoming
     * null.
     */
    @Autowired
    public int questionId;

    @Autowired
    public String answer;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_forget_password_set_password;
    }

    @Override
    public int initVariableId() {
        return BR.setNewPasswordViewModel;
    }

    @Override
    public ForgetPasswordSetNewPasswordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ForgetPasswordSetNewPasswordViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.bindArguments(account, questionId, answer);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate so all three fields hold their extras before initData can
        // read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }
}
