/*
 * Binds one row of a friend-group picker, where a FriendGroupSelectItemViewModel supplies the
 * selected flag, the group entity, a friend count and a toggle listener. The check box is two-way:
 * checkedListener copies its state into selected, and the flush a() copies selected back into it.
 * The three observed fields use slots 0, 1 and 2 and dirty bits 1, 2 and 4. Bit 8 marks a new view
 * model and bit 16 the first bind from l().
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendGroupSelectItemViewModel;

import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.kit.ui.widget.WindCheckBox;

public class AdapterItemUserFriendGroupSelectBindingImpl extends AdapterItemUserFriendGroupSelectBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null here; all three views are taken from slots 0 to 2 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = null;
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // writes the check box state back to viewModel.selected
          boolean callbackArg0 = WindCheckBox.getChecked(groupCheckBox);
          FriendGroupSelectItemViewModel viewModel = mViewModel;
          // With no view model or no selected field, the check box change is not stored.
          if (viewModel != null) {
              ObservableBoolean viewModelSelected = viewModel.selected;
              if (viewModelSelected != null) {
                  viewModelSelected.set(callbackArg0);
              }
          }
      }
  };
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  public final FrameLayout groupLayout;
  public final TextView groupNameText;
  public final WindCheckBox groupCheckBox;

  public AdapterItemUserFriendGroupSelectBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Case 0 is the selected field, though its handler is named for checked; cases 1 and 2 are
      // the group and the friend count, matching a(0, ...), a(1, ...) and a(2, ...) in the flush.
      switch (localFieldId) {
        case 0 :
            return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelGroup((ObservableField<FriendGroupEntity>) object, fieldId);
        case 2 :
            return onChangeViewModelCount((ObservableInt) object, fieldId);
      }
      return false;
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
          // Bit 16 is set only here, so setCheckedAttrChanged runs only on the flush that follows.
          mDirtyFlags = 16L;
      }
      requestRebind();
  }
  public AdapterItemUserFriendGroupSelectBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 3
            );
      this.groupLayout = (FrameLayout) bindings[0];
      this.groupLayout.setTag(null);
      this.groupNameText = (TextView) bindings[1];
      this.groupNameText.setTag(null);
      this.groupCheckBox = (WindCheckBox) bindings[2];
      this.groupCheckBox.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setFriendGroupItem((FriendGroupSelectItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  public void setFriendGroupItem(FriendGroupSelectItemViewModel viewModel) {
      mViewModel = viewModel;
      synchronized(this) {
          // Bit 8 is in every mask of the flush, so a new view model refreshes the check box, the
          // label and the click listener.
          mDirtyFlags |= 8L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }
  public final boolean onChangeViewModelChecked(ObservableBoolean viewModelChecked, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 1L;
            return true;
        }
      }
      return false;
  }
  public final boolean onChangeViewModelGroup(ObservableField<FriendGroupEntity> viewModelGroup, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 2L;
            return true;
        }
      }
      return false;
  }
  public final boolean onChangeViewModelCount(ObservableInt viewModelFriendCount, int fieldId) {
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 4L;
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
    FriendGroupSelectItemViewModel viewModel = mViewModel;
    boolean viewModelSelectedGet = false;
    View.OnClickListener viewModelToggleClickListener = null;
    String groupNameWithCount = null;

    // 0x19 is 1|8|16 for the check box, 0x18 is 8|16 for the listener and 0x1e is 2|4|8|16 for the
    // label. So a count change alone (bit 4) rebuilds only the label.
    if ((dirtyFlags & 0x1fL) != 0L) {
        if ((dirtyFlags & 0x19L) != 0L) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(0, viewModelSelected);

                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                viewModelToggleClickListener = viewModel.toggleClickListener;
        }
        if ((dirtyFlags & 0x1eL) != 0L) {
                ObservableField<FriendGroupEntity> viewModelGroup = null;
                ObservableInt viewModelFriendCount = null;
                if (viewModel != null) {
                    viewModelGroup = viewModel.group;
                    viewModelFriendCount = viewModel.friendCount;
                }
                updateRegistration(1, viewModelGroup);
                updateRegistration(2, viewModelFriendCount);

                FriendGroupEntity viewModelGroupGet = null;
                if (viewModelGroup != null) {
                    viewModelGroupGet = viewModelGroup.get();
                }
                // A missing count field gives 0. Example: a group named Family with count 3 gives
                // Family（3）. With no group entity, Java string concatenation starts the label with
                // the text null.
                int viewModelFriendCountGet = viewModelFriendCount != null ? viewModelFriendCount.get() : 0;

                // group name followed by the friend count in full-width parentheses
                groupNameWithCount = (viewModelGroupGet != null ? viewModelGroupGet.getName() : null) + "（" + viewModelFriendCountGet + "）";
        }
    }
    if ((dirtyFlags & 0x18L) != 0L) {
            this.groupLayout.setOnClickListener(viewModelToggleClickListener);
    }
    if ((dirtyFlags & 0x1eL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(groupNameText, groupNameWithCount);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
            WindCheckBox.setChecked(groupCheckBox, viewModelSelectedGet);
    }
    if ((dirtyFlags & 0x10L) != 0L) {
            WindCheckBox.setCheckedAttrChanged(groupCheckBox, checkedListener);
    }
  }
}
