/*
 * Shows a group's QR code and saves it as an image. The group id comes from the "roomId" extra and
 * goes to loadGroupQr. The view model, given this activity as its QRCodeListener, calls
 * onQRRefresh to reload and onViewSaved to save. Saving needs write access to external storage,
 * requested through EasyPermissions under request code 1121.
 */
package com.evtaza.group.ui;

import android.os.Bundle;
import android.Manifest;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.selmetix.ui.image.ImageSaver;

import java.io.IOException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupQRCodeViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupQrCodeBindingImpl;
import group.binding.BR;

@Route(path = "/v21/group/qr/code")
public class GroupQRCodeActivity extends WindActivity<KitActivityGroupQrCodeBindingImpl, GroupQRCodeViewModel>
        implements GroupQRCodeViewModel.QRCodeListener {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_qr_code;
    }

    @Override
    public int initVariableId() {
        return BR.groupQrCodeViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        groupId = getIntent().getLongExtra("roomId", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setListener(this);
        viewModel.loadGroupQr(groupId);
    }

    @Override
    public GroupQRCodeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GroupQRCodeViewModel.class);
    }

    @Override
    public void onQRRefresh() {
        viewModel.loadQrCode();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions run the method marked with
        // @AfterPermissionGranted(1121) once the grant arrives.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    @AfterPermissionGranted(1121)
    public void onViewSaved() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With permission, the qrCodeParent view is saved; a false result shows no toast, and an
        // IOException shows the failure toast. Without permission, the request is made and this
        // method runs again when it is granted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                if (ImageSaver.saveView(this, binding.qrCodeParent)) {
                    showSuccessToast("保存成功");
                }
            } catch (IOException e) {
                e.printStackTrace();
                showErrorToast("保存失败");
            }
        } else {
            EasyPermissions.requestPermissions(this, "\u8bf7\u6c42\u83b7\u53d6\u6743\u9650", 1121, perms);
        }
    }
}
