/*
 * Retrofit interface declaring the HTTP endpoints used by login, registration and password
 * recovery. Retrofit turns each method into a call whose Observable emits the parsed body once and
 * then completes, and nothing is sent until that Observable is subscribed. Most endpoints sit
 * under /api/exclude on the shared base URL and return the generic ApiResponse envelope, which
 * KitApiLoginClient unwraps with ResultTransformers. The third-party token and user-info calls
 * return their own response types and name another host in a kit_host header.
 */
package com.jm.wind.api;

import com.jm.wind.api.request.ApiCheckInviteCodeRequest;
import com.jm.wind.api.request.ApiCheckPhoneCodeRequest;
import com.jm.wind.api.request.ApiForgetPasswordCheckAccountRequest;
import com.jm.wind.api.request.ApiForgetPasswordVerifyQuestionRequest;
import com.jm.wind.api.request.ApiLoginByPhoneRequest;
import com.jm.wind.api.request.ApiResetPasswordRequest;
import com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse;
import com.selmetix.imlib.api.request.ApiCheckOpenIdRequest;
import com.selmetix.imlib.api.request.ApiLoginRequest;
import com.selmetix.imlib.api.request.ApiPhoneCodeGetRequest;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.imlib.api.request.ApiRegisterCheckAccountRequest;
import com.selmetix.imlib.api.request.ApiRegisterCheckPhoneRequest;
import com.selmetix.imlib.api.response.ApiDefaultAvatarResponse;
import com.selmetix.imlib.api.response.ApiLoginResponse;
import com.selmetix.imlib.api.response.ApiRegisterConfigResponse;
import com.selmetix.imlib.api.response.ApiResponse;
import com.selmetix.imlib.api.response.ApiTencentUserInfoResponse;
import com.selmetix.imlib.api.response.ApiWeChatAccessTokenResponse;
import com.selmetix.imlib.api.response.ApiWeChatUserInfoResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit resolves a path that starts with a slash from the root of the base URL's host, and a
 * path without one relative to the base URL's path. The /api/exclude paths and getTencentUser use
 * the first form, and the two sns paths use the second. KitApiLoginClient reads checkPhone's
 * Boolean as true meaning the number is registered, so a login code may be sent, and false meaning
 * the number is free for sign-up.
 */
public interface LoginService {

    /**
     * 代理下载地址
     */
    @GET("/api/exclude/file/getImage")
    Observable<ApiResponse<String>> apiProxyDownloadFile(@Query("pathName") String pathName, @Query("srcUrl") String srcUrl);

    /**
     * 获取注册配置
     */
    @GET("/api/exclude/siteConfig/register")
    Observable<ApiResponse<ApiRegisterConfigResponse>> registerConfig();

    /**
     * 判断账号是否存在
     */
    @POST("/api/exclude/checkAccount")
    Observable<ApiResponse<Boolean>> checkAccount(@Body ApiRegisterCheckAccountRequest request);


    /**
     * 检测手机号是否已被注册
     */
    @POST("/api/exclude/checkPhone")
    Observable<ApiResponse<Boolean>> checkPhone(@Body ApiRegisterCheckPhoneRequest request);


    /**
     * 检测是否已被注册
     */
    @POST("/api/exclude/checkOpenid")
    Observable<ApiResponse<Boolean>> checkOpenId(@Body ApiCheckOpenIdRequest request);


    /**
     * 获取验证码
     */
    @POST("/api/exclude/sendPhoneCode")
    Observable<ApiResponse<String>> getPhoneCode(@Body ApiPhoneCodeGetRequest request);


    /**
     * 获取微信AccessToken
     */
    @GET("sns/oauth2/access_token")
    @Headers("kit_host:https://api.weixin.qq.com/")
    Observable<ApiWeChatAccessTokenResponse> getWeChatAccessToken(@Query("appid") String appid,
                                                                  @Query("secret") String secret,
                                                                  @Query("code") String code,
                                                                  @Query("grant_type") String grantType);

    /**
     * 获取微信用户信息
     */
    @GET("sns/userinfo")
    @Headers("kit_host:https://api.weixin.qq.com/")
    Observable<ApiWeChatUserInfoResponse> getWeChatUserInfo(@Query("access_token") String accessToken,
                                                            @Query("openid") String openid);


    /**
     * 获取腾讯 UserInfo
     */
    @GET("/user/get_user_info")
    @Headers("kit_host:https://graph.qq.com/")
    Observable<ApiTencentUserInfoResponse> getTencentUser(@Query("access_token") String token,
                                                          @Query("oauth_consumer_key") String consumerKey,
                                                          @Query("openid") String openId);


    /**
     * 注册
     */
    @POST("/api/exclude/registerAccount")
    Observable<ApiResponse<ApiLoginResponse>> register(@Body ApiRegisterAccountRequest request);

    /**
     * OpenId微信注册
     */
    @POST("/api/exclude/registerOpenid")
    Observable<ApiResponse<ApiLoginResponse>> registerOpenId(@Body ApiRegisterAccountRequest request);



    /**
     * 检测INVITE_CODE
     */
    @POST("/api/exclude/checkInviteCode")
    Observable<ApiResponse<String>> checkInviteCode(@Body ApiCheckInviteCodeRequest request);

    /**
     * 校验手机验证码
     */
    @POST("/api/exclude/checkPhoneCode")
    Observable<ApiResponse<String>> checkPhoneCode(@Body ApiCheckPhoneCodeRequest request);

    /**
     * 登录
     */
    @POST("/api/exclude/login")
    Observable<ApiResponse<ApiLoginResponse>> login(@Body ApiLoginRequest request);

    /**
     * 登录
     */
    @POST("/api/exclude/phoneCodeLogin")
    Observable<ApiResponse<ApiLoginResponse>> loginByPhone(@Body ApiLoginByPhoneRequest request);


    /**
     * 找回密码检测账户
     */
    @POST("/api/exclude/forgetPassword")
    Observable<ApiResponse<ApiForgetPasswordCheckAccountResponse>> forgetPasswordCheckAccount(@Body ApiForgetPasswordCheckAccountRequest request);


    /**
     * 校验密保问题
     */
    @POST("/api/exclude/secretProtectionVerify")
    Observable<ApiResponse<String>> verifyQuestionAnswer(@Body ApiForgetPasswordVerifyQuestionRequest request);


    /**
     * 重置密码
     */
    @POST("/api/exclude/resetPassword")
    Observable<ApiResponse<String>> resetPassword(@Body ApiResetPasswordRequest request);

    /**
     * 获取默认头像
     */
    @GET("/api/exclude/defaultAvatar")
    Observable<ApiResponse<List<ApiDefaultAvatarResponse>>> getDefaultAvatar();
}
