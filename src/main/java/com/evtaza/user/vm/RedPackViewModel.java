/*
 * Asks the server whether the user already has a payment password. Only a false answer reaches
 * PayPasswordMissingListener, so the host can react; a true answer ends quietly. Loading is shown
 * during the request and API errors are toasted.
 */
package com.evtaza.user.vm;

import android.app.Application;

import com.evtaza.user.api.UserApiClient;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.im.core.net.rx.observer.ApiCallback;
import app.model.ApiResult;

import io.reactivex.disposables.Disposable;

public class RedPackViewModel extends BaseViewModel {

  public interface PayPasswordMissingListener {
    void onPayPasswordWithoutExits();
  }

  public PayPasswordMissingListener listener;

  public void setListener(PayPasswordMissingListener listener) {
    this.listener = listener;
  }

  public RedPackViewModel(Application application) {
    super(application);
  }

  /**
   * 检查支付密码是否存在
   */
  public void checkPayPasswordExists() {

    UserApiClient.checkPayPasswordExits(new ApiCallback<ApiResult<Boolean>>() {
      @Override public void onSubscribe(Disposable d) {
        RedPackViewModel.this.showLoading();
        RedPackViewModel.this.addDisposable(d);
      }

      @Override public void onApiError(ApiException e) {
        RedPackViewModel.this.showToast(e.getDisplayMessage());
      }

      @Override public void onNext(ApiResult<Boolean> result) {
        // True means a password exists, so nothing else happens.
        if (result.getData()) {
          return;
        }
        // The listener is optional; without it, a missing password goes unreported.
        if (listener != null) {
          listener.onPayPasswordWithoutExits();
        }
      }

      @Override public void onFinish() {
        RedPackViewModel.this.hideLoading();
      }
    });
  }
}
