/*
 * Abstract binding base for the alias-change screen: it holds the toolbar and the
 * UserAliasChangeViewModel variable, and passes the component, root and slot count up to
 * ViewDataBinding.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserAliasChangeBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    public com.evtaza.user.vm.UserAliasChangeViewModel viewModel;

    public ActivityUserAliasChangeBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
