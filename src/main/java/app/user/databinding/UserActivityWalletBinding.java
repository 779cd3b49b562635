/*
 * Abstract base for the wallet screen binding, holding the toolbar, the logo, the balance and
 * withdraw texts, the money tag and the UserWalletViewModel that the subclass stores and reads
 * when binding.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserWalletViewModel;

public abstract class UserActivityWalletBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView userWalletLogo;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView userWalletMoneyTag;

    @NonNull
    public final TextView withdrawText;

    public UserWalletViewModel viewModel;

    public UserActivityWalletBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
            , ImageView userWalletLogo
            , TextView balanceText
            , TextView userWalletMoneyTag
            , TextView withdrawText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.userWalletLogo = userWalletLogo;
        this.balanceText = balanceText;
        this.userWalletMoneyTag = userWalletMoneyTag;
        this.withdrawText = withdrawText;
    }
}
