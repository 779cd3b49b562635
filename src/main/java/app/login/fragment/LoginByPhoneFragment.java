/*
 * Phone-number login screen with no logic of its own: the base fragment inflates the
 * login-by-phone layout and binds the view model returned by provideViewModel under the
 * phoneViewModel variable.
 */
package app.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jm.wind.R;
import com.jm.wind.vm.LoginByPhoneViewModel;

import app.binding.BR;
import app.binding.layout.LoginFragmentLoginByPhoneBinding;
import app.ui.dialog.BaseMvvmFragment;

@Route(path = "/wind/login/phone")
public class LoginByPhoneFragment extends BaseMvvmFragment<LoginFragmentLoginByPhoneBinding, LoginByPhoneViewModel> {

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.login_fragment_login_by_phone;
    }

    @Override
    public int getBindingVariableId() {
        return BR.phoneViewModel;
    }

    @Override
    public LoginByPhoneViewModel provideViewModel() {
        // The provider scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this).get(LoginByPhoneViewModel.class);
    }
}
