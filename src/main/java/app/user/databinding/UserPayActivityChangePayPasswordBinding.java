/*
 * Abstract base for the pay-password change screen binding, keeping the KitPasswordInputView and
 * toolbar passed in by the subclass; unlike several other bases here, it declares no view model
 * field.
 */
package app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selmetix.kit.ui.widget.password.KitPasswordInputView;

public abstract class UserPayActivityChangePayPasswordBinding extends ViewDataBinding {

    @NonNull
    public final KitPasswordInputView passwordInput;
    @NonNull
    public final Toolbar toolbar;

    public UserPayActivityChangePayPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , KitPasswordInputView passwordInput       , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
    }
}
