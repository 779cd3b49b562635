/*
 * Declares the invite screen binding's toolbar reference, fixed at construction, and its
 * assignable RegisterInviteViewModel variable, which the concrete binding uses to drive the views.
 */
package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.vm.RegisterInviteViewModel;

public abstract class ActivityRegisterInviteBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public RegisterInviteViewModel viewModel;

    public ActivityRegisterInviteBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
