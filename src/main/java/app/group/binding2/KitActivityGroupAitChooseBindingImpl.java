/*
 * Binds a GroupAitMemberChooseViewModel to a screen whose RecyclerView shows memberItems using the
 * view model's itemBinding. mDirtyFlags gathers pending work: 0x1 when the observed memberItems
 * list reports a change, 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings
 * is the only place that clears the bits and touches views; everything else just sets bits and
 * asks for a rebind.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.group.R;
import com.evtaza.group.vm.GroupAitMemberChooseViewModel;

import group.binding.BR;
import app.group.action.AitMemberChooseItem;

import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KitActivityGroupAitChooseBindingImpl extends KitActivityGroupAitChooseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.kit_group_ait_member_search_input, 3);
  }

  /**
   * All bits are set at first; the constructor's invalidateAll replaces this with 0x4 before any
   * bind happens.
   */
  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public KitActivityGroupAitChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public KitActivityGroupAitChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots are 0 for the root layout, 1 the list, 2 the toolbar and 3 the search input;
    // sViewsWithIds places the last two.
    super(bindingComponent, root, 1, (EditText) bindings[3], (RecyclerView) bindings[1], (Toolbar) bindings[2]);
    this.recyclerView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any other variable id, so the caller can tell the variable was not
    // accepted here.
    if (BR.groupAitMemberChooseViewModel == variableId) {
      setViewModel((GroupAitMemberChooseViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(GroupAitMemberChooseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.groupAitMemberChooseViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeMembers((ObservableList<AitMemberChooseItem>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeMembers(ObservableList<AitMemberChooseItem> Members, int fieldId) {
    // A whole-object notice from the list sets 0x1; other field ids are ignored and trigger no
    // rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under one lock keeps changes made during binding for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<AitMemberChooseItem> viewModelMembers = null;
    ItemBinding<AitMemberChooseItem> viewModelItemBinding = null;
    GroupAitMemberChooseViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
        // read viewModel.memberItems
        viewModelMembers = viewModel.memberItems;
      }
      // Moves the slot-0 listener to the current memberItems, or to null when there is no view
      // model, so edits to an old list no longer mark this binding dirty.
      updateRegistration(0, viewModelMembers);

      if ((dirtyFlags & 0x7L) != 0) {
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMembers,
            null, null, null, null);
      }
    }
  }
}
