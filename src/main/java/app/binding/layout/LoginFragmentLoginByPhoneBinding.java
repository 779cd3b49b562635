/*
 * Holds the views and the nullable LoginByPhoneViewModel that the phone-login binding reads and
 * writes; it only stores what the subclass passes in.
 */
package app.binding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.vm.LoginByPhoneViewModel;
import com.selmetix.kit.ui.widget.WindCheckBox;

/**
 * Base binding of the phone login page, exposing the login button, the agreement
 * check box, the two input fields, the register link and the bound {@link LoginByPhoneViewModel}.
 */
public abstract class LoginFragmentLoginByPhoneBinding extends ViewDataBinding {

    /**
     * length is the number of observable slots the subclass will register, forwarded unchanged to
     * ViewDataBinding.
     */
    public LoginFragmentLoginByPhoneBinding(Object object, View view, int length
            , AppCompatButton loginButton
            , WindCheckBox agreeCheckBox
            , AppCompatEditText accountInput
            , AppCompatEditText passwordInput
            , TextView tvRegister) {

        super(object, view, length);

        this.loginButton = loginButton;
        this.agreeCheckBox = agreeCheckBox;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.tvRegister = tvRegister;

    }


    public final AppCompatButton loginButton;
    public final WindCheckBox agreeCheckBox;
    public final AppCompatEditText accountInput;
    public final AppCompatEditText passwordInput;
    public final TextView tvRegister;


    /**
     * Assigned by the subclass's setViewModel and null until then, which the subclass's listeners
     * and render pass all check for.
     */
    @Nullable
    public LoginByPhoneViewModel viewModel;

}
