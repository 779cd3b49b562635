/*
 * Checks the current payment password before allowing a change. checkPayPassword sends the entered
 * password to the server. On success it opens the set-password route with that password and closes
 * this screen. On failure it notifies the PayPasswordErrorListener and shows the server's message.
 */
package com.evtaza.user.vm;

import android.app.Application;

import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.request.ApiCheckPayPasswordRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Description: 修改支付密码
 */
public class UserSafetyChangePayPasswordViewModel extends BaseViewModel {

    public UserSafetyChangePayPasswordViewModel(Application application) {
        super(application);
    }

    public void checkPayPassword(String password) {
        ApiCheckPayPasswordRequest request = new ApiCheckPayPasswordRequest();
        request.setPaymentPassword(password);
        UserApiClient.checkPayPassword(request, new Observer<ApiResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showLoading();
            }

            @Override
            public void onNext(ApiResult<String> stringApiResult) {
                // Passes the just-verified password under data, with type 3, to the set-password
                // screen; the loading indicator is left to go away with the finished screen.
                ARouter.getInstance()
                        .build("/user/wallet/password/set")
                        .withString("data", password)
                        .withInt("type", 3)
                        .navigation();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // The listener is told before the loading indicator is hidden; only ApiException
                // errors produce a toast, and other errors just end the loading.
                if (null != listener) {
                    listener.onPayPasswordInputError();
                }
                hideLoading();
                if (e instanceof ApiException) {
                    showErrorToast(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private PayPasswordErrorListener listener;

    public interface PayPasswordErrorListener {
        void onPayPasswordInputError();
    }

    public void setListener(PayPasswordErrorListener listener) {
        this.listener = listener;
    }
}
