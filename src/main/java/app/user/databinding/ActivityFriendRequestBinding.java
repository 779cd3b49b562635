/*
 * Abstract base for the friend-request screen binding, holding the avatar, the name text, the
 * toolbar and the FriendRequestViewModel that the subclass stores and reads when binding.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.FriendRequestViewModel;

public abstract class ActivityFriendRequestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final Toolbar toolbar;

    public FriendRequestViewModel viewModel;

    public ActivityFriendRequestBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarImage
            , TextView nameText
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.toolbar = toolbar;
    }
}
