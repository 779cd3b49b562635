/*
 * Abstract base that holds the QR code view model and two views, the QR code parent layout and the
 * toolbar, which its subclass supplies once through the constructor.
 */
package app.group.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.group.vm.GroupQRCodeViewModel;

public abstract class KitActivityGroupQrCodeBinding extends ViewDataBinding {

    public final LinearLayout qrCodeParent;
    public GroupQRCodeViewModel mViewModel;
    public final Toolbar toolbar;

    /**
     * The local field count passes unchanged to ViewDataBinding.
     */
    public KitActivityGroupQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout qrCodeParent, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeParent = qrCodeParent;
        this.toolbar = toolbar;
    }

}
