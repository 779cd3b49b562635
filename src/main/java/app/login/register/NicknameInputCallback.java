/*
 * Dialog input callback that copies the entered text into the view model's nickname field and then
 * closes the dialog.
 */
package app.login.register;

import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jm.wind.vm.RegisterUserInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class NicknameInputCallback implements Function2<MaterialDialog, CharSequence, Unit> {

    public final RegisterUserInfoViewModel viewModel;

    public NicknameInputCallback(RegisterUserInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(MaterialDialog dialog, CharSequence charSequence) {
        // Empty input leaves the current nickname unchanged, but the dialog is still dismissed.
        if (!TextUtils.isEmpty(charSequence.toString()))
            viewModel.nickname.set(charSequence.toString());
        dialog.dismiss();
        return null;
    }
}
