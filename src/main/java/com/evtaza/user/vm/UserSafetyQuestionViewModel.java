/*
 * Sets or replaces the user's security question. The host passes in the server's question data
 * through setQuestionAndAnswer, and for a replacement it also passes the old answer checked
 * earlier. The confirm button requires a new answer, then builds one of two request shapes
 * depending on whether a question already exists. Success shows a toast and closes the screen.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.UserSafetyQuestionRequest;
import com.selmetix.imlib.api.response.ApiSafetyQuestionResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserSafetyQuestionViewModel extends BaseViewModel {

    public ObservableField<String> answer = new ObservableField<>("");
    public ObservableField<String> newAnswer = new ObservableField<>("");
    /**
     * Id of the chosen new question; it stays 0 until the layout or host sets it, and 0 is then
     * sent as is.
     */
    public ObservableInt newQuestionId = new ObservableInt(0);

    public ObservableField<ApiSafetyQuestionResponse> questionResponse = new ObservableField<>();

    public UserSafetyQuestionViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(newAnswer.get())) {
                showErrorToast("请输入答案");
                return;
            }
            updateQuestion();
        }
    };

    private void updateQuestion() {
        UserSafetyQuestionRequest request = new UserSafetyQuestionRequest();
        // isFlag true means a question already exists, so flag 1 carries the old question and
        // answer plus the new pair. False is a first setup under flag 2, where the new question
        // and answer go in the questionId and answer slots and the new-pair slots are blanked.
        if (questionResponse.get().isFlag()) {
            //更新密保问题
            request.setAnswer(answer.get());
            request.setFlag(1);
            request.setQuestionId(questionResponse.get().getResponses().get(0).getQuestionId());
            request.setNewAnswer(newAnswer.get());
            request.setNewQuestionId(newQuestionId.get());
        } else {
            //补充密保问题
            request.setAnswer(newAnswer.get());
            request.setFlag(2);
            request.setQuestionId(newQuestionId.get());
            request.setNewAnswer("");
            request.setNewQuestionId(0);
        }

        KitApiClient.updateUserSafetyQuestion(request, new Observer<ApiResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<String> stringApiResult) {
                showSuccessToast("设置成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Errors other than ApiException are dropped without any message.
                if (e instanceof ApiException) {
                    showErrorToast(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Must run before confirm is tapped, since updateQuestion reads questionResponse without a
     * null check; the answer is only used when a question already exists.
     */
    public void setQuestionAndAnswer(ApiSafetyQuestionResponse questionResponse, String answer) {
        this.questionResponse.set(questionResponse);
        this.answer.set(answer);
    }
}
