/*
 * Drives red-packet sending in two steps: sendRedPack asks the server to create a transaction for
 * the entered amount, then the PayPasswordListener host collects the payment password and
 * payTransaction pays that transaction by id. setToUserId stores the recipient and also checks
 * whether a payment password exists, telling the host when none is set. Loading indicators and
 * toasts come from BaseViewModel, and each request's disposable is registered with it.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.request.ApiPayRequest;
import com.evtaza.user.api.request.ApiUserRedPackRequest;
import com.evtaza.user.bean.TransactionIdMoneyExitsBean;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import app.model.ApiResult;
import com.im.core.net.rx.observer.ApiCallback;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class UserRedPackViewModel extends BaseViewModel {

    public ObservableField<String> money = new ObservableField<>("");
    public ObservableField<String> comment = new ObservableField<>("");
    public ObservableField<String> note = new ObservableField<>("");

    /**
     * Recipient sent with every red-packet request; set through setToUserId, which also runs the
     * password check.
     */
    public long toUserId;

    public UserRedPackViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KitKeyBoardUtils.hideKeyboard(v);
            sendRedPack(money.get());
        }
    };

    private void sendRedPack(String amount) {
        long money;
        try {
            // Converts the yuan text to whole cents: "12.34" becomes 1234, and longValue drops any
            // extra decimals, so "12.345" also becomes 1234. Text that is not a number, including
            // the empty default, throws NumberFormatException and the send is silently skipped.
            money = new BigDecimal(amount).multiply(new BigDecimal("100")).longValue();
        } catch (NumberFormatException e) {
            return;
        }
        ApiUserRedPackRequest request = new ApiUserRedPackRequest();
        request.setComment(comment.get());
        request.setMoney(money);
        request.setToUserId(toUserId);

        UserApiClient.sendUserRedPack(request, new ApiCallback<TransactionIdMoneyExitsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showLoading();
            }

            @Override
            public void onNext(TransactionIdMoneyExitsBean transactionIdMoneyExitsBean) {
                if (null != listener) {
                    // money here is the local cents value, not the ObservableField of the same
                    // name; the server's total and the transaction id come from the response, and
                    // that id is what payTransaction takes.
                    listener.showPayPasswordInputDialog(money, transactionIdMoneyExitsBean.getMoney(), transactionIdMoneyExitsBean.getTransactionId());
                }
            }

            @Override
            public void onError(ApiException exception) {
                showErrorToast(exception.getDisplayMessage());
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
        UserApiClient.checkPayPasswordExits(new ApiCallback<ApiResult<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<Boolean> booleanApiResult) {
                // A true result means a payment password is already set and nothing more happens;
                // only false reaches onPayPasswordWithoutExits.
                if (booleanApiResult.getData()) {
                    return;
                }
                if (null != listener) {
                    listener.onPayPasswordWithoutExits();
                }
            }

            @Override
            public void onError(ApiException exception) {
                showErrorToast(exception.getDisplayMessage());
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    public void payTransaction(String transactionId, String password) {
        ApiPayRequest request = new ApiPayRequest();
        request.setPaymentPassword(password);
        request.setTransactionId(transactionId);
        UserApiClient.payTransactionId(request, new ApiCallback<ApiResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<String> stringApiResult) {
                // Success shows a toast and closes the screen; this request never shows a loading
                // indicator, so onFinish has nothing to hide.
                showSuccessToast("支付成功");
                finish();
            }

            @Override
            public void onError(ApiException exception) {
                showErrorToast(exception.getDisplayMessage());
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private PayPasswordListener listener;

    public void setListener(PayPasswordListener listener) {
        this.listener = listener;
    }

    public interface PayPasswordListener {

        /**
         * money is the entered amount in cents, while totalMoney and transactionId come from the
         * server's reply.
         */
        void showPayPasswordInputDialog(long money, long totalMoney, String transactionId);

        void onPayPasswordWithoutExits();
    }
}
