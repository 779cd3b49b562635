/*
 * Abstract base for the user-info screen's binding: it holds the toolbar handed in by the subclass
 * constructor and the RegisterUserInfoViewModel that the subclass's setViewModel stores.
 */
package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.vm.RegisterUserInfoViewModel;

public abstract class ActivityRegisterUserInfoBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public RegisterUserInfoViewModel viewModel;

    public ActivityRegisterUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
    }
}
