/*
 * Abstract base for the safety settings screen binding, holding the toolbar found in the layout
 * and the UserSafetyViewModel that subclasses store in setViewModel and read in executeBindings.
 */
package app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserSafetyViewModel;

public abstract class ActivityUserSafetyBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public UserSafetyViewModel viewModel;

    public ActivityUserSafetyBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
