/*
 * Asks for the answer to the present security question before it can be replaced. The question
 * data arrive as a Parcelable "response" extra and go to UserSafetyOldViewModel, which works with
 * the bound layout on the answer.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserSafteyOldQuestionBindingImpl;
import com.evtaza.user.vm.UserSafetyOldViewModel;
import com.selmetix.imlib.api.response.ApiSafetyQuestionResponse;
import com.selmetix.kit.common.WindActivity;

/**
 * 验证密保: the answer to the present security question ("response") before it is changed.
 */
@Route(path = "/user/safety/old/question/")
public class UserSafetyOldQuestionActivity extends WindActivity<ActivityUserSafteyOldQuestionBindingImpl, UserSafetyOldViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_saftey_old_question;
    }

    @Override
    public int initVariableId() {
        // The layout's data-binding variable that receives the view model.
        return BR.safetyOldViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // getParcelableExtra returns null when the extra is absent, and that null is passed to the
        // view model as it is.
        viewModel.setQuestionResponse((ApiSafetyQuestionResponse) getIntent().getParcelableExtra("response"));
    }

    @Override
    public UserSafetyOldViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserSafetyOldViewModel.class);
    }
}
