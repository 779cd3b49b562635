/*
 * Abstract binding base for a friend list item: it stores the avatar image and name views handed
 * in by a concrete binding, and holds the FriendSingleChooseItemViewModel that binding reads.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.FriendSingleChooseItemViewModel;

public abstract class AdapterFriendChooseItemBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView nameView;
    // variables
    public FriendSingleChooseItemViewModel friendItem;

    public AdapterFriendChooseItemBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView avatarView,
        android.widget.TextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
