/*
 * Handles the result of a QQ login and turns it into either an app login or a registration flow.
 * onComplete parses the QQ response and asks the server whether its openid is known. A known
 * openid logs in directly. An unknown one gathers the QQ profile and the server's registration
 * settings. Results arrive on the main thread: a login response is saved and reported to the
 * subclass, while a profile becomes a registration builder routed to the invite, phone or
 * user-info screen. Subclasses supply the success and failure hooks.
 */
package app.login.thirdparty;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jm.wind.R;
import com.jm.wind.api.LoginService;
import com.jm.wind.bean.TencenLoginResponse;
import com.jm.wind.bean.TencentSiteConfigResponse;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiCheckOpenIdRequest;
import com.selmetix.imlib.api.request.ApiLoginRequest;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.api.response.ApiRegisterConfigResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiTencentUserInfoResponse;

import app.model.ApiResult;
import app.api.rx.ResultTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public abstract class ThirdPartyLoginHandler implements IUiListener {

    /**
     * Cancelling the QQ login calls neither subclass hook.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(Object o) {
        Gson gson = new Gson();
        // The SDK result's string form is parsed as JSON by Gson into the openid and access token
        // used below.
        final TencenLoginResponse loginResponse = gson.fromJson(o.toString(), TencenLoginResponse.class);
        // A new Retrofit service is created on each completion from the client's shared HTTP
        // manager.
        final LoginService loginService = WindClient.getInstance().getHttpManager().getRetrofit().create(LoginService.class);
        loginService.checkOpenId(ApiCheckOpenIdRequest.ApiCheckOpenIdRequestBuilder.anApiCheckOpenIdRequest()
                .withOpenid(loginResponse.getOpenid())
                .build())
                .flatMap(new Function<ApiResponse<Boolean>, ObservableSource<?>>() {
                    // The server's Boolean says whether the openid is already registered. True
                    // leads to a login with login type 2 and source "mobile", and extractData is
                    // applied so that an ApiLoginResponse reaches onNext.
                    @Override
                    public ObservableSource<?> apply(ApiResponse<Boolean> response) throws Exception {
                        //true 已经注册过
                        if (response.getData()) {
                            //直接登录
                            return loginService.login(ApiLoginRequest.ApiLoginRequestBuilder.anApiLoginRequest()
                                    .withLoginType(2)
                                    .withOpenid(loginResponse.getOpenid())
                                    .withSource("mobile")
                                    .build())
                                    .compose(ResultTransformers.<ApiLoginResponse>extractData());
                        } else {
                            // For an unknown openid, zip waits for both the QQ profile (with its
                            // avatar re-hosted by AvatarUrlMapper) and the registration config,
                            // then packs them into one TencentSiteConfigResponse. If either source
                            // fails, the zipped stream fails and onLoginFailed runs.
                            return Observable.zip(
                                    loginService.getTencentUser(loginResponse.getAccess_token(), WindClient.getContext().getResources().getString(R.string.qq_app_id), loginResponse.getOpenid())
                                    .flatMap(new AvatarUrlMapper(loginService)),
                                    loginService.registerConfig().compose(ResultTransformers.<ApiRegisterConfigResponse>handleResponse()),
                                    new BiFunction<ApiTencentUserInfoResponse, ApiResult<ApiRegisterConfigResponse>, TencentSiteConfigResponse>() {
                                        @Override
                                        public TencentSiteConfigResponse apply(ApiTencentUserInfoResponse response,
                                                                   ApiResult<ApiRegisterConfigResponse> result) throws Exception {
                                            TencentSiteConfigResponse siteConfigResponse = new TencentSiteConfigResponse();
                                            siteConfigResponse.setConfigResponse(result.getData());
                                            siteConfigResponse.setTencentUserInfoResponse(response);
                                            return siteConfigResponse;
                                        }
                                    });
                        }
                    }
                }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // A TencentSiteConfigResponse means a new user. The builder is prefilled
                        // with the openid, the re-hosted avatar path and the nickname; gender "男"
                        // maps to sex 1 and any other value maps to 2.
                        if (value instanceof TencentSiteConfigResponse) {
                            TencentSiteConfigResponse siteConfigResponse = (TencentSiteConfigResponse) value;
                            ApiTencentUserInfoResponse tencentUserInfoResponse = siteConfigResponse.getTencentUserInfoResponse();
                            ApiRegisterConfigResponse configResponse = siteConfigResponse.getConfigResponse();
                            ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder = ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder.anApiRegisterAccountRequest()
                                    .withOpenid(loginResponse.getOpenid())
                                    .withAvatar(tencentUserInfoResponse.getFigureurl_qq())
                                    .withName(tencentUserInfoResponse.getNickname())
                                    .withSex(tencentUserInfoResponse.getGender().equals("男") ? 1 : 2);
                            // Routing depends on config flags equal to 1. With invite codes
                            // enabled, the invite screen opens with a flag for phone checking and
                            // "ignore" set to 8 when invite codes are checked, else 0. Otherwise,
                            // phone checking leads to the phone screen with an empty invite code,
                            // and with neither flag the user-info screen opens.
                            if (configResponse.getEnableInviteCode() == 1) {
                                ARouter.getInstance()
                                        .build("/wind/kit/register/invite")
                                        .withParcelable("builder", builder)
                                        .withBoolean("phone", configResponse.getEnableCheckPhone() == 1)
                                        .withInt("ignore", configResponse.getEnableCheckInviteCode() == 1 ? 8 : 0)
                                        .navigation();
                            } else {
                                if (configResponse.getEnableCheckPhone() == 1) {
                                    ARouter.getInstance()
                                            .build("/wind/kit/register/phone")
                                            .withParcelable("builder", builder)
                                            .withString("inviteCode", "")
                                            .navigation();
                                } else {
                                    ARouter.getInstance()
                                            .build("/wind/kit/register/user/info")
                                            .withParcelable("builder", builder)
                                            .navigation();
                                }
                            }
                        }
                        // An ApiLoginResponse means an existing user; the login info is saved
                        // before the subclass is told of success.
                        if (value instanceof ApiLoginResponse) {
                            WindClient.getInstance().saveLoginInfo((ApiLoginResponse) value);
                            onLoginSucceeded();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure along the chain ends here: the openid check, the login, the
                        // profile, the avatar download or the config request.
                        onLoginFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The QQ SDK reported a failure; its code, message and detail are logged before failure is
     * reported.
     */
    @Override
    public void onError(UiError error) {
        //登录失败
        Timber.i("code:" + error.errorCode + ", msg:" + error.errorMessage + ", detail:" + error.errorDetail);
        onLoginFailed();
    }

    /**
     * Called on the main thread after the login info has been saved; it is not called for new
     * users sent to registration.
     */
    public abstract void onLoginSucceeded();

    /**
     * Called when QQ reports an error or when any server step fails.
     */
    public abstract void onLoginFailed();

    /**
     * Downloads the QQ avatar through the server's proxy with category "Head" and replaces the
     * profile's figureurl_qq with the returned path. It emits the same profile object after
     * changing it, and a failed download fails the surrounding zip.
     */
    public static class AvatarUrlMapper implements Function<ApiTencentUserInfoResponse, ObservableSource<ApiTencentUserInfoResponse>> {

        public LoginService loginService;

        public AvatarUrlMapper(LoginService loginService) {
            this.loginService = loginService;
        }

        @Override
        public ObservableSource<ApiTencentUserInfoResponse> apply(final ApiTencentUserInfoResponse userInfo) throws Exception {
            return loginService.apiProxyDownloadFile("Head", userInfo.getFigureurl_qq())
                    .flatMap(new Function<ApiResponse<String>, ObservableSource<ApiTencentUserInfoResponse>>() {
                        @Override
                        public ObservableSource<ApiTencentUserInfoResponse> apply(ApiResponse<String> response) throws Exception {
                            String path = response.getData();
                            userInfo.setFigureurl_qq(path);
                            return Observable.just(userInfo);
                        }
                    });
        }
    }
}
