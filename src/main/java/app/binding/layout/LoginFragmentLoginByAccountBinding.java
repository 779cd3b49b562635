/*
 * Abstract base for the account-login screen's binding. It holds the login and register buttons,
 * the account and password inputs, the password and clear-account icons, the agree check box,
 * wxLoginIcon and two text views, all handed in by the subclass constructor. It also holds the
 * LoginByAccountViewModel that the subclass assigns. The view fields are final, so the references
 * are fixed once the binding is built.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jm.wind.vm.LoginByAccountViewModel;

public abstract class LoginFragmentLoginByAccountBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton loginButton;
    public final androidx.appcompat.widget.AppCompatButton registerButton;
    public final android.widget.ImageView passwordToggle;
    public final android.widget.ImageView qqLoginButton;
    public final com.selmetix.kit.ui.widget.WindCheckBox agreeCheckBox;
    public final androidx.appcompat.widget.AppCompatEditText accountInput;
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    public final android.widget.ImageView wxLoginButton;
    public final TextView forgetPasswordView;
    public final TextView waiverView;
    public LoginByAccountViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * will watch; the views follow in a fixed order that the subclass must match.
     */
    public LoginFragmentLoginByAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatButton loginButton, androidx.appcompat.widget.AppCompatButton registerButton, ImageView passwordIcon, android.widget.ImageView clearAccountIcon, LinearLayout thirdPartyLayout, com.selmetix.kit.ui.widget.WindCheckBox agreeCheckBox, androidx.appcompat.widget.AppCompatEditText accountInput, androidx.appcompat.widget.AppCompatEditText passwordInput, ImageView wxLoginIcon, TextView tvForgetPassword, TextView tvWaiver, TextView tvLoginTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.passwordToggle = passwordIcon;
        this.qqLoginButton = clearAccountIcon;
        this.agreeCheckBox = agreeCheckBox;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.wxLoginButton = wxLoginIcon;
        this.forgetPasswordView = tvForgetPassword;
        this.waiverView = tvWaiver;
    }
}
