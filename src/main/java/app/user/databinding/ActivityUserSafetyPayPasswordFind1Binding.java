/*
 * Abstract base for the find-pay-password screen binding: keeps a
 * UserSafetyFindPayPasswordViewModel field and the input and toolbar views a subclass passes in,
 * forwarding the component, root and observed-field count to ViewDataBinding.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserSafetyFindPayPasswordViewModel;

public abstract class ActivityUserSafetyPayPasswordFind1Binding extends ViewDataBinding {

    public UserSafetyFindPayPasswordViewModel mViewModel;
  // views
  public final AppCompatEditText oldPasswordInput;
  public final Toolbar toolbar;

    public ActivityUserSafetyPayPasswordFind1Binding(Object component, View root, int localFieldCount
        , AppCompatEditText oldPasswordInput
        , Toolbar toolbar
        ) {
        super(component, root, localFieldCount);
      this.oldPasswordInput = oldPasswordInput;
      this.toolbar = toolbar;
    }
}
