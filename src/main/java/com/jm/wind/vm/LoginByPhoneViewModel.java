/*
 * Drives the phone-and-code login screen. Tapping the code button calls
 * KitApiLoginClient.getLoginPhoneCode and treats each emitted Long as seconds remaining, showing
 * it on the button. codeRequestable blocks new requests from subscription until the count reaches
 * 0 or an error arrives. The login click checks agreement, sends phone and code, and on success
 * hands the response to WindClient, opens home and finishes. phoneTextWatcher has empty callbacks.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jm.wind.api.KitApiLoginClient;
import com.jm.wind.api.request.ApiLoginByPhoneRequest;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginByPhoneViewModel extends BaseViewModel {

  public LoginByPhoneViewModel(Application application) {
    super(application);
  }

  public ObservableField<String> phone = new ObservableField<>("");
  public ObservableField<String> phoneCode = new ObservableField<>("");
  public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
  public ObservableBoolean phoneEnabled = new ObservableBoolean(true);
  public ObservableBoolean agreed = new ObservableBoolean(true);

  /**
   * Guards the code button. It is false while a request or countdown is running.
   */
  public boolean codeRequestable = true;

  public View.OnClickListener getCodeListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // A tap during a running countdown is ignored.
      if (!codeRequestable) return;
      KitApiLoginClient.getLoginPhoneCode(phone.get(), new Observer<Long>() {
        @Override
        public void onSubscribe(Disposable d) {
          // Cleared on subscribe, before any result arrives, so a quick second tap cannot start a
          // second request.
          codeRequestable = false;
          addDisposable(d);
        }

        @Override
        public void onNext(Long o) {
          // For example, 60 shows "60s", and so on down to "1s".
          codeButtonText.set(o + "s");
          // At 0 the label is set to "0s" and then immediately replaced by the default text, and
          // requests are allowed again.
          if (o == 0L) {
            codeRequestable = true;
            LoginByPhoneViewModel.this.codeButtonText.set("获取验证码");
          }
        }

        @Override
        public void onError(Throwable e) {
          if (e instanceof ApiException) {
            ApiException ae = (ApiException) e;
            showToast(ae.getDisplayMessage());
          }
          // Re-enabled on any error, not only an ApiException, so the user can retry.
          codeRequestable = true;
        }

        @Override
        public void onComplete() {

        }
      });
    }
  };

  public TextWatcher phoneTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  public View.OnClickListener waiverListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      ARouter.getInstance().build("/v19/wind/waiver").navigation();
    }
  };

  public View.OnClickListener loginListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (!agreed.get()) {
        showToast("请先勾选同意《用户协议和隐私政策》");
        return;
      }
      KitKeyBoardUtils.hideKeyboard(v);
      ApiLoginByPhoneRequest request = ApiLoginByPhoneRequest
          .ApiLoginByPhoneRequestBuilder
          .anApiLoginByPhoneRequest()
          .withPhone(phone.get())
          .withPhoneCode(phoneCode.get())
          .build();
      KitApiLoginClient.loginByPhone(request, new Observer<ApiLoginResponse>() {
        @Override
        public void onSubscribe(Disposable d) {
          // Loading is shown on subscribe here. It is dismissed in onNext or onError.
          showLoading();
          addDisposable(d);
        }

        @Override
        public void onNext(ApiLoginResponse apiLoginResponse) {
          dismissLoading();
          WindClient.getInstance().onLoginSuccess(apiLoginResponse);
          ARouter.getInstance().build("/home/kit/").navigation();
          finish();
        }

        @Override
        public void onError(Throwable e) {
          // Only an ApiException produces a toast. The loading indicator is dismissed in both
          // cases.
          if (e instanceof ApiException) {
            ApiException ae = (ApiException) e;
            showToast(ae.getDisplayMessage());
          }
          dismissLoading();
        }

        @Override
        public void onComplete() {

        }
      });
    }
  };


}
