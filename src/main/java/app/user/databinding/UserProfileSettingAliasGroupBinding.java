/*
 * Abstract base for the alias and group settings binding: it holds the toolbar and the
 * UserProfileSettingAliasGroupViewModel field that ActivityUserProfileSettingAliasGroupBinding
 * sets in setViewModel and reads in executeBindings.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserProfileSettingAliasGroupViewModel;

public abstract class UserProfileSettingAliasGroupBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public UserProfileSettingAliasGroupViewModel viewModel;

    public UserProfileSettingAliasGroupBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ImageView userProfileSettingAliasRight, ImageView userProfileSettingGroupRight) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

}
