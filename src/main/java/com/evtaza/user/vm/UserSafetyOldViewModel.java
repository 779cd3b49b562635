/*
 * Backs the screen that checks the user's existing security-question answer before it may be
 * changed. The host supplies the server's question data through setQuestionResponse. The confirm
 * button sends the account, the first question's id and the typed answer for checking; on success
 * it opens the question-editing route with the same response and the old answer, then closes. A
 * second button shows the admin contact from the same response in a one-button dialog.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiSecretProtectionVerifyRequest;
import com.selmetix.imlib.api.response.ApiSafetyQuestionResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import app.model.ApiResult;
import app.session.AccountStore;
import com.im.core.net.rx.observer.ApiCallback;
import app.ui.dialog.CommDialog;

import io.reactivex.disposables.Disposable;

public class UserSafetyOldViewModel extends BaseViewModel {

    /**
     * Must be set through setQuestionResponse before either button is tapped, since both listeners
     * read it without a null check.
     */
    public ObservableField<ApiSafetyQuestionResponse> questionResponse = new ObservableField<>();
    public ObservableField<String> answer = new ObservableField<>("");
    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty or null answer stops here with a toast and sends no request.
            if (TextUtils.isEmpty(answer.get())) {
                showErrorToast("请输入旧的密保答案");
                return;
            }
            ApiSecretProtectionVerifyRequest request = new ApiSecretProtectionVerifyRequest();
            request.setAccount(AccountStore.getAccount());
            // Only the first question in the response list is checked, so the list must hold at
            // least one entry.
            request.setQuestionId(questionResponse.get().getResponses().get(0).getQuestionId());
            request.setAnswer(answer.get());

            KitApiClient.verifySecretQuestion(request, new ApiCallback<ApiResult<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                    showLoading();
                }

                @Override
                public void onNext(ApiResult<String> stringApiResult) {
                    // The editing screen stores the old answer with setQuestionAndAnswer and sends
                    // it as the current answer when it replaces the question.
                    ARouter.getInstance()
                            .build("/user/safety/question/")
                            .withParcelable("response", questionResponse.get())
                            .withString("oldAnswer", answer.get())
                            .navigation();
                    finish();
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
    };
    public View.OnClickListener contactClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both callbacks are empty, so the dialog only shows the contact text and closes.
            showConfirmDialog("", "联系管理员：" + questionResponse.get().getContactInformation(), "确定", false, new CommDialog.Callback() {
                @Override
                public void onOk() {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    };

    public UserSafetyOldViewModel(Application application) {
        super(application);
    }

    public void setQuestionResponse(ApiSafetyQuestionResponse response) {
        questionResponse.set(response);
    }
}
