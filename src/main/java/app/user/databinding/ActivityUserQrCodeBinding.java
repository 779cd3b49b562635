/*
 * Holds the QR code screen's id-mapped parent layout and toolbar, plus the UserQRCodeViewModel
 * that ActivityUserQrCodeBindingImpl's setModel assigns.
 */
package app.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserQRCodeViewModel;

public abstract class ActivityUserQrCodeBinding extends ViewDataBinding {
    public final LinearLayout qrCodeParent;

    /**
     * Not final, so setModel can replace it; executeBindings reads it once per pass.
     */
    public UserQRCodeViewModel viewModel;
    public final Toolbar toolbar;

    public ActivityUserQrCodeBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout qrCodeParent
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);

        this.qrCodeParent = qrCodeParent;
        this.toolbar = toolbar;
    }

}
