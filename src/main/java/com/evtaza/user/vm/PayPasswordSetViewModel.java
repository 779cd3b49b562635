/*
 * Submits a payment password in one of three modes chosen by type: 1 sets a new one, 2 resets it
 * using originPassword, and 3 changes it from originPassword to password. Each mode shows loading
 * while its request runs, toasts API errors, and calls setPayPasswordSuccess on the listener when
 * one is set. A type other than 1, 2 or 3 sends nothing.
 */
package com.evtaza.user.vm;

import android.app.Application;

import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.request.ApiChangePayPasswordRequest;
import com.evtaza.user.api.request.ApiFindPayPasswordRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.im.core.net.rx.observer.ApiCallback;
import app.model.ApiResult;

import io.reactivex.disposables.Disposable;

/**
 * 输入支付密码
 */
public class PayPasswordSetViewModel extends BaseViewModel {

  public interface SetPasswordListener {
    void setPayPasswordSuccess();
  }

  public SetPasswordListener listener;

  public void setListener(SetPasswordListener listener) {
    this.listener = listener;
  }

  /**
   * For type 1, originPassword is not used; only password is sent.
   */
  public void submitPassword(String password,int type, String originPassword) {
    if (type == 1){
      // 设置支付密码
      UserApiClient.setPayPassword(password, new ApiCallback<ApiResult<String>>() {
        @Override public void onApiError(ApiException e) {
          PayPasswordSetViewModel.this.showToast(e.getDisplayMessage());
        }

        @Override public void onSubscribe(Disposable d) {
          // Loading shown here is hidden again in onFinish.
          PayPasswordSetViewModel.this.showLoading();
          PayPasswordSetViewModel.this.addDisposable(d);
        }

        @Override public void onNext(ApiResult<String> stringApiResult) {
          // The listener is optional; without it, success has no visible effect beyond hiding the
          // loading indicator.
          if (listener != null) {
            listener.setPayPasswordSuccess();
          }
        }

        @Override public void onFinish() {
          PayPasswordSetViewModel.this.hideLoading();
        }
      });
    } else if (type == 2) {
      // 忘记支付密码
      ApiFindPayPasswordRequest request = new ApiFindPayPasswordRequest();
      // For a reset, originPassword fills the request's password field and the new password fills
      // paymentPassword.
      request.setPassword(originPassword);
      request.setPaymentPassword(password);

      UserApiClient.findPassword(request, new ApiCallback<ApiResult<String>>() {
        @Override public void onApiError(ApiException e) {
          PayPasswordSetViewModel.this.showToast(e.getDisplayMessage());
        }

        @Override public void onSubscribe(Disposable d) {
          PayPasswordSetViewModel.this.addDisposable(d);
          PayPasswordSetViewModel.this.showLoading();
        }

        @Override public void onNext(ApiResult<String> stringApiResult) {
          if (listener != null) {
            listener.setPayPasswordSuccess();
          }
        }

        @Override public void onFinish() {
          PayPasswordSetViewModel.this.hideLoading();
        }
      });
    } else if (type == 3) {
      // 修改支付密码
      ApiChangePayPasswordRequest request = new ApiChangePayPasswordRequest();
      // For a change, originPassword is sent as the old payment password and password as the new
      // one.
      request.setOldPaymentPassword(originPassword);
      request.setNewPaymentPassword(password);

      UserApiClient.changePayPassword(request, new ApiCallback<ApiResult<String>>() {
        @Override public void onApiError(ApiException e) {
          PayPasswordSetViewModel.this.showToast(e.getDisplayMessage());
        }

        @Override public void onSubscribe(Disposable d) {
          PayPasswordSetViewModel.this.addDisposable(d);
          PayPasswordSetViewModel.this.showLoading();
        }

        @Override public void onFinish() {
          PayPasswordSetViewModel.this.hideLoading();
        }

        @Override public void onNext(ApiResult<String> stringApiResult) {
          if (listener != null) {
            listener.setPayPasswordSuccess();
          }
        }
      });
    }

  }

  public PayPasswordSetViewModel(Application application) {
    super(application);
  }
}
