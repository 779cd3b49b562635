/*
 * First step of password recovery. It takes the typed account and asks the server for its recovery
 * data. When data comes back, it opens the answer screen with the response and the account, then
 * closes. The next button is the only trigger shown; API errors are shown as messages and other
 * errors are ignored.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jm.wind.api.KitApiLoginClient;
import com.jm.wind.api.request.ApiForgetPasswordCheckAccountRequest;
import com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse;
import app.model.ApiResult;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgetPasswordViewModel extends BaseViewModel {
    /**
     * Starts as an empty string rather than null, so the request always carries a string.
     */
    public ObservableField<String> account = new ObservableField<>("");

    public ForgetPasswordViewModel(Application application) {
        super(application);
    }

    public final void checkAccount() {
        ApiForgetPasswordCheckAccountRequest request = new ApiForgetPasswordCheckAccountRequest();
        request.setAccount(account.get());
        KitApiLoginClient.forgetPasswordCheckAccount(request, new Observer<ApiResult<ApiForgetPasswordCheckAccountResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<ApiForgetPasswordCheckAccountResponse> apiForgetPasswordCheckAccountResponseApiResult) {
                // If a successful call has no body, the user stays on this screen with no message.
                ApiForgetPasswordCheckAccountResponse result = apiForgetPasswordCheckAccountResponseApiResult.get();
                if (result != null) {
                    // The response goes as a Parcelable extra, which is why the response class
                    // implements Parcelable. The answer screen's view model takes the same
                    // response and account pair in bindResponse.
                    ARouter.getInstance().build("/wind/login/forget/password/input/answer")
                            .withParcelable("response", result)
                            .withString("account", account.get()).navigation();
                    finishView();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors that are not ApiException produce no visible feedback.
                if (e instanceof ApiException) {
                    showError(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            checkAccount();
        }
    };
}
