/*
 * Backs the security settings menu. Most buttons just open a route with ARouter, while the
 * security-question button first fetches the user's question data and picks the route from it.
 * checkPayPasswordExists asks the server whether a payment password is set and stores the reply in
 * payPasswordSet for binding.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.evtaza.user.api.UserApiClient;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.response.ApiSafetyQuestionResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import app.model.ApiResult;
import com.im.core.net.rx.observer.ApiCallback;

import io.reactivex.disposables.Disposable;

public class UserSafetyViewModel extends BaseViewModel {

    /**
     * False until checkPayPasswordExists gets a reply; a failed request leaves it unchanged.
     */
    public ObservableBoolean payPasswordSet = new ObservableBoolean(false);

    public UserSafetyViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener changePasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/v25/user/safety/change/password")
                    .navigation();
        }
    };

    public View.OnClickListener setPayPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/user/wallet/password/set")
                    .withInt("type", 1)
                    .navigation();
        }
    };

    public View.OnClickListener safetyQuestionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KitApiClient.getSafetyQuestion(new ApiCallback<ApiResult<ApiSafetyQuestionResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                    showLoading();
                }

                @Override
                public void onNext(ApiResult<ApiSafetyQuestionResponse> responseApiResult) {
                    ApiSafetyQuestionResponse response = responseApiResult.getData();
                    // A null payload ends the flow silently, with no navigation and no message.
                    if (null != response) {
                        // With a question already set, the user first answers it on the
                        // old-question screen, which then forwards to the editing screen;
                        // otherwise the flow goes straight to editing.
                        if (response.isFlag()) {
                            //先验证旧的密保问题
                            ARouter.getInstance()
                                    .build("/user/safety/old/question/")
                                    .withParcelable("response", response)
                                    .navigation();
                        } else {
                            //直接进入修改页面
                            ARouter.getInstance()
                                    .build("/user/safety/question/")
                                    .withParcelable("response", response)
                                    .navigation();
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
    };

    public View.OnClickListener changePayPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/user/safety/change/pay/password")
                    .navigation();
        }
    };

    public View.OnClickListener findPayPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/user/safety/find/pay/password/1")
                    .navigation();
        }
    };

    public void checkPayPasswordExists() {
        UserApiClient.checkPayPasswordExits(new ApiCallback<ApiResult<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<Boolean> booleanApiResult) {
                // Each call overwrites the flag, so calling it again refreshes the bound value.
                payPasswordSet.set(booleanApiResult.getResult());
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
}
