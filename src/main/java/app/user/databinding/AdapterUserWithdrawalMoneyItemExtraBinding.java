/*
 * Holds the UserWithdrawalMoneyItemViewModel variable for one withdrawal row binding. It keeps no
 * views, so the subclass does all view lookup.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserWithdrawalMoneyItemViewModel;

public abstract class AdapterUserWithdrawalMoneyItemExtraBinding extends ViewDataBinding {

    // variables
    public UserWithdrawalMoneyItemViewModel withdrawalMoneyItemViewModel;

    public AdapterUserWithdrawalMoneyItemExtraBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
