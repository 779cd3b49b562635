/*
 * Attaches an amount watcher to the withdrawal EditText, passing the configured maximum cash
 * amount divided by 100 as its limit.
 */
package app.ui.binding;

import android.widget.EditText;

import com.evtaza.user.api.response.ApiUserWithdrawalConfigResponse;

import app.user.textwatcher.AmountTextWatcher;

/**
 * 提现金额输入绑定
 */
public class WithdrawalAmountBinding {

    public static void setupMaxAmountInput(EditText editText, ApiUserWithdrawalConfigResponse response) {
        editText.addTextChangedListener(new AmountTextWatcher(editText, response.getCashMax()/100));
    }

}
