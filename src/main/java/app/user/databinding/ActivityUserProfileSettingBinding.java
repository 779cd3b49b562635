/*
 * Abstract base for the user profile setting layout binding, holding the bound
 * UserProfileSettingViewModel and the toolbar that a subclass passes in.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserProfileSettingViewModel;

public abstract class ActivityUserProfileSettingBinding extends ViewDataBinding {

    // variables
    public UserProfileSettingViewModel viewModel;
    // views
    public final Toolbar toolbar;

public ActivityUserProfileSettingBinding(Object bindingComponent, View root, int localFieldCount
, Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
    }
}
