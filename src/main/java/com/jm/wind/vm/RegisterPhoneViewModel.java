/*
 * Drives the phone-number step of sign-up. The send-code button validates the number against a
 * fixed prefix pattern and shows an error through `errorMessage` and the listener if it fails.
 * Otherwise it requests a code. On success it writes the phone into the shared builder and routes
 * to the code screen with that builder. The text watcher clears the error while the length is not
 * eleven. The listener and the builder are set from outside, and the builder must be set before a
 * successful send.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jm.wind.api.KitApiLoginClient;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.regex.Pattern;

public class RegisterPhoneViewModel extends BaseViewModel {

    /**
     * Starts true, and nothing in this class changes it.
     */
    public ObservableBoolean nextEnabled = new ObservableBoolean(true);

    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * Error text shown for the phone field; it is set on failed validation and cleared by the
     * watcher.
     */
    public ObservableField<String> errorMessage = new ObservableField<>();

    public ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder requestBuilder;

    /**
     * Optional; every call site checks it for null first.
     */
    public InputChangeListener listener;

    public RegisterPhoneViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener sendCodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The number must be eleven digits: a three-digit prefix from the listed set followed
            // by eight digits. For example, "13800000000" passes through `13[0-9]`, while
            // "12000000000" fails because 12 is not listed.
            if (!Pattern.matches("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(16[6])|(17[0,1,3,5-8])|(18[0-9])|(19[1,8,9]))\\d{8}$",
                    phone.get())) {
                errorMessage.set("请输入正确的手机号");
                // `true` tells the listener an error is now showing.
                if (listener != null) {
                    listener.onInputChange(true);
                }
                // No request is sent for an invalid number.
                return;
            }

            KitApiLoginClient.getRegisterPhoneCode(phone.get(),
                    new Observer<ApiResult<String>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Loading shows at subscription, and the subscription is registered
                            // with the base view model.
                            showLoading();
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(ApiResult<String> wrapper) {
                            hideLoading();
                            // The phone is written into the shared builder before navigating,
                            // because the code step reads it from there.
                            requestBuilder.withPhone(phone.get());
                            ARouter.getInstance()
                                    .build("/wind/kit/register/phone/code")
                                    .withParcelable("builder", requestBuilder)
                                    .navigation();
                        }

                        @Override
                        public void onError(Throwable t) {
                            hideLoading();
                            // Only API errors show a toast; other failures just hide the loading
                            // state.
                            if (t instanceof ApiException) {
                                showToast(((ApiException) t).getDisplayMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    };

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any length other than eleven clears the error and notifies the listener with
            // `false`. At eleven the current message is left as it is.
            if (phone.get().length() != 11) {
                errorMessage.set("");
                if (listener != null) {
                    listener.onInputChange(false);
                }
            }
        }
    };

    public void setListener(InputChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callback receiving `true` when validation shows an error and `false` when the watcher clears
     * it.
     */
    public interface InputChangeListener {
        void onInputChange(boolean error);
    }

    public void setBuilder(ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder) {
        this.requestBuilder = builder;
    }

}
