/*
 * Abstract base of the forget-password account screen's binding. It holds the toolbar, passed in
 * by the generated subclass from its mapped views, and the bindable view model that the subclass's
 * setViewModel assigns.
 */
package app.binding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.vm.ForgetPasswordViewModel;

public abstract class ActivityForgetPasswordInputAccountBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ForgetPasswordViewModel mViewModel;

    public ActivityForgetPasswordInputAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar){
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
