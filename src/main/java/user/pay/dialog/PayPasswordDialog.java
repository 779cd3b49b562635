/*
 * Shows a bottom-sheet dialog that asks for a payment password and shows the amount and balance
 * with two decimals. The entered code goes to the caller's callback, and then the dialog closes;
 * the close button dismisses it without calling back.
 */
package user.pay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.evtaza.user.R;
import com.selmetix.kit.ui.widget.WindNoPaddingTextView;
import com.selmetix.kit.ui.widget.password.KitBasePasswordInputView;
import com.selmetix.kit.ui.widget.password.KitPasswordInputMiniView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PayPasswordDialog {

  public static void showPayPasswordDialog(Context context, long payMoney, long balance,
      String tips, KitBasePasswordInputView.NumberCodeCallback callback) {
    MaterialDialog dialog = new MaterialDialog(context,new BottomSheet(LayoutMode.WRAP_CONTENT));
    DialogCustomViewExtKt.customView(dialog,  R.layout.dialog_user_pay_password_input,
        null, false,
        true, false, false);
    dialog.show();
    View root = DialogCustomViewExtKt.getCustomView(dialog);
    WindNoPaddingTextView payMoneyView = root.findViewById(R.id.kit_user_pay_password_pay_money);
    KitPasswordInputMiniView passwordView = root.findViewById(R.id.kit_user_pay_password_input);
    ImageView closeView = root.findViewById(R.id.kit_user_pay_password_close);
    closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    // Amounts arrive in hundredths, so they are divided by 100 and fixed at two decimals: 12345
    // shows as 123.45 and 100 as 1.00. FLOOR never drops digits here, because a whole number
    // divided by 100 has at most two decimals.
    payMoneyView.setText(
        new BigDecimal(payMoney).divide(new BigDecimal(Float.toString(100f))).setScale(2,
            RoundingMode.FLOOR).toString());
    passwordView.setTips("余额("
        + new BigDecimal(balance).divide(new BigDecimal(Float.toString(100f))).setScale(2,
        RoundingMode.FLOOR).toString() + ")");
    passwordView.setNumberCodeCallback(new KitBasePasswordInputView.NumberCodeCallback() {
      @Override
      public void onResult(String number) {
        callback.onResult(number);
        dialog.dismiss();
      }
    });
  }
}
