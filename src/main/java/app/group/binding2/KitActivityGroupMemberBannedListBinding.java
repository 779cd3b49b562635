/*
 * Base for the banned-member list screen binding, keeping the list and toolbar views passed in by
 * the subclass and the view model variable it binds.
 */
package app.group.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.group.vm.GroupMemberBannedListViewModel;

public abstract class KitActivityGroupMemberBannedListBinding extends ViewDataBinding {

  // views
  public final RecyclerView bannedList;
  public final Toolbar toolbar;
  // variables
  public GroupMemberBannedListViewModel viewModel;

  public KitActivityGroupMemberBannedListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView bannedList, Toolbar toolbar) {
    // Both views are assigned once here and, being final, are never replaced.
    super(bindingComponent, root, localFieldCount);
    this.bannedList = bannedList;
    this.toolbar = toolbar;
  }

}
