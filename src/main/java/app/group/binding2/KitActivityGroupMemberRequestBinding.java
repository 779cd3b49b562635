/*
 * Base for the member-request screen binding, holding the request list and toolbar views given by
 * the subclass plus the GroupMemberRequestViewModel variable.
 */
package app.group.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.group.vm.GroupMemberRequestViewModel;

public abstract class KitActivityGroupMemberRequestBinding extends ViewDataBinding {

  // views
  public final RecyclerView requestList;
  public final Toolbar toolbar;
  // variables
  public GroupMemberRequestViewModel viewModel;

  /**
   * The views are fixed at construction; the view model starts null until a subclass sets it.
   */
  public KitActivityGroupMemberRequestBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView requestList, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.requestList = requestList;
    this.toolbar = toolbar;
  }

}
