/*
 * Lets a user who forgot the payment password prove who they are with the login password. The
 * button sends the bound password to the server, and only a true answer hands that same password
 * to the SetPayPasswordListener. The host decides what happens next.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.request.ApiCheckLoginPasswordRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.im.core.net.rx.observer.ApiCallback;

import io.reactivex.disposables.Disposable;

public class UserSafetyFindPayPasswordViewModel extends BaseViewModel {

    /**
     * Has no initial value, so get() returns null until the user types.
     */
    public ObservableField<String> password = new ObservableField<>();
    public ObservableBoolean hasPassword = new ObservableBoolean(false);

    public UserSafetyFindPayPasswordViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkLoginPassword();
        }
    };

    /**
     * 用登陆密码验证
     */
    private void checkLoginPassword() {
        ApiCheckLoginPasswordRequest request = new ApiCheckLoginPasswordRequest();
        request.setPassword(password.get());
        UserApiClient.checkLoginPassword(request, new ApiCallback<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean success) {
                // A false answer does nothing here, with no toast and no listener call; only
                // request failures reach onError.
                if (success) {
                    if (null != listener) {
                        // Reads the password back from the request, so the listener gets exactly
                        // the value the server checked, even if the field changed meanwhile.
                        listener.onSetPayPasswordForResult(request.getPassword());
                    }
                }
            }

            @Override
            public void onError(ApiException exception) {
                showErrorToast(exception.getDisplayMessage());
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    private SetPayPasswordListener listener;

    public interface SetPayPasswordListener {
        void onSetPayPasswordForResult(String password);
    }

    public void setListener(SetPayPasswordListener listener) {
        this.listener = listener;
    }
}
