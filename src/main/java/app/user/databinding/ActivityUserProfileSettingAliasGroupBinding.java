/*
 * Abstract base for the alias and group settings binding: it holds the toolbar and the
 * UserProfileSettingAliasGroupViewModel field that ActivityUserProfileSettingAliasGroupBindingImpl
 * sets in setViewModel and reads in executeBindings.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserProfileSettingAliasGroupViewModel;

public abstract class ActivityUserProfileSettingAliasGroupBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public UserProfileSettingAliasGroupViewModel viewModel;

    public ActivityUserProfileSettingAliasGroupBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ImageView userProfileSettingAliasRight, ImageView userProfileSettingGroupRight) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

}
