/*
 * Abstract base for the contact card picker screen: it holds the RecyclerView list, the
 * WindSideBarView side bar and the toolbar, and the MessageMobileContactCardViewModel bound to
 * them.
 */
package app.message.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.vm.MessageMobileContactCardViewModel;
import com.selmetix.kit.ui.widget.WindSideBarView;

public abstract class ActivityMessageMobileContactCardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WindSideBarView sideBar;
    @NonNull
    public final Toolbar toolbar;

    public MessageMobileContactCardViewModel mViewModel;

  /**
   * Views arrive already resolved from the subclass's bindings array and are kept as final fields
   * for the binding's lifetime.
   */
  public ActivityMessageMobileContactCardBinding(Object bindingComponent, @NonNull View root, int localFieldCount, RecyclerView list, WindSideBarView sideBar, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = list;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
  }


}
