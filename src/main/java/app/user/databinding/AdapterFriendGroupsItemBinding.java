/*
 * Serves as the base for a friend-group row binding and holds only the FriendGroupItemViewModel
 * that the subclass reads when binding.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.FriendGroupItemViewModel;

public abstract class AdapterFriendGroupsItemBinding extends ViewDataBinding {

    public FriendGroupItemViewModel viewModel;

    public AdapterFriendGroupsItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

}
