/*
 * Serves the login entry screen with two jobs: formatting a network latency label and running
 * WeChat login. loginWithWeChat swaps the OAuth code for an access token, then asks the server
 * whether the openid is already taken. OpenIdChecker branches on that answer. A taken id logs in
 * with type 2 and emits ApiLoginResponse. Otherwise it fetches the WeChat profile, re-hosts the
 * avatar through HeadImageDownloader, and zips the profile with the registration config into a
 * WeChatSiteConfigResponse. The subscriber switches on the emitted type, either going home or
 * choosing a registration route from the config flags. Any error shows a toast and finishes the
 * screen.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import com.jm.wind.R;
import com.jm.wind.api.LoginService;
import com.jm.wind.bean.WeChatSiteConfigResponse;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiCheckOpenIdRequest;
import com.selmetix.imlib.api.request.ApiLoginRequest;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.api.response.ApiRegisterConfigResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiWeChatAccessTokenResponse;
import com.selmetix.imlib.api.response.ApiWeChatUserInfoResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.rx.ResultTransformers;
import app.model.ApiResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel {
  public ObservableField<SpannableStringBuilder> latencyText = new ObservableField<>();

  public LoginViewModel(Application application) {
    super(application);
  }

  /**
   * Builds the label as the fixed prefix followed by "(" + latency + "ms)", and colours only the
   * parenthesised part.
   */
  public void showLatency(Integer latency) {
    String latencyStr = "(" + latency + "ms)";
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    ssb.append("当前网络延迟").append(latencyStr);
    // The threshold is strict. 299 gets the normal colour, while 300 and above get the timeout
    // colour.
    ForegroundColorSpan clr = new ForegroundColorSpan(WindClient.getContext().getResources().getColor(latency < 300 ? com.selmetix.kit.R.color.kitPingNormalColor : com.selmetix.kit.R.color.kitPingTimeOutColor));
    // The span covers the last latencyStr.length() characters. For 120 that is "(120ms)", the
    // final 7 characters.
    ssb.setSpan(clr, ssb.length() - latencyStr.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    latencyText.set(ssb);
  }

  public void loginWithWeChat(String code) {
    LoginService loginService = WindClient.getInstance().getHttpManager().getServiceFactory().create(LoginService.class);
    // This is the standard OAuth2 code exchange with the "authorization_code" grant. It uses the
    // app id and secret from string resources.
    loginService.getWeChatAccessToken(
        WindClient.getContext().getResources().getString(R.string.wx_app_id),
        WindClient.getContext().getResources().getString(R.string.wx_appsecret),
        code, "authorization_code")
        .flatMap(new Function<ApiWeChatAccessTokenResponse, ObservableSource<?>>() {
          @Override
          public ObservableSource<?> apply(ApiWeChatAccessTokenResponse tokenResponse) throws Exception {
            ApiCheckOpenIdRequest request = ApiCheckOpenIdRequest.ApiCheckOpenIdRequestBuilder.anApiCheckOpenIdRequest()
                .withOpenid(tokenResponse.getOpenid())
                .build();
            // The token response is captured in OpenIdChecker because both of its branches need
            // the openid, and the registration branch also needs the access token.
            return loginService.checkOpenId(request).flatMap(new OpenIdChecker(loginService, tokenResponse));
          }
        })
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(Object o) {
            // A config object means the openid is not yet registered. The WeChat profile fills the
            // register builder, which is passed on as a parcelable.
            if (o instanceof WeChatSiteConfigResponse) {
              WeChatSiteConfigResponse conf = (WeChatSiteConfigResponse) o;
              ApiWeChatUserInfoResponse userInfoResponse = conf.getApiWeChatUserInfoResponse();
              ApiRegisterConfigResponse registerConf = conf.getConfigResponse();
              ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder = ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder.anApiRegisterAccountRequest()
                  .withOpenid(userInfoResponse.getOpenid())
                  .withAvatar(userInfoResponse.getHeadimgurl())
                  .withName(userInfoResponse.getNickname())
                  .withSex(userInfoResponse.getSex());
              // With invite codes enabled, the invite page gets the phone-check flag. "ignore" is
              // GONE when the invite code check flag is 1 and VISIBLE otherwise. Without invite
              // codes the phone page is used when the phone check is on, with an empty invite
              // code; otherwise the user-info page is used. Every branch finishes this screen.
              if (registerConf.getEnableInviteCode() == 1) {
                ARouter.getInstance().build("/wind/kit/register/invite")
                    .withParcelable("builder", builder)
                    .withBoolean("phone", registerConf.getEnableCheckPhone() == 1)
                    .withInt("ignore", registerConf.getEnableCheckInviteCode() == 1 ? View.GONE : View.VISIBLE)
                    .navigation();
                finish();
              } else {
                if (registerConf.getEnableCheckPhone() == 1) {
                  ARouter.getInstance().build("/wind/kit/register/phone")
                      .withParcelable("builder", builder)
                      .withString("inviteCode", "")
                      .navigation();
                  finish();
                } else {
                  ARouter.getInstance().build("/wind/kit/register/user/info")
                      .withParcelable("builder", builder)
                      .navigation();
                  finish();
                }
              }
            } else if (o instanceof ApiLoginResponse) {
              // An existing account goes straight to the session and the home route, just as the
              // account login does.
              WindClient.getInstance().onLoginSuccess((ApiLoginResponse) o);
              ARouter.getInstance().build("/home/kit/").navigation();
              finish();
            }
          }

          @Override
          public void onError(Throwable e) {
            // Non-API errors get a generic failure message. The screen finishes on every error.
            if (e instanceof ApiException) {
              ApiException ae = (ApiException) e;
              showToast(ae.getDisplayMessage());
            } else {
              showToast("登录失败");
            }
            finish();
          }

          @Override
          public void onComplete() {

          }
        });
  }


  /**
   * Asks the server, through apiProxyDownloadFile under the "Head" type, to fetch the WeChat
   * avatar URL. It then overwrites headimgurl on the same info object with the returned data
   * before re-emitting it.
   */
  public static class HeadImageDownloader implements Function<ApiWeChatUserInfoResponse, ObservableSource<ApiWeChatUserInfoResponse>> {

    public LoginService loginService;

    public HeadImageDownloader(LoginService loginService) {
      this.loginService = loginService;
    }

    @Override
    public ObservableSource<ApiWeChatUserInfoResponse> apply(ApiWeChatUserInfoResponse info) throws Exception {
      return loginService
          .apiProxyDownloadFile("Head", info.getHeadimgurl())
          .flatMap(new Function<ApiResponse<String>, Observable<ApiWeChatUserInfoResponse>>() {
            @Override
            public Observable<ApiWeChatUserInfoResponse> apply(ApiResponse<String> apiResponse) throws Exception {
              String headImg = apiResponse.getData();
              info.setHeadimgurl(headImg);
              return Observable.just(info);
            }
          });
    }
  }

  /**
   * Maps the server's openid check to the next request chain. The result type depends on the
   * Boolean data.
   */
  public static class OpenIdChecker implements Function<ApiResponse<Boolean>, ObservableSource<?>> {

    public LoginService loginService;
    public ApiWeChatAccessTokenResponse tokenResponse;

    public OpenIdChecker(LoginService loginService, ApiWeChatAccessTokenResponse tokenResponse) {
      this.loginService = loginService;
      this.tokenResponse = tokenResponse;
    }

    @Override
    public ObservableSource<?> apply(ApiResponse<Boolean> booleanApiResponse) throws Exception {
      Boolean isTaken = booleanApiResponse.getData();
      // True means the openid already has an account, so it logs in directly. False starts the
      // registration data gathering.
      if (isTaken) {
        ApiLoginRequest apiLoginRequest = ApiLoginRequest.ApiLoginRequestBuilder.anApiLoginRequest()
            .withLoginType(2)
            .withOpenid(tokenResponse.getOpenid())
            .withSource("mobile")
            .build();
        Observable<ApiResponse<ApiLoginResponse>> loginApi = loginService.login(apiLoginRequest);
        // extractData unwraps the response, so the subscriber receives ApiLoginResponse itself.
        return loginApi.compose(ResultTransformers.extractData());
      } else {
        Observable<ApiWeChatUserInfoResponse> wxProfileApi = loginService.getWeChatUserInfo(tokenResponse.getAccess_token(), tokenResponse.getOpenid())
            .flatMap(new HeadImageDownloader(loginService));
        Observable<ApiResult<ApiRegisterConfigResponse>> registerConfigApi = loginService.registerConfig()
            .compose(ResultTransformers.handleResponse());
        // zip emits one combined object only after both the profile (with the avatar already
        // re-hosted) and the registration config have arrived. An error in either one ends the
        // chain.
        return Observable.zip(wxProfileApi, registerConfigApi, new BiFunction<ApiWeChatUserInfoResponse, ApiResult<ApiRegisterConfigResponse>, WeChatSiteConfigResponse>() {
          @Override
          public WeChatSiteConfigResponse apply(ApiWeChatUserInfoResponse apiWeChatUserInfoResponse,
              ApiResult<ApiRegisterConfigResponse> apiRegisterResponse) throws Exception {
            WeChatSiteConfigResponse wechatConfigResponse = new WeChatSiteConfigResponse();
            wechatConfigResponse.setApiWeChatUserInfoResponse(apiWeChatUserInfoResponse);
            // Only the config payload is kept; the ApiResult wrapper is dropped.
            wechatConfigResponse.setConfigResponse(apiRegisterResponse.getData());
            return wechatConfigResponse;
          }
        });
      }
    }
  }
}
