/*
 * Abstract base for the repeat pay-password screen binding: stores the password input and toolbar
 * given by a subclass and forwards the rest to ViewDataBinding; unlike its siblings it keeps no
 * view model field.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selmetix.kit.ui.widget.password.KitPasswordInputView;

public abstract class UserPayActivitySetPasswordAgainBinding extends ViewDataBinding {

  // views
  public final KitPasswordInputView passwordInput;
  public final Toolbar toolbar;

    public UserPayActivitySetPasswordAgainBinding(Object component, View root, int localFieldCount
        , KitPasswordInputView passwordInput
        , Toolbar toolbar
        ) {
        super(component, root, localFieldCount);
      this.passwordInput = passwordInput;
      this.toolbar = toolbar;
    }
}
