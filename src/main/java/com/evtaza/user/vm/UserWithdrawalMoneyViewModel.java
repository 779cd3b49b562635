/*
 * Holds the withdrawal form as a list of row view models built from the server's withdrawal
 * config. It submits the entered values to create a withdrawal transaction, then confirms that
 * transaction with the payment password. Construction requests the config at once; each config
 * entry becomes an Extra row, and one Bottom row for the amount is appended last. submitWithdrawal
 * turns the Bottom amount into cents and packs each Extra row's text into a JSON comment. It then
 * hands the server's transaction to WithdrawalPayCallback, so the screen can collect the password
 * and call payWithdrawal.
 */
package com.evtaza.user.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import androidx.databinding.ObservableList;

import kit.user.databinding.BR;
import com.evtaza.user.R;
import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.request.ApiPayRequest;
import com.evtaza.user.api.request.ApiUserWithdrawalRequest;
import com.evtaza.user.api.response.ApiUserWithdrawalConfigResponse;
import com.evtaza.user.bean.TransactionIdMoneyExitsBean;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import com.google.gson.Gson;
import app.model.ApiResult;
import com.im.core.net.rx.observer.ApiCallback;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class UserWithdrawalMoneyViewModel extends BaseViewModel {
    public UserWithdrawalMoneyViewModel(Application application) {
        super(application);
        // Loading starts from the constructor, so items fills in asynchronously and is empty right
        // after creation.
        loadConfig();
    }

    public ObservableList<UserWithdrawalMoneyItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks the layout for each row kind; both layouts bind the row through the same viewModel
     * variable.
     */
    public final OnItemBind<UserWithdrawalMoneyItemViewModel> itemBinding = (itemBinding, position, item) -> {

        if (item.getType() == UserWithdrawalMoneyItemViewModel.UserWithdrawalMoneyType.Bottom) {
            itemBinding.set(BR.viewModel, R.layout.adapter_user_withdrawal_money_item_bottom);
        } else if (item.getType() == UserWithdrawalMoneyItemViewModel.UserWithdrawalMoneyType.Extra) {
            itemBinding.set(BR.viewModel, R.layout.adapter_user_withdrawal_money_item_extra);
        }
    };

    /**
     * May be null, in which case submitWithdrawal drops the server's transaction without raising a
     * password prompt.
     */
    public WithdrawalPayCallback callback;

    public final void loadConfig() {
        UserApiClient.getUserWithdrawalConfig(new ApiCallback<ApiResult<ApiUserWithdrawalConfigResponse>>() {
            @Override
            public void onError(ApiException exception) {
                showToast(exception.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onNext(ApiResult<ApiUserWithdrawalConfigResponse> response) {
                final ApiUserWithdrawalConfigResponse result = response.getData();

                // Rows are appended to the existing list, so another call to loadConfig would add
                // a second set.
                for (ApiUserWithdrawalConfigResponse.CashWithdrawalConfigsBean cashBean : result.getCashWithdrawalConfigs()) {
                    UserWithdrawalMoneyItemViewModel viewModel = new UserWithdrawalMoneyItemViewModel(UserWithdrawalMoneyViewModel.this, UserWithdrawalMoneyItemViewModel.UserWithdrawalMoneyType.Extra, cashBean, result);
                    items.add(viewModel);
                }

                // Added after all Extra rows, so it is always last; it gets the whole response so
                // it can read the cash limit.
                UserWithdrawalMoneyItemViewModel viewModel = new UserWithdrawalMoneyItemViewModel(UserWithdrawalMoneyViewModel.this, UserWithdrawalMoneyItemViewModel.UserWithdrawalMoneyType.Bottom, result);
                items.add(viewModel);
            }
        });
    }

    public void submitWithdrawal() {
        ApiUserWithdrawalRequest request = new ApiUserWithdrawalRequest();

        Map<String, String> commentMap = new HashMap<>();

        // Walks every row: Extra values go into the comment map, and the Bottom amount goes into
        // the request.
        for (UserWithdrawalMoneyItemViewModel item : items) {
            if (item.getType() == UserWithdrawalMoneyItemViewModel.UserWithdrawalMoneyType.Bottom) {
                String amount = item.amountText.get();

                try {
                    // Converts whole units to cents, so "12.34" gives 1234 and "12.345" truncates
                    // to 1234.
                    request.setMoney(new BigDecimal(amount).multiply(new BigDecimal("100")).longValue());
                } catch (NumberFormatException e) {
                    // An empty or non-numeric amount ends the submission silently, before any
                    // request is sent or loading is shown.
                    return;
                }

            } else if (item.getType() == UserWithdrawalMoneyItemViewModel.UserWithdrawalMoneyType.Extra) {
                // Keys are the config's field value as a string, so two rows with the same field
                // leave only the later row's text.
                commentMap.put(String.valueOf(item.configItem.get().getField()), item.amountText.get());
            }
        }

        // For example, a single row with field 1 and text "abc" yields the comment {"1":"abc"}.
        request.setComment(new Gson().toJson(commentMap));

        UserApiClient.userWithdrawalMoney(request, new ApiCallback<TransactionIdMoneyExitsBean>() {
            @Override
            public void onError(ApiException exception) {
                showToast(exception.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onNext(TransactionIdMoneyExitsBean payHash) {
                if (callback != null) {
                    // request.getMoney() is the cents value computed above; it is passed alongside
                    // the server's money and transaction id.
                    callback.showPayPasswordInput(request.getMoney(), payHash.getMoney(), payHash.getTransactionId());
                }
            }
        });

    }

    public void setCallback(WithdrawalPayCallback callback) {
        this.callback = callback;
    }

    public interface WithdrawalPayCallback {
        void showPayPasswordInput(long requestAmount, long money, String transactionId);
    }

    /**
     * Confirms the withdrawal transaction with the entered password, showing loading while it
     * waits. On success it shows a toast and closes the screen; on failure it only shows the
     * error.
     */
    public void payWithdrawal(String transactionId, String paymentPassword) {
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
                showLoading();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onNext(ApiResult<String> response) {
                //支付成功
                showSuccessToast("提现成功");
                finish();
            }
        });
    }
}
