/*
 * Backs the avatar picker in sign-up. `loadAvatars` records the current choice, then fetches the
 * default avatars, sorts them and appends one holder per avatar to the bound list. Each holder
 * gets this view model, so items can reach the shared `selectedAvatar`. The finish and select
 * buttons forward to an optional listener; finish hands over whatever is selected at that moment.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.jm.wind.R;
import com.jm.wind.api.KitApiLoginClient;
import com.selmetix.imlib.api.response.ApiDefaultAvatarResponse;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.binding.BR;

import app.login.register.RegisterSelectAvatarViewModelHolder;

import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.Collections;
import java.util.List;

public class RegisterSelectAvatarViewModel extends BaseViewModel {

    /**
     * Currently chosen avatar; it is seeded by `loadAvatars` and updated through
     * `setSelectedAvatar`.
     */
    public ObservableField<String> selectedAvatar = new ObservableField<>();

    public ObservableList<RegisterSelectAvatarViewModelHolder> avatarItems = new ObservableArrayList<>();

    /**
     * Binds each holder to the `item` variable of the avatar item layout.
     */
    public ItemBinding<RegisterSelectAvatarViewModelHolder> adapter = ItemBinding.of(BR.item, R.layout.adapter_avatar_select);

    public RegisterSelectAvatarViewModel(Application application) {
        super(application);
    }

    public AvatarSelectListener listener;

    public View.OnClickListener finishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Passes the selection as it is now; this may be null if nothing was ever set.
                listener.onSelectAvatarFinish(selectedAvatar.get());
            }
        }
    };

    public View.OnClickListener selectClickListener = v -> {
        if (listener != null) {
            listener.onSelectAvatar();
        }
    };

    /**
     * The selection is set before the fetch, so it is in place before any items appear.
     */
    public void loadAvatars(String selectedAvatar) {
        this.selectedAvatar.set(selectedAvatar);

        KitApiLoginClient.getDefaultAvatar(new Observer<ApiResult<List<ApiDefaultAvatarResponse>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered with the base view model.
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<List<ApiDefaultAvatarResponse>> apiResultApiWrapper) {
                List<ApiDefaultAvatarResponse> list = apiResultApiWrapper.getData();
                // Sorts in place by the responses' natural order, so the list from `getData` must
                // be mutable.
                Collections.sort(list);
                for (ApiDefaultAvatarResponse response : list) {
                    RegisterSelectAvatarViewModelHolder holder = new RegisterSelectAvatarViewModelHolder(RegisterSelectAvatarViewModel.this, response);
                    // Items are appended to whatever the list already holds.
                    avatarItems.add(holder);
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void setSelectedAvatar(String avatarUrl) {
        this.selectedAvatar.set(avatarUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setListener(AvatarSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host screen; it receives the final choice, or a request to pick another
     * image.
     */
    public interface AvatarSelectListener {
        void onSelectAvatarFinish(String selectedAvatar);
        void onSelectAvatar();
    }
}
