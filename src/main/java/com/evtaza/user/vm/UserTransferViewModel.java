/*
 * Drives a money transfer to one recipient through three asynchronous steps that the screen must
 * run in order. First, loadRecipient records the target user, checks that a payment password
 * exists and publishes the recipient's profile. Next, the transfer click or transferMoney
 * validates the typed amount and asks the server to create a transaction. Finally, payTransaction
 * confirms that transaction with the password the user enters. The missing-password case and the
 * request for a password reach the screen only through TransferPayCallback, so both are dropped
 * when no callback is set. Every request adds its subscription to the base view model so it is
 * disposed with it.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.model.ApiResult;
import com.im.core.net.rx.observer.ApiCallback;
import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.request.ApiPayRequest;
import com.evtaza.user.api.request.ApiTransferRequest;
import com.evtaza.user.bean.TransactionIdMoneyExitsBean;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class UserTransferViewModel extends BaseViewModel {
    /**
     * Bound by the layout; it stays null until the profile lookup in loadRecipient emits.
     */
    public ObservableField<FriendExtra> friendExtra = new ObservableField<>();
    /**
     * Holds the typed amount as text in whole currency units; transferMoney parses it and scales
     * it to cents.
     */
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> comment = new ObservableField<>("");

    public UserTransferViewModel(Application application) {
        super(application);
    }

    /**
     * Empty or null input is ignored silently; any other text, even non-numeric text, goes on to
     * transferMoney, which reports parse failures.
     */
    public View.OnClickListener transferClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String amount = UserTransferViewModel.this.amount.get();
            if (TextUtils.isEmpty(amount)) {
                return;
            }

            KitKeyBoardUtils.hideKeyBoard(v);
            transferMoney(amount);
        }
    };

    /**
     * Set only by loadRecipient; until that runs it stays 0, and transferMoney would send 0 as the
     * recipient.
     */
    public long toUserId;

    public TransferPayCallback callback;

    public void loadRecipient(long userId) {
        toUserId = userId;
        // Runs alongside the profile lookup below with no ordering between them; the callback is
        // told only when the server reports that no payment password exists.
        UserApiClient.checkPayPasswordExits(new ApiCallback<ApiResult<Boolean>>() {
            @Override
            public void onError(ApiException exception) {
                showToast(exception.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                addDisposable(d);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onNext(ApiResult<Boolean> exits) {
                if (exits.getData()) {
                    //存在支付密码,不需要走跳转到设置支付密码页面
                    return;
                }
                // With no callback set, the missing-password result is dropped and the screen
                // stays as it is.
                if (callback != null) {
                    callback.onPayPasswordWithoutExits();
                }
            }
        });

        // Load the recipient's profile and publish it to the bound field
        UserDaoImpl.getFriendRx(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendExtra>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FriendExtra friend) {
                        // Emissions arrive on the main thread because of observeOn, so setting the
                        // observable field here updates bound views directly.
                        UserTransferViewModel.this.friendExtra.set(friend);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setCallback(TransferPayCallback callback) {
        this.callback = callback;
    }


    public interface TransferPayCallback {
        void onPayPasswordWithoutExits();

        /**
         * requestAmount is the cents value computed locally by transferMoney, while money and
         * transactionId come from the server's response; payTransaction later needs transactionId.
         */
        void showPayPasswordInputDialog(long requestAmount, long money, String transactionId);
    }

    /**
     * Parses the amount as a decimal, scales it to cents and accepts only 1 to 5,000,000 cents.
     * Only then does it create a transaction on the server, and the password dialog is raised only
     * through the callback.
     */
    public final void transferMoney(String amount) {

        BigDecimal transferBigDecimal;
        try {
            // BigDecimal accepts forms such as "12.5", or "1e3" (1000, so 100000 cents), and
            // throws NumberFormatException for text like "12a", which is reported as an invalid
            // amount.
            transferBigDecimal = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            showToast("请输入正确的金额");
            return;
        }
        BigDecimal limitMaxBigDecimal = new BigDecimal("100");

        // The entered amount is converted to cents
        long requestAmount = transferBigDecimal.multiply(limitMaxBigDecimal).longValue();

        // longValue drops any fraction of a cent, so "12.345" becomes 1234.5 and then 1234.
        // Likewise "0.004" becomes 0 and is rejected here, along with zero and negative input.
        if (requestAmount <= 0) {
            showToast("请输入正确的金额");
            return;
        }

        // 500 * 10000 is 5,000,000 cents, that is 50,000 in whole units; "50000" passes exactly,
        // while "50000.01" (5,000,001 cents) is rejected.
        if (requestAmount > 500 * 10000) {
            showToast("单次转账最大限制金额五万");
            return;
        }

        ApiTransferRequest request = new ApiTransferRequest();
        request.setMoney(requestAmount);
        // toUserId must already have been set by loadRecipient.
        request.setToUserId(toUserId);
        request.setComment(comment.get());

        UserApiClient.transferToUser(request, new ApiCallback<TransactionIdMoneyExitsBean>() {
            @Override
            public void onError(ApiException exception) {
                showToast(exception.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                addDisposable(d);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onNext(TransactionIdMoneyExitsBean transaction) {
                // The locally computed cents and the server-returned money are handed over
                // separately, together with the transaction id that payTransaction will need.
                if (callback != null) {
                    callback.showPayPasswordInputDialog(requestAmount, transaction.getMoney(), transaction.getTransactionId());
                }
            }
        });
    }

    /**
     * Confirms a transaction created by transferMoney, using its id and the entered password;
     * unlike the other requests here, it shows no loading indicator.
     */
    public void payTransaction(String transactionId, String paymentPassword) {
        ApiPayRequest request = new ApiPayRequest();
        request.setPaymentPassword(paymentPassword);
        request.setTransactionId(transactionId);
        UserApiClient.payTransactionId(request, new ApiCallback<ApiResult<String>>() {
            @Override
            public void onError(ApiException exception) {
                showToast(exception.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<String> response) {
                //支付成功
                showSuccessToast("支付成功");
                // The screen is closed only on success; on error the toast is shown and the screen
                // stays open.
                finish();
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
