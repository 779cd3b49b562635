/*
 * Two-way binds the old and new password inputs of the change-password screen to String fields of
 * a UserSafetyChangePasswordViewModel, and attaches its submit listener. View-to-model flow goes
 * through the two anonymous handlers, which read an input and write it into the matching
 * ObservableField. Model-to-view flow goes through onChange handlers that set dirty bits and
 * through the flush a(), which applies them. Bit 1 is the old password field, bit 2 the new one,
 * bit 4 a new view model and bit 8 the first bind set by l().
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;

import com.evtaza.user.R;
import com.evtaza.user.vm.UserSafetyChangePasswordViewModel;

public class ActivityUserSafetyChangePasswordBindingImpl extends ActivityUserSafetyChangePasswordBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar is slot 4; it and the inputs at slots 2 and 3 are handed to the superclass.
    sViewsWithIds.put(R.id.toolbar, 4);
  }
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener oldPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // writes the old password input back to viewModel.oldPassword
          String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordInput);
          UserSafetyChangePasswordViewModel viewModel = mViewModel;
          // mViewModel is read when the event fires, so text typed before a view model is set, or
          // while oldPassword is null, is not stored.
          if (viewModel != null) {
              ObservableField<String> viewModelOldPassword = viewModel.oldPassword;
              if (viewModelOldPassword != null) {
                  viewModelOldPassword.set(callbackArg0);
              }
          }
      }
  };
  public androidx.databinding.InverseBindingListener newPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // writes the new password input back to viewModel.newPassword
          String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
          UserSafetyChangePasswordViewModel viewModel = mViewModel;
          // Same null guards as the old-password handler: with no view model or no newPassword
          // field the typed text is not stored.
          if (viewModel != null) {
              ObservableField<String> viewModelNewPassword = viewModel.newPassword;
              if (viewModelNewPassword != null) {
                  viewModelNewPassword.set(callbackArg0);
              }
          }
      }
  };
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;
  public final TextView submitButton;

  public ActivityUserSafetyChangePasswordBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // Only changePasswordViewModel is accepted; other ids return false.
      if (BR.changePasswordViewModel == variableId) {
          setViewModel((UserSafetyChangePasswordViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the old password field and slot 1 the new one, matching the a(0, ...) and a(1,
      // ...) calls in the flush; any other slot returns false.
      switch (localFieldId) {
        case 0 :
            return onChangeViewModelOldPassword((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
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
          // Bit 8 is set only here, and every mask in the flush includes it, so the first flush
          // refreshes both inputs and the submit listener.
          mDirtyFlags = 8L;
      }
      requestRebind();
  }
  public ActivityUserSafetyChangePasswordBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // The 2 counts the two observed password fields.
      super(component, root, 2
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (Toolbar) bindings[4]
            );
      // Both inputs are assigned by the superclass from bindings[2] and bindings[3], so their tags
      // can only be cleared after that call.
      this.oldPasswordInput.setTag(null);
      this.newPasswordInput.setTag(null);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.submitButton = (TextView) bindings[1];
      this.submitButton.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  public void setViewModel(UserSafetyChangePasswordViewModel viewModel) {
      mViewModel = viewModel;
      synchronized(this) {
          mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(BR.changePasswordViewModel);
      super.requestRebind();
  }
  public final boolean onChangeViewModelNewPassword(ObservableField<String> viewModelNewPassword, int fieldId) {
      // Only BR._all sets bit 2; other field ids return false.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 2L;
            return true;
        }
      }
      return false;
  }
  public final boolean onChangeViewModelOldPassword(ObservableField<String> viewModelOldPassword, int fieldId) {
      // Only BR._all sets bit 1; other field ids return false.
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
    UserSafetyChangePasswordViewModel viewModel = mViewModel;
    String viewModelOldPasswordGet = null;
    String viewModelNewPasswordGet = null;
    View.OnClickListener viewModelSubmitClickListener = null;

    // 0xf is any of the four bits. 0xd is 1|4|8 and 0xe is 2|4|8, so a change to one password
    // field leaves the other input alone. Example: a new-password change alone sets 2, and 2 & 0xd
    // = 0, so oldPasswordInput is not rewritten.
    if ((dirtyFlags & 0xfL) != 0L) {
        if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> viewModelOldPassword = null;
                if (viewModel != null) {
                    viewModelOldPassword = viewModel.oldPassword;
                }
                updateRegistration(0, viewModelOldPassword);

                if (viewModelOldPassword != null) {
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<String> viewModelNewPassword = null;
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(1, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
        }
        // 0xc is 4|8: the submit listener only changes with a new view model or on the first bind.
        if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelSubmitClickListener = viewModel.submitClickListener;
        }
    }
    if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(oldPasswordInput, viewModelOldPasswordGet);
    }
    if ((dirtyFlags & 8L) != 0L) {
            // text watchers are attached once, on the first binding
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(oldPasswordInput, null, null, null, oldPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, newPasswordAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(newPasswordInput, viewModelNewPasswordGet);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
            this.submitButton.setOnClickListener(viewModelSubmitClickListener);
    }
  }
}
