/*
 * List item holder for one default avatar choice. It keeps the avatar response in an observable
 * field for data binding, and when the item is clicked it tells the shared view model to select
 * that avatar's image path.
 */
package app.login.register;

import android.view.View;

import androidx.databinding.ObservableField;

import com.jm.wind.vm.RegisterSelectAvatarViewModel;
import com.selmetix.imlib.api.response.ApiDefaultAvatarResponse;

import app.ui.base.viewmodel.ViewModelHolder;

public class RegisterSelectAvatarViewModelHolder extends ViewModelHolder<RegisterSelectAvatarViewModel> {

    public ObservableField<ApiDefaultAvatarResponse> avatar = new ObservableField<>();

    public RegisterSelectAvatarViewModelHolder(RegisterSelectAvatarViewModel viewModel, ApiDefaultAvatarResponse avatar) {
        super(viewModel);
        this.avatar.set(avatar);
    }

    public View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.setSelectedAvatar(avatar.get().getImagePath());
        }
    };
}
