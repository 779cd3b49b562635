/*
 * Abstract base for a friend item binding: it holds no views, only the view model field that a
 * subclass sets and reads when binding.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.FriendItemViewModel;

public abstract class AdapterFriendGroupFriendsItemBinding extends ViewDataBinding {
  public FriendItemViewModel mViewModel;

  public AdapterFriendGroupFriendsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
