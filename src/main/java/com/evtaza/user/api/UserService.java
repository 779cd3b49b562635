/*
 * Declares the user and wallet HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation and turns each annotated method into one request. The RxJava 2 adapter wraps that
 * request in an Observable, which sends nothing until it is subscribed. The request classes go out
 * as the JSON body through the configured converter, and every reply is read as an ApiResponse
 * around the listed payload type. Each path begins with a slash, so Retrofit resolves it against
 * the host of the base URL and drops any path the base URL has. ApiPayRequest carries a
 * transaction id together with the payment password, and several wallet calls return a
 * TransactionIdMoneyExitsBean.
 */
package com.evtaza.user.api;

import com.evtaza.user.api.request.ApiBillHistoryRequest;
import com.evtaza.user.api.request.ApiChangePayPasswordRequest;
import com.evtaza.user.api.request.ApiCheckLoginPasswordRequest;
import com.evtaza.user.api.request.ApiCheckPayPasswordRequest;
import com.evtaza.user.api.request.ApiFindPayPasswordRequest;
import com.evtaza.user.api.request.ApiGroupRedPackRequest;
import com.evtaza.user.api.request.ApiPayPasswordSetRequest;
import com.evtaza.user.api.request.ApiPayRequest;
import com.evtaza.user.api.request.ApiReportRequest;
import com.evtaza.user.api.request.ApiTransferRequest;
import com.evtaza.user.api.request.ApiUserRedPackRequest;
import com.evtaza.user.api.request.ApiUserWithdrawalRequest;
import com.evtaza.user.api.response.ApiBillResponse;
import com.evtaza.user.api.response.ApiClientHistoryResponse;
import com.evtaza.user.api.response.ApiTopUpConfigResponse;
import com.evtaza.user.api.response.ApiUserWithdrawalConfigResponse;
import com.evtaza.user.bean.TransactionIdMoneyExitsBean;
import com.selmetix.imlib.api.response.ApiResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Calling a method only builds a cold Observable, so each subscription sends the request again.
 * This matters for the calls that move money: transfer, pay, red packs and withdrawal. Methods
 * without a parameter send no body, and that includes paymentPasswordExits even though it is a
 * POST. The balance comes back as a Long, while the bill entries hold int amounts.
 */
public interface UserService {
    /**
     * 修改支付密码
     */
    @PUT("/api/user/updatePaymentPassword")
    Observable<ApiResponse<String>> changePayPassword(@Body ApiChangePayPasswordRequest request);

    /**
     * 校验用户登录密码
     */
    @POST("/api/user/checkPassword")
    Observable<ApiResponse<Boolean>> checkLoginPassword(@Body ApiCheckLoginPasswordRequest request);

    /**
     * 校验用户支付密码
     */
    @POST("/api/user/checkPaymentPassword")
    Observable<ApiResponse<String>> checkPayPassword(@Body ApiCheckPayPasswordRequest request);

    /**
     * 找回支付密码
     */
    @PUT("/api/user/retrievePaymentPassword")
    Observable<ApiResponse<String>> findPayPassword(@Body ApiFindPayPasswordRequest request);

    /**
     * 获取账单记录
     */
    @POST("/api/wallet/getBillRecord")
    Observable<ApiResponse<ApiBillResponse>> getBillHistory(@Body ApiBillHistoryRequest request);

    /**
     * 获取用户客户端登录记录
     */
    @GET("/api/user/clientLogInRecord")
    Observable<ApiResponse<List<ApiClientHistoryResponse>>> getClientHistory();

    /**
     * 获取余额
     */
    @GET("/api/wallet/getBalance")
    Observable<ApiResponse<Long>> getMoney();

    /**
     * 拉取充值配置
     */
    @GET("/api/wallet/rechargeConfig")
    Observable<ApiResponse<ApiTopUpConfigResponse>> getTopUpConfig();

    /**
     * 获取转账Id
     */
    @POST("/api/wallet/transfer")
    Observable<ApiResponse<TransactionIdMoneyExitsBean>> getTransferTransactionId(@Body ApiTransferRequest request);

    /**
     * 获取用户提现配置
     */
    @GET("/api/wallet/cashWithdrawalConfig")
    Observable<ApiResponse<ApiUserWithdrawalConfigResponse>> getUserWithdrawalConfig();

    /**
     * 支付
     */
    @POST("/api/wallet/pay")
    Observable<ApiResponse<String>> payTransactionId(@Body ApiPayRequest request);

    /**
     * 查询支付密码是否存在
     */
    @POST("/api/user/existPaymentPassword")
    Observable<ApiResponse<Boolean>> paymentPasswordExits();

    /**
     * 举报
     */
    @POST("/api/user/report")
    Observable<ApiResponse<String>> report(@Body ApiReportRequest request);

    /**
     * 发出群红包
     */
    @POST("/api/wallet/group/send")
    Observable<ApiResponse<TransactionIdMoneyExitsBean>> sendGroupRedPack(@Body ApiGroupRedPackRequest request);

    /**
     * 发单聊红包
     */
    @POST("/api/wallet/sendUserRedPack")
    Observable<ApiResponse<TransactionIdMoneyExitsBean>> sendUserRedPack(@Body ApiUserRedPackRequest request);

    /**
     * 设置支付密码
     */
    @POST("/api/user/setPaymentPassword")
    Observable<ApiResponse<String>> setPayPassword(@Body ApiPayPasswordSetRequest request);

    /**
     * 用户提现
     */
    @POST("/api/wallet/cashWithdrawal")
    Observable<ApiResponse<TransactionIdMoneyExitsBean>> userWithdrawalMoney(@Body ApiUserWithdrawalRequest request);
}
