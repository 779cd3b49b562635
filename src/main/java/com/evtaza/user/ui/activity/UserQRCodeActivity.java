/*
 * Screen that shows the user's QR code and can save the code's view as an image. Instead of the
 * shared toolbar setup, it styles its own toolbar with ImmersionBar. It loads the code from
 * UserQRCodeViewModel and registers as its QRSaveListener. A save request first checks the
 * external storage write permission. If the permission is missing, it requests it with code 1121,
 * and EasyPermissions calls onQRSaved again after a grant because the method carries
 * @AfterPermissionGranted with the same code.
 */
package com.evtaza.user.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserQrCodeBindingImpl;
import com.evtaza.user.vm.UserQRCodeViewModel;
import com.selmetix.kit.common.WindActivity;

import com.selmetix.ui.image.ImageSaver;

import java.io.IOException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/v23/user/qr/code")
public class UserQRCodeActivity extends WindActivity<ActivityUserQrCodeBindingImpl, UserQRCodeViewModel>
        implements UserQRCodeViewModel.QRSaveListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_qr_code;
    }

    @Override
    public int initVariableId() {
        return BR.userQRCodeViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The navigation bar is set to white with dark icons. titleBar makes ImmersionBar fit the
        // toolbar below the status bar.
        ImmersionBar.with(this)
                .navigationBarColorInt(Color.WHITE)
                .navigationBarDarkIcon(true)
                .titleBar(binding.toolbar)
                .init();
        setSupportActionBar(binding.toolbar);
        // The action bar title is hidden while the up arrow stays visible.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadQRCode();
        // The listener is registered after the load request. Save taps coming through the view
        // model reach onQRSaved only once this has run.
        viewModel.setListener(this);
    }

    @Override
    public UserQRCodeViewModel initViewModel() {
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        return viewModelProvider.get(UserQRCodeViewModel.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing results to EasyPermissions is what lets it call the @AfterPermissionGranted
        // method after the user grants access.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    @AfterPermissionGranted(1121)
    public void onQRSaved() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                // Only a true return shows the success toast. A false return shows nothing, and an
                // IOException shows the error toast.
                if (ImageSaver.saveView(UserQRCodeActivity.this, binding.qrCodeParent)) {
                    showSuccessToast("保存成功");
                }
            } catch (IOException e) {
                e.printStackTrace();
                showErrorToast("保存失败");
            }
        } else {
            // The request code must equal the one in @AfterPermissionGranted. Otherwise a grant
            // would not run onQRSaved again, and the user would have to tap save a second time.
            EasyPermissions.requestPermissions(this,
                    "\u8bf7\u6c42\u83b7\u53d6\u6743\u9650",
                    1121, perms);
        }
    }
}
