/*
 * Base type for a withdrawal row; AdapterUserWithdrawalMoneyItemBottomBindingImpl builds it from its
 * view slots.
 */
package app.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserWithdrawalMoneyItemViewModel;

public abstract class AdapterUserWithdrawalMoneyItemBottomBinding extends ViewDataBinding {

    public final TextView titleText;

    public AdapterUserWithdrawalMoneyItemBottomBinding(Object root, View rootView, int localFieldCount
        , View bottomLine
        , TextView titleText
        , TextView bottomTitle
        , TextView bottomUnit
    ) {

        super(root, rootView, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * AdapterUserWithdrawalMoneyItemBottomBindingImpl.setViewModel sets it, and that binding's
     * callback and a() read it.
     */
    public UserWithdrawalMoneyItemViewModel mViewModel;

}
