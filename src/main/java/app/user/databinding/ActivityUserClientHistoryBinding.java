/*
 * Abstract binding base for the client-history screen: holds the recycler view and toolbar a
 * subclass constructor passes in, plus the view model field that the subclass's setViewModel
 * assigns and executeBindings reads.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.UserClientHistoryViewModel;

public abstract class ActivityUserClientHistoryBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public UserClientHistoryViewModel mViewModel;

  public ActivityUserClientHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
