/*
 * Abstract base of the set-new-password screen's binding. It holds the two password fields and the
 * toolbar, which the generated subclass passes in from its mapped views, and the bindable view
 * model that the subclass's setViewModel assigns.
 */
package app.binding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.vm.ForgetPasswordSetNewPasswordViewModel;

public abstract class ActivityForgetPasswordSetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText passwordEdit;
    @NonNull
    public final AppCompatEditText confirmPasswordEdit;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ForgetPasswordSetNewPasswordViewModel mViewModel;

    public ActivityForgetPasswordSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText passwordEdit, AppCompatEditText confirmPasswordEdit, Toolbar toolbar){
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.toolbar = toolbar;
    }
}
