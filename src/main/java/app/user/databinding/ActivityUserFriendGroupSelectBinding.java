package app.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.UserFriendGroupSelectViewModel;

public abstract class ActivityUserFriendGroupSelectBinding extends ViewDataBinding {
  public final TextView titleView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public UserFriendGroupSelectViewModel mViewModel;

  public ActivityUserFriendGroupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
