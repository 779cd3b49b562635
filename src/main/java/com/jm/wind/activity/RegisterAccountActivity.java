/*
 * Account-registration screen that binds RegisterAccountViewModel to its layout and, after
 * creation, limits what can be typed into the account and password fields.
 */
package com.jm.wind.activity;

import android.os.Bundle;
import android.text.InputFilter;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterAccountViewModel;
import com.selmetix.kit.common.WindActivity;

import app.binding.BR;
import app.binding.layout.ActivityRegisterAccountBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/wind/kit/register/account")
public class RegisterAccountActivity extends WindActivity<ActivityRegisterAccountBinding, RegisterAccountViewModel> {
    /**
     * Accepts or rejects a whole insertion at once. Typing "ab1" returns null and keeps the text,
     * while pasting "a b" returns "" and drops all of it. A deletion has an empty source, fails
     * the + match and returns "", which still leaves the deletion in place.
     */
    public InputFilter accountInputFilter = (source, start, end, dest, dstart, dend) -> {
        Pattern p = Pattern.compile("[a-zA-Z0-9]+");
        Matcher m = p.matcher(source.toString());
        if (!m.matches()) {
            return "";
        }
        return null;
    };

    public final void applyInputFilters() {
        // Filters run in array order, so characters are checked first and then the length caps
        // apply: 13 for the account, 15 for the password.
        binding.accountEdit.setFilters(new InputFilter[]{
                accountInputFilter, new InputFilter.LengthFilter(13)
        });

        binding.passwordEdit.setFilters(new InputFilter[] {
                accountInputFilter, new InputFilter.LengthFilter(15)
        });
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RegisterAccountViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RegisterAccountViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
        // Called after super.onCreate because the filters are set on views reached through
        // binding.
        applyInputFilters();
    }
}
