/*
 * Abstract data-binding base for the member-choose screen. It holds the search field, list and
 * toolbar that the subclass's constructor passes in, and the view model that its setViewModel
 * stores.
 */
package app.group.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.group.vm.GroupAitMemberChooseViewModel;

public abstract class KitActivityGroupAitChooseBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; while null, executeBindings gives the adapter null items and a
   * null item binding.
   */
  public GroupAitMemberChooseViewModel viewModel;

  public KitActivityGroupAitChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
