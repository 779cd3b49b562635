/*
 * Abstract base for the password change screen binding. It keeps the old and new password
 * AppCompatEditText fields and the toolbar passed in by the subclass, plus the
 * UserSafetyChangePasswordViewModel that a subclass stores.
 */
package app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.vm.UserSafetyChangePasswordViewModel;

public abstract class ActivityUserSafetyChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText oldPasswordInput;
    @NonNull
    public final AppCompatEditText newPasswordInput;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Null after construction until a subclass assigns it.
     */
    public UserSafetyChangePasswordViewModel mViewModel;

    public ActivityUserSafetyChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatEditText oldPasswordInput       , AppCompatEditText newPasswordInput       , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.toolbar = toolbar;
    }
}
