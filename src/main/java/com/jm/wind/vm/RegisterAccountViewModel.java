/*
 * Drives the first registration step. The user chooses an account and password, the server checks
 * the account, and the flow then routes to the invite, phone or user-info page. Each route
 * receives an ApiRegisterAccountRequest builder already carrying the account and password. The
 * text watcher enables next for a non-blank account and a trimmed password of 6 to 16 characters.
 * The click re-checks agreement and the untrimmed password length before calling verifyAccount.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jm.wind.R;
import com.jm.wind.api.KitApiLoginClient;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.imlib.api.request.ApiRegisterCheckAccountRequest;
import com.selmetix.imlib.api.response.RegisterConfig;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class RegisterAccountViewModel extends BaseViewModel {
  public ObservableField<String> account = new ObservableField<>("");
  public ObservableField<String> password = new ObservableField<>("");
  public ObservableInt passwordIcon = new ObservableInt();
  public ObservableBoolean agreed = new ObservableBoolean(true);
  public ObservableBoolean nextEnabled = new ObservableBoolean();
  public ObservableBoolean passwordVisible = new ObservableBoolean();

  public RegisterAccountViewModel(Application application) {
    super(application);
    // Starts on the show icon with passwordVisible false.
    passwordIcon.set(R.mipmap.ic_login_password_input_show);
    passwordVisible.set(false);
  }


  public View.OnClickListener togglePasswordListener = v -> {
    // The icon is chosen from the state before the flip. If visible, the show icon is set and the
    // flag becomes false; otherwise the hint icon is set and the flag becomes true.
    passwordIcon.set(passwordVisible.get() ? R.mipmap.ic_login_password_input_show : R.mipmap.ic_login_password_input_hint);
    passwordVisible.set(!passwordVisible.get());
  };

  public View.OnClickListener nextListener = v -> {
    if (!agreed.get()) {
      showToast("请先勾选同意《用户协议和隐私政策》");
      return;
    }
    // This length check uses the untrimmed password. "ab    " (2 letters and 4 spaces) passes
    // here, although the watcher trims it to length 2 and disables next.
    if (password.get().length() < 6) {
      showToast("密码太短了");
      Timber.e("password is to short");
      return;
    }
    verifyAccount();
  };

  /**
   * Navigates to the login route without finishing this screen.
   */
  public View.OnClickListener backListener = v -> ARouter.getInstance().build("/wind/login").navigation();

  public TextWatcher accountTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      String account = RegisterAccountViewModel.this.account.get().trim();
      String password = RegisterAccountViewModel.this.password.get().trim();
      // For example, a 6-character or 16-character password enables next, while 5 or 17 characters
      // disables it.
      if (!TextUtils.isEmpty(account) && password.length() >= 6 && password.length() <= 16) {
        nextEnabled.set(true);
      } else {
        nextEnabled.set(false);
      }
    }
  };

  public View.OnClickListener waiverListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      ARouter.getInstance().build("/v19/wind/waiver").navigation();
    }
  };

  /**
   * Shows loading on subscribe. Loading is cleared in onComplete or onError, not in onNext.
   */
  public final void verifyAccount() {
    ApiRegisterCheckAccountRequest request = ApiRegisterCheckAccountRequest.ApiRegisterCheckAccountRequestBuilder
        .anApiRegisterCheckAccountRequest()
        .withAccount(this.account.get()).build();
    KitApiLoginClient.checkAccount(request, new Observer<RegisterConfig>() {
      @Override
      public void onSubscribe(Disposable d) {
        showLoading();
      }

      @Override
      public void onNext(RegisterConfig config) {
        // A code other than 200 means the account cannot be used. The server's message is shown
        // and no route opens.
        if (config.getAvailable().getCode() != 200) {
          showToast(config.getAvailable().getMsg());
          return;
        }
        ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder =
            ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder.anApiRegisterAccountRequest()
            .withAccount(RegisterAccountViewModel.this.account.get())
            .withPassword(RegisterAccountViewModel.this.password.get());
        // The routing rules match the WeChat flow in LoginViewModel, but this screen is not
        // finished, so back returns here. Only the user-info route also receives the account and
        // password as separate string extras.
        if (config.getResponse().getEnableInviteCode() == 1) {
          ARouter.getInstance().build("/wind/kit/register/invite")
              .withParcelable("builder", builder)
              .withBoolean("phone", config.getResponse().getEnableCheckPhone() == 1)
              .withInt("ignore", config.getResponse().getEnableCheckInviteCode() == 1 ? View.GONE : View.VISIBLE)
              .navigation();
        } else {
          if (config.getResponse().getEnableCheckPhone() == 1) {
            ARouter.getInstance().build("/wind/kit/register/phone")
                .withParcelable("builder", builder)
                .withString("inviteCode", "")
                .navigation();
          } else {
            ARouter.getInstance().build("/wind/kit/register/user/info")
                .withParcelable("builder", builder)
                .withString("account", RegisterAccountViewModel.this.account.get())
                .withString("password", RegisterAccountViewModel.this.password.get())
                .navigation();
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        // Only an ApiException produces a toast. Loading is dismissed for every error.
        if (e instanceof ApiException) {
          ApiException ae = (ApiException) e;
          RegisterAccountViewModel.this.showToast(ae.getDisplayMessage());
        }
        RegisterAccountViewModel.this.dismissLoading();
      }

      @Override
      public void onComplete() {
        RegisterAccountViewModel.this.dismissLoading();
      }
    });
  }
}
