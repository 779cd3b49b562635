/*
 * Backs the wallet screen. refreshWallet checks for a payment password and loads the balance into
 * a bound field; when no password exists, it sends the user to the set-password route and closes
 * this screen. The withdraw listener opens the withdrawal screen directly, while the top-up
 * listener first fetches a configuration and then opens a web view route with it.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableLong;

import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.response.ApiTopUpConfigResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import app.model.ApiResult;
import com.im.core.net.rx.observer.ApiCallback;

import io.reactivex.disposables.Disposable;

public class UserWalletViewModel extends BaseViewModel {


    /**
     * Raw value from getMoney, 0 until the first response arrives.
     */
    public ObservableLong balance = new ObservableLong(0);

    public UserWalletViewModel(Application application) {
        super(application);
    }

    /**
     * Fires both requests at once with no ordering between them, so the balance may still be set
     * even when the password check ends up closing the screen.
     */
    public void refreshWallet() {
        UserApiClient.checkPayPasswordExits(new ApiCallback<ApiResult<Boolean>>() {
            @Override
            public void onError(ApiException exception) {
                showToast(exception.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                addDisposable(d);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onNext(ApiResult<Boolean> response) {
                if (response.getData()) {
                    return;
                }
                // The route receives type 1 unchanged, and finish then closes the wallet screen
                // after navigation starts.
                ARouter.getInstance().build("/user/wallet/password/set")
                        .withInt("type", 1)
                        .navigation();
                finish();
            }
        });

        // This request shows no loading indicator of its own; the indicator shown by the password
        // check covers only that request.
        UserApiClient.getMoney(new ApiCallback<Long>() {
            @Override
            public void onError(ApiException exception) {
                showToast(exception.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Long money) {
                balance.set(money);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    public View.OnClickListener withdrawClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/user/wallet/withdrawal/money").navigation();
        }
    };

    public View.OnClickListener topUpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The configuration is fetched again on every tap rather than kept, and the loading
            // indicator covers the wait.
            UserApiClient.getTopUpConfig(new ApiCallback<ApiResult<ApiTopUpConfigResponse>>() {
                @Override
                public void onError(ApiException exception) {
                    showToast(exception.getDisplayMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    showLoading();
                    addDisposable(d);
                }

                @Override
                public void onFinish() {
                    dismissLoading();
                }

                @Override
                public void onNext(ApiResult<ApiTopUpConfigResponse> response) {
                    ApiTopUpConfigResponse responseBean = response.getData();
                    // The web view route receives the server's type and data unchanged, plus a
                    // fixed title meaning top-up.
                    ARouter.getInstance().build("/home/web/view")
                            .withInt("type", responseBean.getType())
                            .withString("data", responseBean.getData())
                            .withString("title", "充值")
                            .navigation();
                }
            });
        }
    };
}
