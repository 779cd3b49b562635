/*
 * Full-screen pager that shows a list of image paths passed by intent and can save the current
 * image to the device album. A tap on any page closes the screen. The download path first checks
 * the storage-write permission, then fetches the image with OkGo. On success it hands the file to
 * a legacy saver or a MediaStore saver, depending on the Android version. Permission results are
 * forwarded to EasyPermissions, which runs the download again once access is granted.
 */
package com.selmetix.kit.ui;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selmetix.common.util.FileSaver;
import com.selmetix.common.util.MediaStoreSaver;
import app.ui.dialog.ToastUtils;
import app.base.kit.ui.adapter.ImagePagerAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.WindClient;
import com.selmetix.kit.R;
import com.selmetix.kit.ui.widget.KitInterceptTouchViewPager;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 专门用来加载图片
 */
public class ImagePagerActivity extends AppCompatActivity implements ImagePagerAdapter.OnItemClickListener {
    public static final String IMG_TRANSITION = "IMG_TRANSITION";

    public List<String> imageUrls;
    public KitInterceptTouchViewPager pager;

    /**
     * The annotation value must equal the request code used below, so that EasyPermissions calls
     * this method again after the user grants access.
     */
    @AfterPermissionGranted(1109)
    private void checkImageAndDownLoad() {
        String perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (!EasyPermissions.hasPermissions(this, perm)) {
            EasyPermissions.requestPermissions(this, "请求获取权限", 1109, perm);
            return;
        }

        // Paths in the list are relative and get the client's file base URL as a prefix: base B/
        // and path img/1.jpg give B/img/1.jpg, which also serves as the request tag.
        String url = WindClient.getInstance().getFileBaseUrl()+ imageUrls.get(pager.getCurrentItem());
        ((GetRequest) OkGo.get(url).tag(url)).execute(new FileCallback() {

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<File> response) {
                // Below Android 10 (API 29) the file goes through FileSaver; from Q on,
                // MediaStoreSaver also receives the file's name and the literal "wind".
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    FileSaver.save(response.body());
                    ToastUtils.showSuccess("保存成功");
                } else {
                    MediaStoreSaver.save(ImagePagerActivity.this, response.body(), response.body().getName(), "wind");
                    ToastUtils.showSuccess("保存成功");
                }
            }

            @Override
            public void onError(Response<File> response) {
                // A failure reaches the superclass, and a message is shown.
                super.onError(response);
                ToastUtils.showError("保存失败");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kit_image_pager);

        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColorInt(Color.BLACK)
                .navigationBarDarkIcon(false)
                .init();

        // Expects a string list under imageList and an optional start index under position, which
        // defaults to 0.
        imageUrls = getIntent().getStringArrayListExtra("imageList");
        int position = getIntent().getIntExtra("position", 0);

        pager = findViewById(R.id.pager);
        // Keeps up to five pages on each side of the current one alive, so nearby images are not
        // rebuilt when swiping back.
        pager.setOffscreenPageLimit(5);
        ImagePagerAdapter adapter = new ImagePagerAdapter(imageUrls, this);
        adapter.setOnItemClickListener(this);
        pager.setAdapter(adapter);
        // Passing false jumps straight to the start page without a scroll animation.
        pager.setCurrentItem(position, false);
    }

    //点击点击关闭当前页面
    @Override
    public void onItemClick() {
        finish();
    }

    public void onImageDownLoad(View view) {
        checkImageAndDownLoad();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions match request code 1109 and rerun checkImageAndDownLoad.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
