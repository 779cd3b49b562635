/*
 * Holds the UserWithdrawalMoneyViewModel variable with the RecyclerView and Toolbar of a
 * withdrawal list binding. Subclasses look up the views and pass them in, with localFieldCount
 * giving how many observables they may register.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.UserWithdrawalMoneyViewModel;

public abstract class ActivityUserWithdrawalMoneyBinding extends ViewDataBinding {

    // variables
    public UserWithdrawalMoneyViewModel withdrawalMoneyViewModel;
    // views
    public final RecyclerView itemList;
    public final Toolbar toolbar;

    public ActivityUserWithdrawalMoneyBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView itemList
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
}
