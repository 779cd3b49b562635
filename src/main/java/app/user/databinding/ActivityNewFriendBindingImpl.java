/*
 * Binds the new-friends screen's list to a NewFriendViewModel. The flush a() reads the view
 * model's itemBinding and items and hands them, with friendsRecycler, to i.a.a.e_2.a. Slot 0
 * observes the items list, so onChangeViewModelFriends sets bit 1; setViewModel sets bit 2 and l()
 * sets bit 4 for the first bind.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kit.user.databinding.BR;
import user.friend.viewmodel.NewFriendItemViewModel;

import com.evtaza.user.R;
import com.evtaza.user.vm.NewFriendViewModel;

public class ActivityNewFriendBindingImpl extends ActivityNewFriendBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar is slot 2 and the recycler slot 1; both go to the superclass, while the root
    // layout at slot 0 stays here.
    sViewsWithIds.put(R.id.toolbar, 2);
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  public ActivityNewFriendBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
    if (BR.newFriendViewModel == variableId) {
        setViewModel((NewFriendViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the items list, is observed; any other slot returns false.
      if (localFieldId != 0) {
          return false;
      }
      return onChangeViewModelFriends((androidx.databinding.ObservableList) object, fieldId);
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
          return false;
      }
  }
  public void invalidateAll() {
      synchronized(this) {
          // Replaces the all-set -1 initial value with bit 4 alone.
          mDirtyFlags = 4L;
      }
      requestRebind();
  }
  public ActivityNewFriendBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 1
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[2]
            );
      this.friendsRecycler.setTag(null);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  public void setViewModel(NewFriendViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(BR.newFriendViewModel);
      super.requestRebind();
  }
  public final boolean onChangeViewModelFriends(androidx.databinding.ObservableList<NewFriendItemViewModel> viewModelFriends, int fieldId) {
      // Only BR._all marks the list dirty; other field ids return false.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 1L;
            return true;
        }
      }
      return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    NewFriendViewModel viewModel = mViewModel;
    androidx.databinding.ObservableList viewModelFriends = null;
    // Mask 7 sends a list change, a new view model and the first bind down the same path; there is
    // no narrower refresh for a list change alone.
    long listDirtyFlags = dirtyFlags & 7L;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

    if (listDirtyFlags != 0L) {
        // Without a view model both values stay null, slot 0 is given null and the nulls are still
        // passed on below.
        if (viewModel != null) {
            viewModelItemBinding = viewModel.itemBinding;
            viewModelFriends = viewModel.items;
        }
        updateRegistration(0, viewModelFriends);
    }
    if (listDirtyFlags != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.friendsRecycler, viewModelItemBinding, viewModelFriends, null, null, null, null);
    }
  }
}
