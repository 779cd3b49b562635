/*
 * Abstract base for the friend-groups screen binding, holding the recycler view passed in by the
 * subclass constructor and the FriendGroupViewModel field the subclass fills and reads when
 * binding.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.FriendGroupViewModel;

public abstract class FragmentFriendGroupsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FriendGroupViewModel mViewModel;

  public FragmentFriendGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
