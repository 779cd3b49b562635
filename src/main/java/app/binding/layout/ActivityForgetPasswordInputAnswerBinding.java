/*
 * Abstract base of the security-answer screen's binding. It holds the toolbar, which the generated
 * subclass passes in from its mapped views, and the bindable ForgetPasswordInputAnswerViewModel
 * that the subclass's setViewModel assigns.
 */
package app.binding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.vm.ForgetPasswordInputAnswerViewModel;

public abstract class ActivityForgetPasswordInputAnswerBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ForgetPasswordInputAnswerViewModel mViewModel;

    public ActivityForgetPasswordInputAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar){
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
