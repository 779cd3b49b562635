/*
 * Screen for composing a new moment. It lets the user pick photos or a video with Matisse and
 * hands the chosen files to MomentsPostViewModel. The view model calls back through
 * MomentsPostListener: an entry with an empty path reopens the picker, and a successful post
 * returns the new moment id to the caller and closes the screen. Camera and storage permissions go
 * through EasyPermissions, which re-enters openImagePicker once they are granted. The picker's
 * media types and its selection limit both come from the view model's remaining slot count.
 */
package com.evtaza.moments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.moments.vm.MomentsPostViewModel;
import com.selmetix.imlib.WindClient;
import com.selmetix.kit.common.WindActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import moments.binding.BindingIds;
import app.moments.binding.KitMomentActivityPostBinding;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import recycler.binding.adapter.AvatarAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Route(path = "/moments/post/")
public class MomentsPostActivity extends WindActivity<KitMomentActivityPostBinding, MomentsPostViewModel>
        implements MomentsPostViewModel.MomentsPostListener {

    /**
     * Request code that ties the Matisse result in onActivityResult to the picker launched by
     * openImagePicker.
     */
    public static final int MOMENT_IMAGE_SELECT = 1215;
    /**
     * Filled by ARouter from the "openImage" intent extra; when true, initData opens the picker
     * straight away.
     */
    @Autowired
    public boolean openImage;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_moment_activity_post;
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public MomentsPostViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MomentsPostViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        AvatarAdapter<File> adapter = new AvatarAdapter<>();
        binding.recyclerView.setAdapter(adapter);
        viewModel.setListener(this);
        // The picker opens only after the adapter and listener are in place, so a returned
        // selection has a view model and grid to land in.
        if (openImage) {
            openImagePicker();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection is the first step, so openImage already holds the intent extra before any
        // other setup uses it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    /**
     * Every media type, video included, is offered only when getRemainingSlots() returns 9. With
     * 8, for example, the picker is limited to images.
     */
    public final Set<MimeType> getMimeTypes() {
        if (viewModel.getRemainingSlots() == 9) {
            return MimeType.ofAll();
        } else {
            return MimeType.ofImage();
        }
    }

    /**
     * EasyPermissions calls this method again when request 1121 is granted, because
     * onRequestPermissionsResult forwards the result to it.
     */
    @AfterPermissionGranted(1121)
    private void openImagePicker() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Without both permissions, a request with code 1121 is made and the picker stays closed.
        // Otherwise Matisse opens with camera capture through the client's file-provider authority
        // and at most getRemainingSlots() picks, and it reports back under MOMENT_IMAGE_SELECT.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // 请求权限
            EasyPermissions.requestPermissions(this, "请求获取权限", 1121, perms);
        } else {
            //已经有权限,开启选择图片
            Matisse.from(this)
                    .choose(getMimeTypes()) //是否支持图片或视频（全部）
                    .countable(true)//是否显示选中序号
                    .capture(true)//是否显示拍照
                    .showSingleMediaType(true)
                    .captureStrategy(new CaptureStrategy(true, WindClient.getInstance().getFileProviderAuthority()))
                    .maxSelectable(viewModel.getRemainingSlots())
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.kit_moments_image_select_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(MOMENT_IMAGE_SELECT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for MOMENT_IMAGE_SELECT is handled. Blank paths and files that
        // no longer exist are dropped, and the rest, possibly none, go to addImages.
        if (MOMENT_IMAGE_SELECT == requestCode && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            List<File> images = new ArrayList<>();
            for (String path : paths) {
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                File file = new File(path);
                if (file.exists()) {
                    images.add(file);
                }
            }
            viewModel.addImages(images);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted rerun of
        // openImagePicker.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onImageClick(File image) {
        // Only an entry whose path is empty opens the picker; clicks on any other image do nothing
        // here.
        if (TextUtils.isEmpty(image.getPath())) {
            openImagePicker();
        }
    }

    @Override
    public void onPostSuccess(long momentId) {
        // The new moment's id goes back to the launching screen under the "momentId" extra with
        // RESULT_OK, and then the screen closes.
        showSuccessToast("上传成功");
        Intent data = new Intent();
        data.putExtra("momentId", momentId);
        setResult(RESULT_OK, data);
        finish();
    }
}
