/*
 * Holds a new-friend list row's avatar, description and name views, plus the
 * NewFriendItemViewModel that AdapterItemNewFriendBindingImpl's setItem assigns and its
 * executeBindings reads.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.NewFriendItemViewModel;

public abstract class AdapterItemNewFriendBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView descText;
    public final TextView nameText;

    public NewFriendItemViewModel viewModel;

    public AdapterItemNewFriendBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView avatarView
        , TextView descText
        , TextView nameText
        ) {
        // localFieldCount fixes how many observable slots a subclass may register;
        // AdapterItemNewFriendBindingImpl passes 3.
        super(bindingComponent, root, localFieldCount);

        this.avatarView = avatarView;
        this.descText = descText;
        this.nameText = nameText;
    }

}
