/*
 * Abstract base holding the password input and the toolbar of the pay-password setting layout. It
 * keeps no view-model field, so any subclass gets only these two view references through the
 * constructor.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserPayActivitySetPasswordBinding extends ViewDataBinding {

    public final com.selmetix.kit.ui.widget.password.KitPasswordInputView passwordInput;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public UserPayActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selmetix.kit.ui.widget.password.KitPasswordInputView passwordInput
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
    }
}
