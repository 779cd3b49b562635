/*
 * Abstract base for the new-friends screen binding: stores the view model and the friends
 * RecyclerView and toolbar passed in by a subclass, forwarding the observed-field count unchanged
 * to ViewDataBinding.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.NewFriendViewModel;

public abstract class ActivityNewFriendBinding extends ViewDataBinding {

    public NewFriendViewModel mViewModel;
  // views
  public final RecyclerView friendsRecycler;
  public final Toolbar toolbar;

    public ActivityNewFriendBinding(Object component, View root, int localFieldCount
        , RecyclerView friendsRecycler
        , Toolbar toolbar
        ) {
        super(component, root, localFieldCount);
      this.friendsRecycler = friendsRecycler;
      this.toolbar = toolbar;
    }
}
