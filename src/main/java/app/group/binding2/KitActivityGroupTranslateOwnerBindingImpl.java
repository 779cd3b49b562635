/*
 * Binds a GroupTranslateOwnerViewModel to a screen whose RecyclerView shows the view model's
 * members through its memberItemBinding. Pending work is recorded as bits in mDirtyFlags: 0x1 when
 * the observed members list reports a change, 0x2 when a new view model is set, and 0x4 on
 * invalidateAll. Setters and callbacks only set bits and request a rebind; executeBindings later
 * takes and clears the bits under the same lock and reapplies the adapter.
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
import com.evtaza.group.vm.GroupTranslateOwnerViewModel;

import group.binding.BR;
import app.group.action.GroupTranslateOwnerItem;

import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KitActivityGroupTranslateOwnerBindingImpl extends KitActivityGroupTranslateOwnerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the toolbar and search input are found by id, at slots 2 and 3; the root and the list
   * come from their layout tags at slots 0 and 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.kit_group_translate_search_input, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which still
   * forces the first full bind.
   */
  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public KitActivityGroupTranslateOwnerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public KitActivityGroupTranslateOwnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[1], (EditText) bindings[3],
        (Toolbar) bindings[2]);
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
    if (BR.groupTranslateOwnerViewModel == variableId) {
      setViewModel((GroupTranslateOwnerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(GroupTranslateOwnerViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.groupTranslateOwnerViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeSearchInput((ObservableList<GroupTranslateOwnerItem>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeSearchInput(ObservableList<GroupTranslateOwnerItem> SearchInput,
      int fieldId) {
    // Only a whole-object notice marks the list dirty. Any other field id returns false, which
    // requests no rebind.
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
    // Copy and clear the flags in one locked step, so a change that arrives while binding runs
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<GroupTranslateOwnerItem> searchInputViewModelMembers = null;
    ItemBinding<GroupTranslateOwnerItem> searchInputViewModelMemberItemBinding = null;
    GroupTranslateOwnerViewModel viewModel = this.viewModel;

    // 0x7 spans all three bits, so any change rebuilds the adapter. Example: after setViewModel
    // the flags are 0x2, which passes the mask, so both fields are read and slot 0 moves to the
    // new list.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.members
        searchInputViewModelMembers = viewModel.members;
        // read viewModel.memberItemBinding
        searchInputViewModelMemberItemBinding = viewModel.memberItemBinding;
      }
      // With no view model this registers null, which drops the listener on the old list, and the
      // adapter is then set with null items and a null binding.
      updateRegistration(0, searchInputViewModelMembers);

      if ((dirtyFlags & 0x7L) != 0) {
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
            searchInputViewModelMemberItemBinding, searchInputViewModelMembers, null, null, null,
            null);
      }
    }
  }
}
