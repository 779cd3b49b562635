/*
 * Drives the verification-code step of phone sign-up. The code input widget reports each change,
 * which stores the code and enables confirmation at six characters. Confirm sends the phone
 * number, read from the shared builder, together with the code for server checking. A
 * RegisterPhoneCodeObserver holding this view model handles the reply.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jm.wind.api.KitApiLoginClient;
import com.jm.wind.api.request.ApiCheckPhoneCodeRequest;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.ui.widget.WindCodeInputView;

import app.login.register.RegisterPhoneCodeObserver;

public class RegisterPhoneCodeViewModel extends BaseViewModel {

    /**
     * Starts false, so confirm is disabled until six characters arrive.
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean();

    /**
     * Starts empty rather than null, so it holds a string before any input.
     */
    public ObservableField<String> code = new ObservableField<>("");

    public ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder requestBuilder;

    public RegisterPhoneCodeViewModel(Application application) {
        super(application);
    }

    /**
     * `build()` is called only to read the phone stored by the earlier step, so `setBuilder` must
     * have run with that phone set.
     */
    public View.OnClickListener confirmClickListener = v -> {
        KitApiLoginClient.checkPhoneCode(
                ApiCheckPhoneCodeRequest.ApiCheckPhoneCodeRequestBuilder
                        .anApiCheckPhoneCodeRequest()
                        .withPhone(requestBuilder.build().getPhone())
                        .withPhoneCode(code.get())
                        .build(),
                new RegisterPhoneCodeObserver(this));
    };

    public WindCodeInputView.OnCodeInputListener codeInputListener = new WindCodeInputView.OnCodeInputListener() {
        @Override
        public void onCodeChanged(String s) {
            // Only an exact length of six enables confirm; shorter or longer input disables it.
            if (s.length() == 6) {
                submitEnabled.set(true);
            } else {
                submitEnabled.set(false);
            }
            code.set(s);
        }

        @Override
        public void onCodeComplete(String s) {}
    };

    public void setBuilder(ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder) {
        this.requestBuilder = builder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
