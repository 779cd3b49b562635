/*
 * Holds the register-account layout's widget references and its RegisterAccountViewModel variable;
 * the concrete binding passes the views in from its bindings array and drives them from the view
 * model.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.vm.RegisterAccountViewModel;
import com.selmetix.kit.ui.widget.WindCheckBox;

public abstract class ActivityRegisterAccountBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final AppCompatButton backButton;

    public final WindCheckBox agreementCheckBox;

    public final AppCompatEditText accountEdit;

    public final AppCompatEditText passwordEdit;

    public final ImageView clearIcon;

    public final Toolbar toolbar;

    public final TextView loginLinkText;

    /**
     * Assigned through setViewModel in the concrete binding, which also sets the rebind bit.
     * Assigning the field directly schedules no rebind.
     */
    public RegisterAccountViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass registers through
     * updateRegistration, six for this layout. The views arrive in the order the subclass casts
     * them from its bindings array.
     */
    public ActivityRegisterAccountBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton submitButton
            , AppCompatButton backButton
            , WindCheckBox agreementCheckBox
            , AppCompatEditText accountEdit
            , AppCompatEditText passwordEdit
            , ImageView clearIcon
            , Toolbar toolbar
            , TextView loginLinkText
            , TextView tvRegisterTag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.agreementCheckBox = agreementCheckBox;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.clearIcon = clearIcon;
        this.toolbar = toolbar;
        this.loginLinkText = loginLinkText;
    }
}
