/*
 * Backs the change-login-password screen. The submit button checks that the two bound inputs match
 * and hold at least six characters, then sends the new password to the server. Success shows a
 * toast and closes the screen, and any failure shows one fixed message.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiSafetyChangePasswordRequest;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Description: app修改登录密码
 */
public class UserSafetyChangePasswordViewModel extends BaseViewModel {

    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    // the layout binds its two inputs to oldPassword and newPassword: the first is the repeat
    public ObservableField<String> oldPassword = confirmPassword;

    public UserSafetyChangePasswordViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KitKeyBoardUtils.hideKeyboard(v);
            // Through the alias above, the layout's oldPassword input is this same confirmPassword
            // object; both fields start as empty strings, so get() returns text even before the
            // user types.
            if (!newPassword.get().equals(confirmPassword.get())) {
                showErrorToast("两次输入的密码不一致");
                return;
            }

            // Length counts chars, so "12345" is rejected and "123456" passes.
            if (newPassword.get().length() < 6) {
                showErrorToast("输入的密码太短");
                return;
            }
            changePassword();
        }
    };

    private void changePassword() {
        ApiSafetyChangePasswordRequest request = new ApiSafetyChangePasswordRequest();
        // Only the new password is put on the request.
        request.setNewPassword(newPassword.get());
        KitApiClient.changePassword(request, new Observer<ApiResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<String> stringApiResult) {
                showSuccessToast("修改成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Every error, of whatever type, gets the same toast; the server's reason is not
                // shown.
                showErrorToast("修改失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
