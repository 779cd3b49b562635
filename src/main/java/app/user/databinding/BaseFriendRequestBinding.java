/*
 * Abstract base for the friend request layout binding, holding the FriendRequestViewModel variable
 * and the name, avatar and toolbar views given by a subclass.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.FriendRequestViewModel;

public abstract class BaseFriendRequestBinding extends ViewDataBinding {

    // variables
    public FriendRequestViewModel viewModel;
    // views
    public final TextView nameText;
    public final ImageView avatarImage;
    public final Toolbar toolbar;

public BaseFriendRequestBinding(Object bindingComponent, View root, int localFieldCount
, ImageView imageView2, TextView nameText, Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);

        // The imageView2 argument is the one stored as avatarImage.
        this.avatarImage = imageView2;
        this.nameText = nameText;
        this.toolbar = toolbar;
    }
}
