/*
 * Drives the account-and-password login screen. The constructor fills both fields from the last
 * stored credentials, sets the version label, and shows the WeChat or QQ buttons only when their
 * app id resources are non-empty. The text watcher recomputes loginEnabled from both fields. The
 * login click checks the agreement box, hides the keyboard and calls login(). That request is
 * zipped with a two-second timer, so the outcome is delivered on the main thread no sooner than
 * two seconds after subscribing. Social-login clicks are passed to the Listener that the host
 * installs with setListener.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jm.wind.R;
import com.jm.wind.api.LoginService;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiLoginRequest;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.session.AccountStore;
import app.api.rx.ResultTransformers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The public observable fields are bound by the layout. loginEnabled is written only by
 * accountTextWatcher.
 */
public class LoginByAccountViewModel extends BaseViewModel {
  public ObservableField<String> account = new ObservableField<>("");
  public ObservableField<String> password = new ObservableField<>("");
  public ObservableField<String> versionName = new ObservableField<>();
  public ObservableInt passwordIcon = new ObservableInt();
  public ObservableBoolean agreed = new ObservableBoolean(true);
  public ObservableBoolean loginEnabled = new ObservableBoolean();
  public ObservableBoolean passwordHidden = new ObservableBoolean();
  public ObservableBoolean qqLoginEnabled = new ObservableBoolean(false);
  public ObservableBoolean wxLoginEnabled = new ObservableBoolean(false);

  public LoginByAccountViewModel(Application application) {
    super(application);
    // The previous credentials prefill the form, so a returning user can often tap login straight
    // away.
    String lastLoginAccount = AccountStore.getAccount();
    String lastLoginPassword = AccountStore.getPassword();
    account.set(lastLoginAccount);
    password.set(lastLoginPassword);

    versionName.set(getVersionName());
    passwordIcon.set(R.mipmap.ic_login_password_input_hint);
    passwordHidden.set(false);
    // Each social button is enabled only when its app id string resource is not empty.
    wxLoginEnabled.set(!TextUtils.isEmpty(WindClient.getContext().getResources().getString(R.string.wx_app_id)));
    qqLoginEnabled.set(!TextUtils.isEmpty(WindClient.getContext().getResources().getString(R.string.qq_app_id)));
  }

  public Listener listener;

  /**
   * Returns "" when the package lookup throws NameNotFoundException. It is static and reads only
   * WindClient's context, so it needs no instance.
   */
  public static String getVersionName() {
    String versionName = "";
    try {
      versionName = WindClient.getContext().getPackageManager().getPackageInfo(WindClient.getContext().getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionName;
  }

  public View.OnClickListener togglePasswordListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The icon is chosen from the state before the flip. If passwordHidden is true, the hint
      // icon is set and the flag becomes false; if it is false, the show icon is set and the flag
      // becomes true.
      passwordIcon.set(passwordHidden.get() ? R.mipmap.ic_login_password_input_hint : R.mipmap.ic_login_password_input_show);
      passwordHidden.set(!passwordHidden.get());
    }
  };

  public View.OnClickListener forgetPasswordListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      ARouter.getInstance().build("/wind/login/forget/password/input/account").navigation();
    }
  };

  public View.OnClickListener loginListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Without agreement a toast is shown and neither the keyboard nor the request is touched.
      if (!agreed.get()) {
        showToast("请先勾选同意《用户协议和隐私政策》");
        return;
      }
      KitKeyBoardUtils.hideKeyboard(v);
      login();
    }
  };

  public View.OnClickListener registerListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      ARouter.getInstance().build("/wind/kit/register/account").navigation();
    }
  };

  public TextWatcher accountTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // The editable s is ignored and both fields are read, so the result reflects both inputs
      // whichever one changed.
      String account = LoginByAccountViewModel.this.account.get().trim();
      String password = LoginByAccountViewModel.this.password.get().trim();
      // For example, account " bob " and password "abc" give lengths 3 and 3, so login is enabled.
      // A 16-character password or a blank account disables it.
      if (!TextUtils.isEmpty(account) && password.length() >= 1 && password.length() <= 15) {
        loginEnabled.set(true);
      } else {
        loginEnabled.set(false);
      }
    }
  };

  public View.OnClickListener waiverListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      ARouter.getInstance().build("/v19/wind/waiver").navigation();
    }
  };

  public View.OnClickListener wxClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Does nothing until setListener has been called.
      if (listener != null) {
        listener.onWeChatLogin();
      }
    }
  };

  public View.OnClickListener qqClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (listener != null) {
        listener.onQqLogin();
      }
    }
  };

  /**
   * The loading indicator shown here is dismissed in onNext or onError.
   */
  public final void login() {
    showLoading();
    // Login type 1 carries account and password. The WeChat flow in LoginViewModel uses type 2
    // with an openid instead.
    ApiLoginRequest apiLoginRequest = ApiLoginRequest.ApiLoginRequestBuilder.anApiLoginRequest()
        .withAccount(account.get())
        .withPassword(password.get())
        .withLoginType(1)
        .withSource("mobile")
        .build();
    LoginService loginService = WindClient.getInstance().getHttpManager().getServiceFactory().create(LoginService.class);
    Observable<ApiResponse<ApiLoginResponse>> loginApi = loginService.login(apiLoginRequest);
    // The value 100 only marks when the delay ends; passResponse discards it.
    Observable<Integer> tokenBack = Observable.just(100)
        .delay(2, TimeUnit.SECONDS);
    // zip emits when both sources have emitted. A response at 0.5 s is delivered at 2 s, and a
    // response at 3 s is delivered at 3 s. An error from the login call ends the zip and goes to
    // onError. extractData then unwraps the ApiResponse to ApiLoginResponse.
    Observable.zip(tokenBack, loginApi, LoginByAccountViewModel::passResponse)
        .compose(ResultTransformers.extractData())
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiLoginResponse>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Handing the subscription to the base class's addDisposable ties it to this view
            // model.
            addDisposable(d);
          }

          @Override
          public void onNext(ApiLoginResponse loginResponse) {
            dismissLoading();
            // The session is handed to WindClient before the home route opens. Then this screen
            // finishes, so back does not return to the login form.
            WindClient.getInstance().onLoginSuccess(loginResponse);
            ARouter.getInstance().build("/home/kit/").navigation();
            finish();
          }

          @Override
          public void onError(Throwable e) {
            dismissLoading();
            // Errors other than ApiException only clear the loading indicator and show no message.
            if (e instanceof ApiException) {
              ApiException ae = (ApiException) e;
              showToast(ae.getDisplayMessage());
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  // Keeps the login response and drops the timer value.
  public static ApiResponse<ApiLoginResponse> passResponse(Integer integer,
      ApiResponse r) throws Exception {
    return r;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * Implemented by the host, which performs the WeChat and QQ logins.
   */
  public interface Listener {

    void onWeChatLogin();

    void onQqLogin();
  }
}
