/*
 * Lets a registering user choose an avatar and returns it to the caller as an "avatar" string
 * extra with RESULT_OK. The user can pick from a grid that the view model loads from the routed
 * url, or take a device image. The device image goes through three steps: onSelectAvatar checks
 * permissions and opens the Matisse picker, onActivityResult sends the chosen image to UCrop for a
 * square crop, and the cropped file is then compressed and uploaded. The view model reaches the
 * activity through the AvatarSelectListener set in onCreate.
 */
package com.jm.wind.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterSelectAvatarViewModel;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.common.WindActivity;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import app.binding.BR;
import app.binding.layout.ActivityRegisterUserInfoSelectAvatarBinding;
import app.session.AppFileUtils;
import app.connection.http.ImageCompressHelper;
import app.common.tools.uri.FileUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/wind/kit/register/user/info/avatar")
public class RegisterSelectAvatarActivity extends WindActivity<ActivityRegisterUserInfoSelectAvatarBinding, RegisterSelectAvatarViewModel> implements RegisterSelectAvatarViewModel.AvatarSelectListener {

    /**
     * Filled from the "url" extra and passed to loadAvatars in initData.
     */
    @Autowired
    public String url;

    /**
     * Request code that lets onActivityResult tell the picker's result apart from the crop's.
     */
    public static int REQUEST_IMAGE = 111;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_user_info_select_avatar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so url is set before initData reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Pads the toolbar under the status bar and gives the navigation bar a white background
        // with dark icons.
        ImmersionBar.with(this).titleBar(binding.toolbar).navigationBarColorInt(Color.WHITE).navigationBarDarkIcon(true).init();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Lets the view model call onSelectAvatar and onSelectAvatarFinish.
        viewModel.setListener(this);
        setupAvatarGrid();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadAvatars(url);
    }

    public final void setupAvatarGrid() {
        // Shows the avatar grid in four columns.
        binding.avatarList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.avatarList.setAdapter(new BindingRecyclerViewAdapter<>());
    }


    @Override
    @AfterPermissionGranted(1109)
    public void onSelectAvatar() {
        // The camera is needed because the picker also allows capturing a photo.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            SelectionCreator creator = Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP));
            creator.countable(true);
            creator.capture(true);
            creator.showSingleMediaType(true);
            // Captured photos are written through the FileProvider authority that WindClient
            // supplies.
            creator.captureStrategy(new CaptureStrategy(true, WindClient.getInstance().getFileProviderAuthority()));
            // Only one image can be picked, so onActivityResult reads index 0.
            creator.maxSelectable(1);
            creator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which leaves the picker's
            // orientation free.
            creator.restrictOrientation(-1);
            creator.thumbnailScale(0.85f);
            creator.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
            creator.forResult(REQUEST_IMAGE);
        }else{
            // Asks with rationale text under the same code 1109 that the annotation above watches.
            EasyPermissions.requestPermissions(this, "请求获取权限" , 1109, perms);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            List<Uri> selectedUris = Matisse.obtainResult(data);
            // The random UUID gives every crop its own file, e.g. avatar-<uuid>.png in the cache
            // directory, so an earlier crop is never overwritten.
            Uri to = Uri.fromFile(new File(AppFileUtils.getCacheDir(), "avatar-" + UUID.randomUUID().toString() + ".png"));

            UCrop.Options options = new  UCrop.Options();
            options.setHideBottomControls(true);
            options.setShowCropGrid(false);
            options.setShowCropFrame(true);
            options.setToolbarWidgetColor(Color.WHITE);
            options.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            // The circular overlay is only visual; the output stays a square PNG, matching the
            // .png file name.
            options.setCircleDimmedLayer(true);
            options.setCompressionFormat(Bitmap.CompressFormat.PNG);

            // For example, a 1200x900 pick is cropped to a square at a 1:1 ratio, then scaled down
            // to at most 400x400.
            UCrop crop = UCrop.of(selectedUris.get(0), to).withAspectRatio( 1, 1)
                    .withMaxResultSize(400, 400).withOptions(options);
            // The cropped result comes back under UCrop.REQUEST_CROP.
            startActivityForResult(crop.getIntent(this), UCrop.REQUEST_CROP);
        } else if(requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            Uri resultUri = UCrop.getOutput(data);
            // The output URI is turned into a file path so it can be compressed and uploaded.
            String file = FileUtils.getFilePath(this, resultUri);
            ImageCompressHelper.compressAndUpload(new File(file), new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The dialog stays up while the upload is in flight; onNext or onError
                    // dismisses it.
                    showProgressDialog();
                }

                @Override
                public void onNext(String compressFile) {
                    dismissProgressDialog();
                    Intent intent = new Intent();
                    // Uses the same "avatar" key as onSelectAvatarFinish, so the caller reads both
                    // paths the same way.
                    intent.putExtra("avatar", compressFile);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // An ApiException gives a user-facing message; for other errors the raw
                    // message is shown, or toString when the message is null.
                    if (e instanceof ApiException) {
                        showErrorToast(((ApiException) e).getDisplayMessage());
                    } else {
                        showErrorToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onComplete() {

                }
            });
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch checks only the result code, so a crop error is reported whatever the
            // request code was.
            showErrorToast(UCrop.getError(data).getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaving by the up arrow sets no result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public RegisterSelectAvatarViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RegisterSelectAvatarViewModel.class);
    }

    @Override
    public void onSelectAvatarFinish(String avatar) {
        Intent intent = new Intent();
        intent.putExtra("avatar", avatar);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
