/*
 * Registration step where the user fills in profile details. The activity passes the routed
 * request builder to its view model and, when asked, opens the avatar screen for a result. It then
 * stores the returned "avatar" string in the view model's avatar field.
 */
package com.jm.wind.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterUserInfoViewModel;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.kit.common.WindActivity;

import app.binding.BR;
import app.binding.layout.ActivityRegisterUserInfoBinding;

@Route(path = "/wind/kit/register/user/info")
public class RegisterUserInfoActivity extends WindActivity<ActivityRegisterUserInfoBinding, RegisterUserInfoViewModel> implements RegisterUserInfoViewModel.ImageSelectListener {

    @Autowired
    public ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder;
    /**
     * Links the navigation in onImageSelect to the result check in onActivityResult.
     */
    public static final int SELECT_AVATAR = 1325;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so builder is set before initData passes it on.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setBuilder(builder);
        // Lets the view model call onImageSelect.
        viewModel.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled avatar screen returns no OK result, so the current avatar is kept.
        if(requestCode == SELECT_AVATAR && resultCode == Activity.RESULT_OK){
            String avatar = data.getStringExtra("avatar");
            // Sets the view model's observable field, which the layout is bound to.
            viewModel.avatar.set(avatar);
        }
    }

    @Override
    public RegisterUserInfoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RegisterUserInfoViewModel.class);
    }

    @Override
    public void onImageSelect(String url) {
        // Opens the avatar screen with the url as its "url" extra and waits for its result under
        // SELECT_AVATAR.
        ARouter.getInstance().build("/wind/kit/register/user/info/avatar").withString("url", url).navigation(this, SELECT_AVATAR);
    }
}
