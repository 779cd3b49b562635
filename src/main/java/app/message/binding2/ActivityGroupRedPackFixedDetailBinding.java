/*
 * Abstract binding for a screen with a toolbar and a recycler list: the constructor passes the
 * root and local field count to ViewDataBinding, stores both views and leaves a public view model
 * field for subclasses to bind.
 */
package app.message.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.vm.GroupRedPackFixedViewModel;

public abstract class ActivityGroupRedPackFixedDetailBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ActivityGroupRedPackFixedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public GroupRedPackFixedViewModel viewModel;
}
