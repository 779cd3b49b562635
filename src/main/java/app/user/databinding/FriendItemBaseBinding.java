/*
 * Abstract base for search-result friend rows, holding the row's SearchFriendItemViewModel in
 * item, which subclasses assign from setItem and read when binding.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.SearchFriendItemViewModel;

public abstract class FriendItemBaseBinding extends ViewDataBinding {

    public SearchFriendItemViewModel item;

    public FriendItemBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
