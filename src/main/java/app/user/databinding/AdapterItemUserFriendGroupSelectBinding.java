/*
 * Abstract base for group-selection item rows, holding the FriendGroupSelectItemViewModel in item
 * for subclasses to assign and read when binding.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.FriendGroupSelectItemViewModel;

public abstract class AdapterItemUserFriendGroupSelectBinding extends ViewDataBinding {

    public FriendGroupSelectItemViewModel mViewModel;

    public AdapterItemUserFriendGroupSelectBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
