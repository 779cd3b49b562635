/*
 * Holds the transfer screen's views, passed to the constructor by position: toolbar, avatar, name,
 * amount and fee fields, and balance. It also holds a UserTransferViewModel field.
 */
package app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserTransferViewModel;

public abstract class UserPayActivityTransferBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final ImageView avatarImage;

    public final TextView nameText;

    public final EditText amountEdit;

    public final EditText feeEdit;

    public final TextView balanceText;

    public UserPayActivityTransferBinding(Object root, View rootView, int localFieldCount
        , Toolbar toolbar
        , ImageView avatarImage
        , TextView nameText
        , EditText amountEdit
        , View viewLine
        , EditText feeEdit
        , TextView feeValue
        , TextView balanceText
        , TextView confirmButton
    ) {

        super(root, rootView, localFieldCount);
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.amountEdit = amountEdit;
        this.feeEdit = feeEdit;
        this.balanceText = balanceText;
    }

    /**
     * Public and named viewModel rather than mViewModel. Nothing here assigns it, so it stays null
     * until a caller sets it.
     */
    public UserTransferViewModel viewModel;

}
