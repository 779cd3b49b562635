/*
 * Models one row of the withdrawal form: either an Extra field pre-filled from a server config
 * entry, or the Bottom row that holds the amount. The Bottom constructor fetches the balance and,
 * once it arrives, builds a styled balance line. That line's clickable tail copies the balance,
 * capped at the server's single-withdrawal maximum, into the amount text. The parent
 * UserWithdrawalMoneyViewModel reads amountText from every row on submit, and the rows use the
 * parent's toast, disposables and submit method through the holder.
 */
package com.evtaza.user.vm;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.evtaza.user.R;
import com.evtaza.user.api.UserApiClient;
import com.evtaza.user.api.response.ApiUserWithdrawalConfigResponse;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.connect.http.error.ApiException;

import app.ui.base.viewmodel.ViewModelHolder;

import com.im.core.net.rx.observer.ApiCallback;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class UserWithdrawalMoneyItemViewModel extends ViewModelHolder<UserWithdrawalMoneyViewModel> {

    /**
     * The parent reads this on submit: for the Bottom row it must parse as a decimal amount in
     * whole units, and for Extra rows it is sent as-is.
     */
    public ObservableField<String> amountText = new ObservableField<>("");

    /**
     * Decides both which constructor builds the row and which layout the parent binds to it.
     */
    public enum UserWithdrawalMoneyType {
        Extra,
        Bottom
    }

    public UserWithdrawalMoneyType type;

    public ObservableField<SpannableStringBuilder> balanceText = new ObservableField<>();

    public ObservableLong balance = new ObservableLong(0);

    /**
     * Set only by the Extra constructor; it stays null for the Bottom row.
     */
    public ObservableField<ApiUserWithdrawalConfigResponse.CashWithdrawalConfigsBean> configItem = new ObservableField<>();

    /**
     * Set for both row kinds; the Bottom row reads the cash maximum from it in its click handler.
     */
    public ObservableField<ApiUserWithdrawalConfigResponse> responseData = new ObservableField<>();

    public UserWithdrawalMoneyItemViewModel(UserWithdrawalMoneyViewModel viewModel, UserWithdrawalMoneyType type, ApiUserWithdrawalConfigResponse.CashWithdrawalConfigsBean configItem, ApiUserWithdrawalConfigResponse responseBean) {
        super(viewModel);

        this.type = type;
        this.configItem.set(configItem);
        this.responseData.set(responseBean);

        // Pre-fills the row with the server's default content for this field.
        amountText.set(configItem.getDefaultContent());
    }

    public UserWithdrawalMoneyItemViewModel(UserWithdrawalMoneyViewModel viewModel, UserWithdrawalMoneyType type, ApiUserWithdrawalConfigResponse responseBean) {
        super(viewModel);

        this.type = type;
        this.responseData.set(responseBean);

        // The request starts as soon as the row is constructed, and its subscription is added to
        // the parent so it is disposed with the parent; balanceText stays null until a result
        // arrives.
        UserApiClient.getMoney(new ApiCallback<Long>() {
            @Override
            public void onError(ApiException exception) {
                viewModel.showToast(exception.getDisplayMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                viewModel.addDisposable(d);
            }

            @Override
            public void onNext(Long money) {
                balance.set(money);

                buildBalanceText();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public UserWithdrawalMoneyType getType() {
        return type;
    }

    /**
     * Formats the balance from cents to a two-decimal number in the default locale, then attaches
     * a colour span and a click span to the tail. For example, 123456 cents becomes 1234.56, shown
     * as "1,234.56" in an English locale.
     */
    public final void buildBalanceText() {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMaximumIntegerDigits(100);
        numberFormat.setMinimumIntegerDigits(1);

        // Dividing by 100.0 always terminates, so BigDecimal.divide without a rounding mode does
        // not throw here.
        double integralPart = new BigDecimal(balance.get())
                .divide(new BigDecimal(Float.toString(100)))
                .doubleValue();


        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("余额 ¥");
        spannableString.append(numberFormat.format(integralPart));

        spannableString.append("，全部提现");


        // Both spans cover the same range, ending at the buffer's end; with the
        // exclusive-inclusive flag, text appended later would extend them.
        spannableString.setSpan(new ForegroundColorSpan(WindClient.getContext().getResources().getColor(R.color.colorPrimary)), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        // Tapping the trailing four characters fills in the whole balance, capped at the single withdrawal maximum
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Compares cents with cents. With cashMax 500000 and balance 600000, the text
                // becomes "5000.0" and a toast shows the cap; with balance 12345, it becomes
                // "123.45".
                if (UserWithdrawalMoneyItemViewModel.this.balance.get() > UserWithdrawalMoneyItemViewModel.this.responseData.get().getCashMax()) {

                    double input = new BigDecimal(UserWithdrawalMoneyItemViewModel.this.responseData.get().getCashMax())
                            .divide(new BigDecimal(Float.toString(100)))
                            .doubleValue();

                    viewModel.showToast("单次提现最大金额为：" + input);

                    UserWithdrawalMoneyItemViewModel.this.amountText.set(String.valueOf(input));
                    return;
                }

                double input = new BigDecimal(UserWithdrawalMoneyItemViewModel.this.balance.get())
                        .divide(new BigDecimal(Float.toString(100)))
                        .doubleValue();

                UserWithdrawalMoneyItemViewModel.this.amountText.set(String.valueOf(input));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline that ClickableSpan draws by default.
                ds.setUnderlineText(false);
            }
        }, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        balanceText.set(spannableString);
    }

    /**
     * Although it sits on a row, this listener submits the whole form through the parent.
     */
    public View.OnClickListener withdrawAllClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.submitWithdrawal();
        }
    };
}
