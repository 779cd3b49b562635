/*
 * Last step of password recovery. It holds the account, question id and answer passed on from the
 * answer screen, plus the two typed passwords. The confirm button compares the passwords and sends
 * a reset request with the four values only when they match. Success shows a message and closes
 * the screen, and API errors are shown as messages.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.jm.wind.api.KitApiLoginClient;
import com.jm.wind.api.request.ApiResetPasswordRequest;
import app.model.ApiResult;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgetPasswordSetNewPasswordViewModel extends BaseViewModel {
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public String account;
    public String answer;
    public int questionId;

    public ForgetPasswordSetNewPasswordViewModel(Application application) {
        super(application);
    }

    /**
     * Call this before resetPassword, which sends these values unchanged; questionId stays 0 if it
     * is never bound.
     */
    public void bindArguments(String account, int questionId, String answer) {
        this.account = account;
        this.questionId = questionId;
        this.answer = answer;
    }

    public final void resetPassword() {
        ApiResetPasswordRequest request = new ApiResetPasswordRequest();
        request.setAccount(account);
        request.setAnswer(answer);
        request.setQuestionId(questionId);
        // Only the first password field is sent; confirmPassword serves just the match check in
        // the click listener.
        request.setPassword(password.get());
        KitApiLoginClient.resetPassword(request, new Observer<ApiResult<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<String> stringApiResult) {
                // The result body is ignored; any onNext counts as success.
                showSuccess("修改成功");
                finishView();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showError(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Uses a case-sensitive exact comparison. A mismatch shows an error and sends no
            // request.
            if (!TextUtils.equals(password.get(), confirmPassword.get())) {
                showError("请输入相同的密码");
                return;
            }
            resetPassword();
        }
    };
}
