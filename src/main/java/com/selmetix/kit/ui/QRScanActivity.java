package com.selmetix.kit.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.kit.BR;
import kit.ui.binding.KitActivityQrScanBinding;
import kit.qrcode.QRCodeManager;
import com.gyf.immersionbar.ImmersionBar;
import com.selmetix.imlib.WindClient;
import com.selmetix.kit.R;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.vm.QRScanViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.EnumSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import timber.log.Timber;
import com.zhihu.matisse.engine.impl.GlideEngine;

@Route(path = "/v22/scan/qr/code")
public class QRScanActivity extends WindActivity<KitActivityQrScanBinding, QRScanViewModel>
    implements QRCodeView.Delegate {

  /**
   * Request code for the gallery picker; onActivityResult only decodes results that carry it.
   */
  public static final int QR_IMAGE_REQUEST = 1312;

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.kit_activity_qr_scan;
  }

  @Override
  public void initData() {
    super.initData();
    binding.scanView.setDelegate(this);
  }

  @Override
  public int initVariableId() {
    return BR.scanViewModel;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Runs for every result, before the request code is checked.
    binding.scanView.startSpotAndShowRect();
    if (requestCode == QR_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
      List<String> mSelected = Matisse.obtainPathResult(data);
      // Only the first selected path is decoded.
      binding.scanView.decodeQRCode(mSelected.get(0));
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ImmersionBar.with(this)
        .navigationBarColorInt(Color.WHITE)
        .navigationBarDarkIcon(true)
        .titleBar(binding.toolbar)
        .init();
    // Sets up the toolbar directly instead of calling setupToolbar, and the immersive styling
    // above skips both the device-support check and the dark status-bar font.
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    //设置闪光灯按钮
    binding.leftIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The branch is picked from the current flag and then the flag is flipped, so taps
        // alternate. onStop resets the flag to false, so the next tap takes the else branch.
        if (viewModel.scanEnabled.get()) {
          binding.scanView.closeFlashlight();
        } else {
          binding.scanView.openFlashlight();
        }
        //切换状态
        viewModel.scanEnabled.set(!viewModel.scanEnabled.get());
      }
    });

    //打开我的二维码名片的按钮
    binding.rightIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ARouter.getInstance().build("/v23/user/qr/code").navigation();
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.kit_menu_qr_scan, menu);
    return true;
  }

  @Override
  public void onDestroy() {
    // Runs before super.onDestroy does the base teardown.
    binding.scanView.onDestroy();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == R.id.kit_menu_item_gallery) {
      openGallery();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  //二维码结果回调
  @Override
  public void onScanQRCodeSuccess(String result) {
    Timber.i(result);
    // Vibrates for 200 ms on every callback, even an empty result.
    vibrate2();
    if (TextUtils.isEmpty(result)) {
      binding.scanView.startSpot();
      showErrorToast("暂未发现有效二维码");
    } else {
      if (Pattern.matches("[a-zA-z]+://[^\\s]*", result)) {
        Pattern pattern = Pattern.compile("[jmfcim]+://[^\\s]*");
        Matcher regexMatcher = pattern.matcher(result);
        if (regexMatcher.find()) {
          //提取指定的 Uri 文字 判断所属的二维码类型
          result = regexMatcher.group();
          // The screen closes after a matched URI whether or not QRCodeManager accepted it.
          if (!QRCodeManager.getInstance().handleQrUriString(result)) {
            showErrorToast("非本应用二维码");
          }
          finish();
        } else {
          //借用系统浏览器打开
          Intent intent = new Intent();
          intent.setData(Uri.parse(result));
          intent.setAction("android.intent.action.VIEW");
          try {
            startActivity(intent);
          } catch (ActivityNotFoundException e) {
            Timber.w(e);
          }
          binding.scanView.startSpot();
        }
      } else {
        // Text without a scheme gets no message.
        binding.scanView.startSpot();
      }
    }
  }

  @Override
  public void onScanQRCodeOpenCameraError() {
    showErrorToast("打开相机失败");
  }

  @Override
  public void onStart() {
    super.onStart();
    // Both calls run on every start, including a return from the gallery picker.
    binding.scanView.startCamera();
    binding.scanView.startSpotAndShowRect();
  }

  @Override
  public void onStop() {
    binding.scanView.stopCamera();
    // Resets the toggle flag so each visit starts from the same state.
    viewModel.scanEnabled.set(false);
    super.onStop();
  }

  @Override
  public void onCameraAmbientBrightnessChanged(boolean isDark) {
  }

  @AfterPermissionGranted(1121)
  private void openGallery() {
    // Both storage read and camera access are required, and 1121 matches the annotation, so
    // EasyPermissions reruns this method through onRequestPermissionsResult once they are granted.
    String permissions[] = {
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA
    };
    if (EasyPermissions.hasPermissions(this, permissions)) {
      // Opens the picker for JPEG, PNG, BMP and WEBP images, with camera capture stored under the
      // client's file-provider authority; the pick comes back to onActivityResult under
      // QR_IMAGE_REQUEST.
      Matisse.from(this).choose(EnumSet.of(MimeType.JPEG, MimeType.PNG,
          MimeType.BMP, MimeType.WEBP))
          .countable(true)
          .capture(true)
          .showSingleMediaType(false)
          .captureStrategy(new CaptureStrategy(true, WindClient.getInstance().getFileProviderAuthority()))
          .maxSelectable(1)
          .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
          .restrictOrientation(-1)
          .thumbnailScale(0.85f)
          .imageEngine(new GlideEngine())
          .forResult(QR_IMAGE_REQUEST);
    } else {
      EasyPermissions.requestPermissions(this, "请求获取权限", 1121, permissions);
    }
  }

  public final void vibrate2() {
    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    vibrator.vibrate(200);
  }

  @Override
  public QRScanViewModel initViewModel() {
    // Always non-null, so initBinding never takes its reflective fallback for this screen.
    return ViewModelProviders.of(this).get(QRScanViewModel.class);
  }
}
