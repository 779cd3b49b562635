/*
 * Abstract data-binding base for the GroupTranslateOwner screen. The subclass's constructor passes
 * in the list, search field and toolbar, and its setViewModel writes the viewModel field.
 */
package app.group.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.group.vm.GroupTranslateOwnerViewModel;

public abstract class KitActivityGroupTranslateOwnerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final EditText searchInput;

  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; while null, executeBindings binds the list with no items.
   */
  public GroupTranslateOwnerViewModel viewModel;

  public KitActivityGroupTranslateOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EditText searchInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }
}
