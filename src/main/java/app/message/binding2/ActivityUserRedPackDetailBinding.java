/*
 * Abstract binding holder for a layout with a toolbar and a recycler view: the constructor passes
 * the component, root and observed-field count to ViewDataBinding and keeps both views, while
 * viewModel is a plain public field.
 */
package app.message.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.vm.UserRedPackViewModel;

public abstract class ActivityUserRedPackDetailBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  public final RecyclerView recyclerView;

  public UserRedPackViewModel viewModel;

  public ActivityUserRedPackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
