/*
 * Drives the account-and-password login screen: the base fragment inflates the layout from
 * getLayoutId and binds the view model from provideViewModel under the accountViewModel variable.
 * initViews then restricts both text fields and registers this fragment as the view model's
 * listener. The view model calls back into onWeChatLogin or onQqLogin, which hand the sign-in to
 * the respective SDKs; their results are handled outside this class.
 */
package app.login.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jm.wind.R;
import com.jm.wind.activity.LoginActivity;
import com.jm.wind.vm.LoginByAccountViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import app.binding.BR;
import app.binding.layout.LoginFragmentLoginByAccountBinding;
import app.ui.dialog.BaseMvvmFragment;

import java.util.regex.Pattern;

@Route(path = "/wind/login/account")
public class LoginByAccountFragment extends BaseMvvmFragment<LoginFragmentLoginByAccountBinding, LoginByAccountViewModel> implements LoginByAccountViewModel.Listener {

    /**
     * Rejects the whole inserted chunk unless every character is an ASCII letter or digit:
     * returning "" drops the insertion, returning null keeps it as typed. Pasting "ab_1" inserts
     * nothing, while "ab1" goes in unchanged.
     */
    public InputFilter accountInputFilter = (source, start, end, dest, dstart, dend) -> {
        // 账号只能输入字母和数字
        Pattern pattern = Pattern.compile("[a-zA-Z0-9]+");
        if (!pattern.matcher(source.toString()).matches()) {
            return "";
        }
        return null;
    };

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.login_fragment_login_by_account;
    }

    @Override
    public void initViews() {
        super.initViews();
        applyInputFilters();
        viewModel.setListener(this);
    }

    @Override
    public int getBindingVariableId() {
        return BR.accountViewModel;
    }

    public final void applyInputFilters() {
        // Filters run in array order, so the character check comes before the length cap of 13
        // characters for the account and 15 for the password.
        binding.accountInput.setFilters(new InputFilter[] {accountInputFilter, new InputFilter.LengthFilter(13)});
        binding.passwordInput.setFilters(new InputFilter[] {accountInputFilter, new InputFilter.LengthFilter(15)});
    }

    @Override
    public LoginByAccountViewModel provideViewModel() {
        return ViewModelProviders.of(this).get(LoginByAccountViewModel.class);
    }

    @Override
    public void onWeChatLogin() {
        // The WeChat request asks for the snsapi_userinfo scope and sends the state value "fcim"
        // with it; the authorization result is received outside this fragment.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), getResources().getString(R.string.wx_app_id), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "fcim";
        wxApi.sendReq(req);
    }

    @Override
    public void onQqLogin() {
        Tencent tencentApi = Tencent.createInstance(getResources().getString(R.string.qq_app_id), getContext());
        // QQ login starts only when there is no valid session. The cast requires the host activity
        // to be LoginActivity, whose kitTencentLoginListener receives the result.
        if (!tencentApi.isSessionValid()) {
            tencentApi.login(getActivity(), "all", ((LoginActivity) getActivity()).kitTencentLoginListener);
        }
    }
}
