/*
 * Backs the last sign-up step, where nickname, gender and avatar are set before the account is
 * created. `setBuilder` loads the builder's existing values into the bound fields and fetches a
 * random default avatar when none is set. The nickname and gender buttons open dialogs that write
 * back into these fields. Submit copies the fields into the shared builder with fixed source and
 * age values, then calls one of two register endpoints. Replies are handled by a
 * RegisterUserInfoObserver holding this view model.
 */
package com.jm.wind.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.jm.wind.api.KitApiLoginClient;
import com.selmetix.imlib.api.request.ApiRegisterAccountRequest;
import com.selmetix.imlib.api.response.ApiDefaultAvatarResponse;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.login.register.NicknameInputCallback;
import app.login.register.RegisterUserInfoObserver;

import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class RegisterUserInfoViewModel extends BaseViewModel {

    public ObservableField<String> avatar = new ObservableField<>();

    public ObservableField<String> nickname = new ObservableField<>();

    /**
     * Holds the display text "男" or "女", not a numeric code.
     */
    public ObservableField<String> gender = new ObservableField<>();

    public ImageSelectListener listener;

    /**
     * Index of the last random default pick within the sorted list.
     */
    public int avatarIndex;

    public ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder requestBuilder;

    public RegisterUserInfoViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener submitClickListener = view -> {
        // The shared builder itself is changed here, not a copy. Sex maps "男" to 1 and anything
        // else, including null, to 2. Source is always "mobile" and age is always 18.
        ApiRegisterAccountRequest request = requestBuilder
                .withName(nickname.get())
                .withAvatar(avatar.get())
                .withSource("mobile")
                .withAge(18)
                .withSex("男".equals(gender.get()) ? 1 : 2)
                .build();

        RegisterUserInfoObserver observer = new RegisterUserInfoObserver(this);
        // Third-party sign-ups carry an openid and use a separate endpoint
        if (!TextUtils.isEmpty(request.getOpenid())) {
            KitApiLoginClient.registerOpenId(request, observer);
        } else {
            KitApiLoginClient.register(request, observer);
        }
    };


    public View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The current avatar is passed so the picker can start from it.
                listener.onImageSelect(avatar.get());
            }
        }
    };

    public View.OnClickListener nicknameClickListener = view -> {
        MaterialDialog dialog = new MaterialDialog(view.getContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        // The dialog can be closed only through its buttons, not by touching outside or pressing
        // back.
        dialog.title(0, "修改昵称");
        dialog.cancelOnTouchOutside(false);
        dialog.cancelable(false);
        // Text input with a hint and no prefill. The maximum length is 20, the callback waits for
        // the positive button, and empty input is not allowed. NicknameInputCallback receives this
        // view model.
        DialogInputExtKt.input(dialog, "输入您要修改的昵称", null, null, null, 1,
                20,
                true, false, new NicknameInputCallback(this));
        dialog.show();
    };

    public View.OnClickListener genderClickListener = view -> {
        new com.lxj.xpopup.XPopup.Builder(view.getContext())
                .asBottomList("请选择性别", new String[]{"男", "女"}, (index, text) -> {
                    // Stores the chosen label itself, so submit compares against that same text.
                    gender.set(text);
                }).show();
    };

    /**
     * Fetches the defaults, sorts them in place and picks one at random. On error the avatar stays
     * unset.
     */
    public final void loadDefaultAvatar() {
        KitApiLoginClient.getDefaultAvatar(new Observer<ApiResult<List<ApiDefaultAvatarResponse>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ApiResult<List<ApiDefaultAvatarResponse>> apiResultApiWrapper) {
                List<ApiDefaultAvatarResponse> list = apiResultApiWrapper.getData();
                Collections.sort(list);
                pickRandomAvatar(list);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public final void pickRandomAvatar(List<ApiDefaultAvatarResponse> list) {
        // An empty list leaves the avatar unchanged.
        if (list.isEmpty()) {
            return;
        }
        Random random = new Random();
        // The index is in the range zero to size minus one; with five avatars it is 0 to 4.
        avatarIndex = random.nextInt(list.size());
        ApiDefaultAvatarResponse response = list.get(avatarIndex);
        avatar.set(response.getImagePath());
    }

    public void setListener(ImageSelectListener listener) {
        this.listener = listener;
    }

    public void setBuilder(ApiRegisterAccountRequest.ApiRegisterAccountRequestBuilder builder) {
        this.requestBuilder = builder;

        // Builds a snapshot only to read the values already stored in the builder.
        ApiRegisterAccountRequest request = builder.build();
        // Only sex 2 shows "女"; any other value, such as 0 or 1, shows "男", which submit then
        // turns back into 1.
        gender.set(request.getSex() == 2 ? "女" : "男");

        // A null or empty name becomes "".
        if (TextUtils.isEmpty(request.getName())) {
            nickname.set("");
        } else {
            nickname.set(request.getName());
        }
        // Without a stored avatar, a random default is fetched; otherwise the stored one is shown.
        if (TextUtils.isEmpty(request.getAvatar())) {
            loadDefaultAvatar();
        } else {
            avatar.set(request.getAvatar());
        }
    }

    public interface ImageSelectListener {
        void onImageSelect(String image);
    }
}
