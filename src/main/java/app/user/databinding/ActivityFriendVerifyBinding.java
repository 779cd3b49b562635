/*
 * Abstract base for the friend verification screen binding. It exposes the avatar, name and
 * toolbar views to callers and holds the FriendVerifyViewModel that the subclass stores in
 * setViewModel.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.FriendVerifyViewModel;

public abstract class ActivityFriendVerifyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Read in the subclass's executeBindings for the alias, user and group name values and the
     * click listeners; when it is null, every value passed to the views is null.
     */
    public FriendVerifyViewModel viewModel;

    public ActivityFriendVerifyBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarView       , TextView nameView       , Toolbar toolbar       , ImageView userProfileSettingAliasRight       , ImageView userProfileSettingGroupRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.toolbar = toolbar;
    }
}
