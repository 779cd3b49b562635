package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import user.friend.viewmodel.FriendGroupSetItemViewModel;

public abstract class AdapterFriendGroupSetItemBinding extends ViewDataBinding {
  public FriendGroupSetItemViewModel mViewModel;

  public AdapterFriendGroupSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
