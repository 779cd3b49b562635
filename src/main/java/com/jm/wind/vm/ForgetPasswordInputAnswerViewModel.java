/*
 * Second step of password recovery. It receives the account-check result, exposes its first
 * security question, and posts the typed answer. bindResponse must run before the contact button,
 * which reads the stored response; verifyAnswer sends nothing until bindResponse has set a
 * question, so an account without one stays on this screen. On success it opens
 * the new-password screen with the account, question id and answer, then closes itself; API errors
 * are shown as messages.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.api.KitApiLoginClient;
import com.jm.wind.api.request.ApiForgetPasswordVerifyQuestionRequest;
import com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse;
import app.model.ApiResult;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import app.ui.dialog.CommDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgetPasswordInputAnswerViewModel extends BaseViewModel {
    public ObservableField<ApiForgetPasswordCheckAccountResponse> response = new ObservableField<>();
    public ObservableField<ApiForgetPasswordCheckAccountResponse.ResponsesBean> securityQuestion = new ObservableField<>();
    public ObservableField<String> answer = new ObservableField<>();
    public String account;

    public ForgetPasswordInputAnswerViewModel(Application application) {
        super(application);
    }

    public void bindResponse(ApiForgetPasswordCheckAccountResponse response, String account) {
        this.response.set(response);
        this.account = account;
        // With no questions, securityQuestion keeps its earlier value, which is null on a new
        // model, so there is no question to show.
        if (response.getResponses().isEmpty()) {
            return;
        }
        // Only the first question is used; any others in the list are ignored.
        this.securityQuestion.set(response.getResponses().get(0));
    }

    public final void verifyAnswer() {
        if (securityQuestion.get() == null) {
            return;
        }
        ApiForgetPasswordVerifyQuestionRequest request = new ApiForgetPasswordVerifyQuestionRequest();
        request.setAccount(account);
        request.setAnswer(answer.get());
        request.setQuestionId(securityQuestion.get().getQuestionId());
        KitApiLoginClient.forgetPasswordVerifyQuestion(request, new Observer<ApiResult<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the base view model so that it is tracked there.
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<String> stringApiResult) {
                // The account, question id and answer are passed on because the next screen's
                // reset request sends all three again.
                ARouter.getInstance().build("/wind/login/forget/password/input/new/password")
                        .withString("account", account)
                        .withInt("questionId", securityQuestion.get().getQuestionId())
                        .withString("answer", answer.get())
                        .navigation();
                // This screen closes after the next one is opened; the result body itself is never
                // read.
                finishView();
            }

            @Override
            public void onError(Throwable e) {
                // Only an ApiException carries a display message; any other error ends the call
                // without feedback.
                if (e instanceof ApiException) {
                    showError(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public View.OnClickListener submitClickListener = view -> verifyAnswer();

    public View.OnClickListener contactClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Shows the contact text from the check-account response in a confirm dialog. Both
            // callbacks are empty, so the dialog only informs.
            showConfirmDialog("", "联系管理员：" + response.get().getSecretProtectionContactInformation(), "确定", false, new CommDialog.Callback() {
                @Override
                public void onOk() {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    };
}
