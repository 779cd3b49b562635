/*
 * Second registration step, where the user enters a phone verification code. The activity takes
 * the partly filled registration request builder from the route extras, hands it to the view
 * model, and routes the code widget's input events to the view model's listener.
 */
package com.jm.wind.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterPhoneCodeViewModel;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.kit.common.WindActivity;

import app.binding.BR;
import app.binding.layout.ActivityRegisterPhoneCodeBinding;

/**
 * Callers open this screen through this route path and pass the builder as the "builder" extra.
 */
@Route(path = "/wind/kit/register/phone/code")
public class RegisterPhoneCodeActivity extends WindActivity<ActivityRegisterPhoneCodeBinding, RegisterPhoneCodeViewModel> {

    @Autowired
    public ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_phone_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so builder already holds the routed extra when initData passes it
        // to the view model.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
        // Uses binding and viewModel, so it stays after super.onCreate.
        bindCodeInputListener();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setBuilder(builder);
    }

    public final void bindCodeInputListener() {
        // The activity does not handle entered codes itself; the view model's listener decides
        // what happens when the code changes.
        binding.codeInput.setOnWindCodeInputContentListener(viewModel.codeInputListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public RegisterPhoneCodeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RegisterPhoneCodeViewModel.class);
    }
}
