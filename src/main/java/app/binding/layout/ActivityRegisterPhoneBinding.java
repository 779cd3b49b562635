/*
 * Declares the views and the view-model slot that a phone-entry screen binding exposes. A subclass
 * fills the view fields once through the constructor and pushes view-model values into them.
 */
package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jm.wind.vm.RegisterPhoneViewModel;

public abstract class ActivityRegisterPhoneBinding extends ViewDataBinding {

    public final AppCompatButton nextButton;

    public final AppCompatEditText phoneEdit;

    public final TextInputLayout phoneInputLayout;

    public final Toolbar toolbar;

    /**
     * Not final, unlike the views: a subclass replaces it whenever a new view model is set, and it
     * stays null until one is.
     */
    public RegisterPhoneViewModel viewModel;

    public ActivityRegisterPhoneBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton nextButton
            , AppCompatEditText phoneEdit
            , TextInputLayout phoneInputLayout
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.phoneEdit = phoneEdit;
        this.phoneInputLayout = phoneInputLayout;
        this.toolbar = toolbar;
    }
}
