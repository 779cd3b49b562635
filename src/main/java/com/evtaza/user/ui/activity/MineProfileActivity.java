/*
 * Shows and edits the signed-in user's own profile. The view model drives the screen and calls
 * back through ProfileListener for avatar, name and age changes. The avatar is picked with Matisse
 * and uploaded as a file, and the name comes from an input dialog; both go straight to
 * KitApiClient with a new ProfileObserver. The age is picked from a bottom list of the numbers 1
 * to 100, and the list position is handed to the view model.
 */
package com.evtaza.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.user.R;
import com.evtaza.user.vm.MineProfileViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.common.WindActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.EnumSet;
import java.util.List;

import app.chat.kit.util.FileUtils;
import app.ui.dialog.InputDialog;
import app.user.databinding.ActivityMineProfileBindingImpl;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kit.user.databinding.BR;

/**
 * 我的资料：头像、昵称、性别、年龄、签名、二维码
 */
@Route(path = "/mine/profile/setting")
public class MineProfileActivity extends WindActivity<ActivityMineProfileBindingImpl, MineProfileViewModel> implements MineProfileViewModel.ProfileListener {
    /**
     * Request code that ties the Matisse picker to onActivityResult.
     */
    public static final int REQUEST_AVATAR = 1325;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mine_profile;
    }

    @Override
    public int initVariableId() {
        return BR.profileViewModel;
    }

    @Override
    public MineProfileViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MineProfileViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
        // The listener is registered in onCreate, before any profile action can call back into
        // this activity.
        viewModel.setListener(this);
    }

    @Override
    public void onChangeMineAvatar() {
        // One still image of the four listed types can be picked, and Glide draws the picker's
        // thumbnails.
        Matisse.from(this)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                .maxSelectable(1)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .forResult(REQUEST_AVATAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker gives another result code, and nothing is uploaded.
        if (requestCode == REQUEST_AVATAR && resultCode == Activity.RESULT_OK) {
            // Because of maxSelectable(1), a successful result holds one Uri, so index 0 is the
            // picked image.
            List<Uri> selected = Matisse.obtainResult(data);
            // The content Uri is turned into a File because changeMineAvatar takes a file.
            File file = FileUtils.getFile(this, selected.get(0));
            KitApiClient.changeMineAvatar(file, new ProfileObserver());
        }
    }

    @Override
    public void onChangeMineName(String nickName) {
        // The title and hint are empty, and the field starts with the current nick name. Cancel
        // sends nothing.
        showInputDialog("", "", nickName, new InputDialog.InputCallback() {
            @Override
            public void onResult(String result) {
                // The entered text is sent as it was typed, and ProfileObserver reports any
                // ApiException.
                KitApiClient.changeMineName(result, new ProfileObserver());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void changeAge() {
        // Entry i holds i + 1, so the choices run from "1" to "100".
        String[] ages = new String[100];
        for (int i = 0; i < ages.length; i++) {
            ages[i] = String.valueOf(i + 1);
        }
        new XPopup.Builder(this).asBottomList("", ages, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // The list position is passed instead of the text, so picking "25" passes 24.
                viewModel.changeAge2(position);
            }
        }).show();
    }

    /**
     * 资料改动写进本地用户表后，界面随 getMineRx 刷新；出错时提示
     */
    public class ProfileObserver implements Observer<String> {
        @Override
        public void onSubscribe(Disposable d) {
            // The subscription is handed to the view model rather than kept by this observer.
            viewModel.addDisposable(d);
        }

        @Override
        public void onNext(String s) {

        }

        @Override
        public void onError(Throwable e) {
            // Only ApiException errors get a toast. Any other failure is passed over without a
            // message.
            if (e instanceof ApiException) {
                showErrorToast(((ApiException) e).getDisplayMessage());
            }
        }

        @Override
        public void onComplete() {

        }
    }
}
