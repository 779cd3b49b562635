/*
 * Abstract base for a friend row binding, holding the avatar and name views plus the
 * FriendSectionItemViewModel that AdapterItemContactsBindingImpl assigns in setViewModel and reads
 * while binding.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.FriendSectionItemViewModel;

public abstract class AdapterItemContactsBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final TextView nameView;
    public FriendSectionItemViewModel viewModel;

    public AdapterItemContactsBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

}
