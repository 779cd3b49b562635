/*
 * Static entry points for the user-module server calls. Each method builds a service from the
 * shared Retrofit held by WindClient, calls one endpoint, and runs it on the io scheduler. Results
 * reach the given Observer on the Android main thread, so observers may update views directly.
 * Methods differ mainly in the transformer. toResult hands the observer the whole ApiResult, while
 * toData hands it just the payload, as the bare Boolean, Long and TransactionIdMoneyExitsBean
 * observers show. Nothing is kept between calls, and the observer receives its Disposable in
 * onSubscribe and owns the subscription.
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
import com.selmetix.imlib.WindClient;

import app.api.rx.ResultTransformers;
import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 用户模块网络层: the calls of UserService on the app's Retrofit, on io, answered on the main thread.
 */
public class UserApiClient {

    /**
     * Retrofit.create is called on every request rather than once. Each call therefore uses
     * whatever Retrofit the network layer holds at that moment.
     */
    private static UserService service() {
        return WindClient.getInstance().getNetwork().getRetrofit().create(UserService.class);
    }

    /**
     * unsubscribeOn(io) keeps disposal work off the main thread. observeOn comes last, so only the
     * observer callbacks switch to the main thread.
     */
    public static void changePayPassword(ApiChangePayPasswordRequest request, Observer<ApiResult<String>> observer) {
        service().changePayPassword(request).compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Uses toData, so the observer receives only the Boolean payload rather than an ApiResult
     * wrapper.
     */
    public static void checkLoginPassword(ApiCheckLoginPasswordRequest request, Observer<Boolean> observer) {
        service().checkLoginPassword(request).compose(ResultTransformers.toData())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void checkPayPassword(ApiCheckPayPasswordRequest request, Observer<ApiResult<String>> observer) {
        service().checkPayPassword(request).compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Takes no request body. The service method is named paymentPasswordExits, and the Boolean
     * stays wrapped in the ApiResult.
     */
    public static void checkPayPasswordExits(Observer<ApiResult<Boolean>> observer) {
        service().paymentPasswordExits().compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Forwards to the service method findPayPassword, which is a different name from this
     * wrapper's.
     */
    public static void findPassword(ApiFindPayPasswordRequest request, Observer<ApiResult<String>> observer) {
        service().findPayPassword(request).compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void getBillHistory(ApiBillHistoryRequest request, Observer<ApiResult<ApiBillResponse>> observer) {
        service().getBillHistory(request).compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * The list arrives inside the ApiResult, so the observer unwraps it from the result itself.
     */
    public static void getClientHistory(Observer<ApiResult<List<ApiClientHistoryResponse>>> observer) {
        service().getClientHistory().compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Delivers the amount as a bare Long through toData, with no ApiResult around it.
     */
    public static void getMoney(Observer<Long> observer) {
        service().getMoney().compose(ResultTransformers.toData())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void getTopUpConfig(Observer<ApiResult<ApiTopUpConfigResponse>> observer) {
        service().getTopUpConfig().compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void getUserWithdrawalConfig(Observer<ApiResult<ApiUserWithdrawalConfigResponse>> observer) {
        service().getUserWithdrawalConfig().compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void payTransactionId(ApiPayRequest request, Observer<ApiResult<String>> observer) {
        service().payTransactionId(request).compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void report(ApiReportRequest request, Observer<ApiResult<String>> observer) {
        service().report(request).compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * sendGroupRedPack, sendUserRedPack, transferToUser and userWithdrawalMoney all use toData.
     * Each hands its observer a TransactionIdMoneyExitsBean with a money amount and a transaction
     * id.
     */
    public static void sendGroupRedPack(ApiGroupRedPackRequest request, Observer<TransactionIdMoneyExitsBean> observer) {
        service().sendGroupRedPack(request).compose(ResultTransformers.toData())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void sendUserRedPack(ApiUserRedPackRequest request, Observer<TransactionIdMoneyExitsBean> observer) {
        service().sendUserRedPack(request).compose(ResultTransformers.toData())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * The only method here that builds its own request, wrapping the plain password string in an
     * ApiPayPasswordSetRequest before sending it.
     */
    public static void setPayPassword(String password, Observer<ApiResult<String>> observer) {
        ApiPayPasswordSetRequest request = new ApiPayPasswordSetRequest();
        request.setPaymentPassword(password);
        service().setPayPassword(request).compose(ResultTransformers.toResult())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void transferToUser(ApiTransferRequest request, Observer<TransactionIdMoneyExitsBean> observer) {
        // Maps to the service method getTransferTransactionId, which is a different name from this
        // wrapper's.
        service().getTransferTransactionId(request).compose(ResultTransformers.toData())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public static void userWithdrawalMoney(ApiUserWithdrawalRequest request, Observer<TransactionIdMoneyExitsBean> observer) {
        service().userWithdrawalMoney(request).compose(ResultTransformers.toData())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
