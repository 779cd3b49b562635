/*
 * Static entry points for the sign-up, login and password-recovery screens. Each one builds a
 * LoginService from the Retrofit held by the WindClient singleton, sends one or more requests, and
 * hands the outcome to the caller's Observer. Network work is subscribed on the io scheduler and
 * observed on the Android main thread, so observers can update views directly. Most calls pass the
 * raw ApiResponse through ResultTransformers to get an ApiResult or bare data, and chained calls
 * use flatMap so a later request starts only after the earlier one emits. Registration also writes
 * the session into AccountStore and, when PushManager holds a token, binds it through PushApi.
 */
package com.jm.wind.api;

import android.text.TextUtils;

import com.jm.wind.api.request.ApiCheckInviteCodeRequest;
import com.jm.wind.api.request.ApiCheckPhoneCodeRequest;
import com.jm.wind.api.request.ApiForgetPasswordCheckAccountRequest;
import com.jm.wind.api.request.ApiForgetPasswordVerifyQuestionRequest;
import com.jm.wind.api.request.ApiLoginByPhoneRequest;
import com.jm.wind.api.request.ApiResetPasswordRequest;
import com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiPhoneCodeGetRequest;
import com.selmetix.imlib.api.request.ApiPushAuthRequest;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.imlib.api.request.ApiRegisterCheckAccountRequest;
import com.selmetix.imlib.api.request.ApiRegisterCheckPhoneRequest;
import com.selmetix.imlib.api.response.ApiDefaultAvatarResponse;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.api.response.ApiRegisterConfigResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.RegisterConfig;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.manager.PushManager;

import app.session.AccountStore;
import app.api.friend.PushApi;
import app.api.rx.ResultTransformers;
import app.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

/**
 * Keeps no fields. Every method fetches the shared Retrofit again and creates a new LoginService
 * proxy per call, so nothing is cached between calls.
 */
public class KitApiLoginClient {

    /**
     * 校验account 和 获取配置
     */
    public static void checkAccount(ApiRegisterCheckAccountRequest request, Observer<RegisterConfig> observer) {
        // The Retrofit is read from the WindClient singleton at call time, so WindClient and its
        // HTTP manager must already be set up before any method here runs.
        Retrofit retrofit = WindClient.getInstance().getHttpManager().getRetrofit();
        LoginService loginService = retrofit.create(LoginService.class);

        Observable<ApiResponse<Boolean>> checkAccount = loginService.checkAccount(request);
        Observable<ApiResponse<ApiRegisterConfigResponse>> registerConfig = loginService.registerConfig();

        // zip pairs the first emission of each request, so the observer gets exactly one
        // RegisterConfig, and only after both calls succeed. If either request errors, the
        // combined stream errors and no config is delivered. Neither stream goes through
        // ResultTransformers here, so the availability result is stored as the whole ApiResponse
        // while only the config's data is unwrapped.
        Observable.zip(checkAccount, registerConfig, new BiFunction<ApiResponse<Boolean>, ApiResponse<ApiRegisterConfigResponse>, RegisterConfig>() {
            @Override
            public RegisterConfig apply(ApiResponse<Boolean> available, ApiResponse<ApiRegisterConfigResponse> config) throws Exception {
                RegisterConfig registerConfig = new RegisterConfig();
                registerConfig.setAvailable(available);
                registerConfig.setResponse(config.getData());
                return registerConfig;
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    public static void checkInviteCode(ApiCheckInviteCodeRequest request, Observer<ApiResult<String>> observer) {
        Retrofit retrofit = WindClient.getInstance().getHttpManager().getRetrofit();
        LoginService loginService = retrofit.create(LoginService.class);

        Observable<ApiResponse<String>> checkInviteCode = loginService.checkInviteCode(request);

        // handleResponse turns the ApiResponse<String> envelope into the ApiResult<String> the
        // observer expects. It runs before the scheduler operators, so it executes on the io
        // thread together with the request.
        checkInviteCode
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    public static void checkPhoneCode(ApiCheckPhoneCodeRequest request, Observer<ApiResult<String>> observer) {
        Retrofit retrofit = WindClient.getInstance().getHttpManager().getRetrofit();
        LoginService loginService = retrofit.create(LoginService.class);

        Observable<ApiResponse<String>> apiResponseSingle = loginService.checkPhoneCode(request);
        apiResponseSingle.compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void forgetPasswordCheckAccount(ApiForgetPasswordCheckAccountRequest request, Observer<ApiResult<ApiForgetPasswordCheckAccountResponse>> observer) {
        Retrofit retrofit = WindClient.getInstance().getHttpManager().getRetrofit();
        LoginService loginService = retrofit.create(LoginService.class);

        Observable<ApiResponse<ApiForgetPasswordCheckAccountResponse>> apiResponseSingle = loginService.forgetPasswordCheckAccount(request);
        apiResponseSingle
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Builds the service inline instead of keeping the Retrofit in a local. Otherwise it follows
     * the same single-request pattern, with the ApiResult delivered on the main thread.
     */
    public static void forgetPasswordVerifyQuestion(ApiForgetPasswordVerifyQuestionRequest request, Observer<ApiResult<String>> observer) {
        LoginService loginService = WindClient.getInstance().getHttpManager().getRetrofit().create(LoginService.class);
        loginService.verifyQuestionAnswer(request)
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void resetPassword(ApiResetPasswordRequest request, Observer<ApiResult<String>> observer) {
        LoginService loginService = WindClient.getInstance().getHttpManager().getRetrofit().create(LoginService.class);
        loginService.resetPassword(request)
                .compose(ResultTransformers.handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void loginByPhone(ApiLoginByPhoneRequest request, Observer<ApiLoginResponse> observer) {
        Retrofit retrofit = WindClient.getInstance().getHttpManager().getRetrofit();
        LoginService loginService = retrofit.create(LoginService.class);
        // This login path only unwraps the response with getResult. Unlike register, it neither
        // saves the token in AccountStore nor binds a push token, so whatever the caller needs
        // from the ApiLoginResponse must be done by the observer.
        loginService.loginByPhone(request)
                .compose(ResultTransformers.handleResponse())
                .map(new Function<ApiResult<ApiLoginResponse>, ApiLoginResponse>() {
                    @Override
                    public ApiLoginResponse apply(ApiResult<ApiLoginResponse> apiLoginResponseApiResult) throws Exception {
                        return apiLoginResponseApiResult.getResult();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取注册的手机验证码
     */
    public static void getRegisterPhoneCode(final String phone, final Observer<ApiResult<String>> observer) {
        // The existence check needs only the phone number, so the builder sets nothing else.
        ApiRegisterCheckPhoneRequest request = ApiRegisterCheckPhoneRequest.ApiRegisterCheckPhoneRequestBuilder.anApiRegisterCheckPhoneRequest()
                .withPhone(phone)
                .build();

        final Retrofit retrofit = WindClient.getInstance().getHttpManager().getRetrofit();
        final LoginService loginService = retrofit.create(LoginService.class);
        // Asks checkPhone first and sends the code request only if the answer allows it. The
        // sendPhoneCode call is issued inside flatMap, so it never starts before the check has
        // emitted. A failed check reaches onError without a code being sent.
        loginService.checkPhone(request)
                .compose(ResultTransformers.<Boolean>handleResponse())
                .flatMap(new Function<ApiResult<Boolean>, ObservableSource<ApiResult<String>>>() {
                    @Override
                    public ObservableSource<ApiResult<String>> apply(ApiResult<Boolean> available) throws Exception {
                        // A true value here means the number is already registered, which is the
                        // reverse of what getLoginPhoneCode requires. For example, false leads to
                        // sendPhoneCode being called and its ApiResult reaching onNext. True makes
                        // onError receive ApiException 1005, and no code is sent.
                        if (!available.getData()) {
                            ApiPhoneCodeGetRequest request = new ApiPhoneCodeGetRequest();
                            request.setPhone(phone);

                            return loginService.getPhoneCode(request)
                                    .compose(ResultTransformers.<String>handleResponse());
                        } else {
                            return Observable.error(new ApiException(1005, "手机号已存在，请更换手机号"));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取登录的手机验证码
     */
    public static void getLoginPhoneCode(final String phone, final Observer<Long> observer) {
        ApiRegisterCheckPhoneRequest request = ApiRegisterCheckPhoneRequest.ApiRegisterCheckPhoneRequestBuilder.anApiRegisterCheckPhoneRequest()
                .withPhone(phone)
                .build();

        // Uses the same check-then-send chain as getRegisterPhoneCode, followed by a second
        // flatMap that replaces the send result with a resend countdown.
        final LoginService loginService = WindClient.getInstance().getHttpManager().getRetrofit().create(LoginService.class);
        loginService.checkPhone(request)
                .compose(ResultTransformers.<Boolean>handleResponse())
                .flatMap(new Function<ApiResult<Boolean>, ObservableSource<ApiResult<String>>>() {
                    @Override
                    public ObservableSource<ApiResult<String>> apply(ApiResult<Boolean> available) throws Exception {
                        // Here the number must already be registered. A false answer produces
                        // ApiException 1005 instead of a code request.
                        if (available.getData()) {
                            ApiPhoneCodeGetRequest request = new ApiPhoneCodeGetRequest();
                            request.setPhone(phone);

                            return loginService.getPhoneCode(request)
                                    .compose(ResultTransformers.<String>handleResponse());
                        } else {
                            return Observable.error(new ApiException(1005, "手机号不存在，请先注册"));
                        }
                    }
                })
                .flatMap(new Function<ApiResult<String>, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(ApiResult<String> result) throws Exception {
                        // take(second + 1) keeps 61 ticks, numbered 0 to 60, and the map turns
                        // tick n into 60 - n. The observer therefore sees 60 at once (the initial
                        // delay is 0), then 59 a second later, and finally 0 after about 60
                        // seconds, followed by onComplete. The code string in result is not passed
                        // on. Disposing the observer's subscription stops the ticks.
                        final long second = 60L;

                        // countdown from 60 to 0, one tick per second
                        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                .take(second + 1L)
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) throws Exception {
                                        return second - aLong;
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 注册账号
     */
    public static void register(ApiRegisterAccountRequest request, Observer<ApiLoginResponse> observer) {
        // extractData reduces the ApiResponse to its ApiLoginResponse payload, so the flatMap
        // below works on the login data itself rather than on an ApiResult.
        final Retrofit retrofit = WindClient.getInstance().getHttpManager().getRetrofit();
        LoginService loginService = retrofit.create(LoginService.class);
        loginService.register(request)
                .compose(ResultTransformers.<ApiLoginResponse>extractData())
                .flatMap(new Function<ApiLoginResponse, ObservableSource<ApiLoginResponse>>() {
                    @Override
                    public ObservableSource<ApiLoginResponse> apply(final ApiLoginResponse apiLoginResponse) throws Exception {
                        // 保存用户登录信息
                        AccountStore.saveLogin(apiLoginResponse.getToken(), apiLoginResponse.getUserId());

                        // The token and user id are stored before the push bind is attempted. If
                        // bindPushToken fails, the observer gets onError even though the session
                        // is already saved in AccountStore.
                        final PushApi friendService = retrofit.create(PushApi.class);
                        final String pushToken = PushManager.getToken();
                        // An empty or null push token skips the bind entirely. The registration
                        // result is then emitted straight away, so sign-up never waits on push
                        // setup.
                        if (TextUtils.isEmpty(pushToken)) {
                            return Observable.just(apiLoginResponse);
                        } else {
                            return friendService.bindPushToken(ApiPushAuthRequest.ApiPushAuthRequestBuilder.anApiPushAuthRequest()
                                    .withPushType(PushManager.getTokenType())
                                    .withPushToken(pushToken)
                                    .build())
                                    .flatMap(new Function<ApiResponse<String>, ObservableSource<ApiLoginResponse>>() {
                                        @Override
                                        public ObservableSource<ApiLoginResponse> apply(ApiResponse<String> stringApiResponse) throws Exception {
                                            // The bind response body is ignored. Once the bind
                                            // call emits, the ApiLoginResponse captured from
                                            // registration is what reaches the observer.
                                            return Observable.just(apiLoginResponse);
                                        }
                                    });
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * OpenId注册账号
     */
    public static void registerOpenId(ApiRegisterAccountRequest request, Observer<ApiLoginResponse> observer) {
        // Same chain as register (save the session, then optionally bind the push token), but it
        // posts to the OpenId registration endpoint with the same request type.
        final Retrofit retrofit = WindClient.getInstance().getHttpManager().getRetrofit();
        LoginService loginService = retrofit.create(LoginService.class);
        loginService.registerOpenId(request)
                .compose(ResultTransformers.<ApiLoginResponse>extractData())
                .flatMap(new Function<ApiLoginResponse, ObservableSource<ApiLoginResponse>>() {
                    @Override
                    public ObservableSource<ApiLoginResponse> apply(final ApiLoginResponse apiLoginResponse) throws Exception {
                        // 保存用户登录信息
                        AccountStore.saveLogin(apiLoginResponse.getToken(), apiLoginResponse.getUserId());

                        final PushApi friendService = retrofit.create(PushApi.class);
                        final String pushToken = PushManager.getToken();
                        if (TextUtils.isEmpty(pushToken)) {
                            return Observable.just(apiLoginResponse);
                        } else {
                            return friendService.bindPushToken(ApiPushAuthRequest.ApiPushAuthRequestBuilder.anApiPushAuthRequest()
                                    .withPushType(PushManager.getTokenType())
                                    .withPushToken(pushToken)
                                    .build())
                                    .flatMap(new Function<ApiResponse<String>, ObservableSource<ApiLoginResponse>>() {
                                        @Override
                                        public ObservableSource<ApiLoginResponse> apply(ApiResponse<String> stringApiResponse) throws Exception {
                                            return Observable.just(apiLoginResponse);
                                        }
                                    });
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取默认头像
     */
    public static void getDefaultAvatar(Observer<ApiResult<List<ApiDefaultAvatarResponse>>> observer) {
        // The explicit type argument on handleResponse lets the compiler match the list payload to
        // the observer's ApiResult<List<ApiDefaultAvatarResponse>>.
        LoginService loginService = WindClient.getInstance().getHttpManager().getRetrofit().create(LoginService.class);
        loginService.getDefaultAvatar()
                .compose(ResultTransformers.<List<ApiDefaultAvatarResponse>>handleResponse())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
