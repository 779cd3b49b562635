/*
 * Abstract base for the wallet layout binding, keeping the UserWalletViewModel variable and the
 * toolbar, balance and withdraw views that a subclass hands to the constructor.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserWalletViewModel;

public abstract class UserWalletBinding extends ViewDataBinding {

    // variables
    public UserWalletViewModel viewModel;
    // views
    public final TextView balanceText;
    public final Toolbar toolbar;
    public final TextView withdrawText;

public UserWalletBinding(Object bindingComponent, View root, int localFieldCount
, Toolbar toolbar
, ImageView imageView1, TextView balanceText, TextView textView4, TextView withdrawText
    ) {
        // localFieldCount goes to ViewDataBinding and sets how many observables a subclass can
        // register.
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.balanceText = balanceText;
        this.withdrawText = withdrawText;
    }
}
