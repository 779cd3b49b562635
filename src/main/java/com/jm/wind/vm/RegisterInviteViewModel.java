/*
 * Holds the state of the invite-code step of sign-up and moves it forward. The bound code field
 * and its text watcher decide whether submission is enabled. The check button sends the code to
 * the server, and a RegisterInviteObserver holding this view model handles the reply. The next
 * button passes the shared account-request builder to one of two routes, chosen by `phoneMode`.
 * `setBuilder` must run before the next button is used, because the builder is passed along as it
 * stands.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jm.wind.api.KitApiLoginClient;
import com.jm.wind.api.request.ApiCheckInviteCodeRequest;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.login.register.RegisterInviteObserver;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterInviteViewModel extends BaseViewModel {
    /**
     * Two-way bound invite code; the watcher and the check request both read it here rather than
     * from the view.
     */
    public ObservableField<String> inviteCode = new ObservableField<>();

    /**
     * Starts hidden, and no code in this class changes it.
     */
    public ObservableInt errorVisibility = new ObservableInt(View.GONE);

    /**
     * True only while the code is exactly six characters long.
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);

    /**
     * Account-request builder shared across the sign-up screens; it is passed on unchanged to the
     * next route.
     */
    public ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder requestBuilder;

    /**
     * 是否为手机号模式
     */
    public boolean phoneMode = false;

    public RegisterInviteViewModel(Application application) {
        super(application);
    }

    /**
     * Static accessors that return a given instance's builder and mode flag.
     */
    public static ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder getBuilder(RegisterInviteViewModel viewModel) {
        return viewModel.requestBuilder;
    }

    public static boolean isPhoneMode(RegisterInviteViewModel viewModel) {
        return viewModel.phoneMode;
    }

    public void setPhoneMode(boolean phoneMode) {
        this.phoneMode = phoneMode;
    }

    /**
     * The result is handled by RegisterInviteObserver, not here.
     */
    public View.OnClickListener checkInviteClickListener = v -> {
        ApiCheckInviteCodeRequest request = new ApiCheckInviteCodeRequest();
        request.setInviteCode(inviteCode.get());
        KitApiLoginClient.checkInviteCode(request, new RegisterInviteObserver(this));
    };

    /**
     * In phone mode the flow goes to phone entry; otherwise it goes straight to user info. Either
     * way the builder travels as the "builder" parcelable.
     */
    public View.OnClickListener nextClickListener = v -> {
        ARouter.getInstance()
                .build(phoneMode?
                        "/wind/kit/register/phone": "/wind/kit/register/user/info")
                .withParcelable("builder", requestBuilder)
                .navigation();
    };

    public TextWatcher inviteCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Exact length check: "12345" or "1234567" disables submit, and "123456" enables it.
            if (inviteCode.get().length() == 6) {
                submitEnabled.set(true);
            } else {
                submitEnabled.set(false);
            }
        }
    };

    public void setBuilder(ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder) {
        this.requestBuilder = builder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
