/*
 * Full-screen pager that shows every image message of one chat room and can save the visible image
 * to the device. After the route extras are injected, initData loads the room's image messages off
 * the main thread and turns each JSON body into a relative image path. It then fills the shared
 * imagePaths list that the adapter reads and jumps to the image that was tapped. The download
 * button checks the storage permission, appends the current page's path to the client's image base
 * URL, and saves the file in a way that depends on the Android version.
 */
package com.evtaza.message.ui;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.evtaza.message.R;
import com.evtaza.message.vm.MessageImagePagerViewModel;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.dao.impl.MessageDaoRxImpl;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.protocol.MessageBodyImage;
import com.selmetix.kit.common.WindActivity;

import com.google.gson.Gson;
import app.message.binding2.ActivityMessageImagePagerBinding;
import app.ui.dialog.ToastUtils;
import app.base.kit.ui.adapter.ImagePagerAdapter;
import com.selmetix.common.util.FileSaver;
import com.selmetix.common.util.MediaStoreSaver;
import message.databinding.BR;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：图片浏览和下载界面
 */
@Route(path = "/message/image/gallery")
public class MessageImagePagerActivity extends WindActivity<ActivityMessageImagePagerBinding, MessageImagePagerViewModel>
        implements ImagePagerAdapter.OnItemClickListener {

    /**
     * Path of the image that was tapped to open the viewer; it is compared against each loaded
     * path to choose the first page shown.
     */
    @Autowired
    public String nowImageUrl;
    @Autowired
    public boolean isGroup;
    @Autowired
    public long roomId;
    /**
     * The adapter is given this same list instance, so it is refilled in place with clear/addAll
     * rather than replaced, or the adapter would keep showing the old list.
     */
    public List<String> imagePaths = new ArrayList<>();
    public ImagePagerAdapter adapter;

    /**
     * Written inside the map step on an io thread and read in onSuccess on the main thread. It
     * stays 0 when no path matches nowImageUrl, and it takes the last index when several paths
     * match.
     */
    public int currentIndex = 0;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_message_image_pager;
    }

    @Override
    public int initVariableId() {
        return BR.imagePagerViewModel;
    }

    @Override
    public MessageImagePagerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MessageImagePagerViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are injected before super.onCreate, so any setup the superclass runs already sees
        // roomId, isGroup and nowImageUrl rather than their defaults.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        //沉浸式
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColorInt(Color.BLACK).navigationBarDarkIcon(false).init();
    }

    @Override
    public void initData() {
        super.initData();
        // Keeps five pages on each side of the current one alive, so swiping nearby images does
        // not rebuild them.
        binding.pager.setOffscreenPageLimit(5);
        adapter = new ImagePagerAdapter(imagePaths, this);
        adapter.setOnItemClickListener(this);
        binding.pager.setAdapter(adapter);

        // Query results are mapped in message order, so page index i matches msgs index i. For
        // example, if the third message's path equals nowImageUrl, currentIndex becomes 2. Any
        // exception thrown while parsing the JSON ends in onError rather than onSuccess.
        MessageDaoRxImpl.getImageMessageRx(roomId, isGroup)
                .map(msgs -> {
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < msgs.size(); i++) {
                        MessageExtra msg = msgs.get(i);
                        MessageBodyImage image = new Gson().fromJson(msg.getContent(), MessageBodyImage.class);
                        String imagePath = image.getImagePath();
                        strings.add(imagePath);
                        if (imagePath.equals(nowImageUrl))
                            currentIndex = i;
                    }
                    return strings;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.SingleObserver<List<String>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<String> strings) {
                        imagePaths.clear();
                        imagePaths.addAll(strings);
                        adapter.notifyDataSetChanged();
                        // Jump without animation so the pager opens directly on the tapped image
                        // instead of scrolling to it from page 0.
                        binding.pager.setCurrentItem(currentIndex, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e(e);
                        ToastUtils.showError("图片加载失败");
                    }
                });

    }

    /**
     * A tap on an image closes the viewer.
     */
    @Override
    public void onItemClick() {
        finish();
    }

    public void onImageDownLoad(View view) {
        checkImageAndDownLoad();
    }

    /**
     * EasyPermissions calls this method again once request 1109 is granted, so after the
     * permission dialog the download goes ahead without a second tap. This depends on
     * onRequestPermissionsResult forwarding the result.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1109)
    private void checkImageAndDownLoad() {
        String[] needPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, needPermissions)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "请求获取权限", 1109, needPermissions);
            return;
        }

        // Nothing has loaded yet, or the room has no images, so there is no current item to save.
        if (imagePaths.isEmpty()) {
            return;
        }
        String url = WindClient.getInstance().getImageBaseUrl();
        String itemAt = imagePaths.get(binding.pager.getCurrentItem());

        // Stored paths are relative, so the full URL is the client's base URL followed by the path
        // of the page on screen.
        url = url + itemAt;
        // The request is tagged with its own URL, so it can be found or cancelled by that tag.
        GetRequest<File> post = (GetRequest<File>) com.lzy.okgo.OkGo.<File>get(url).tag(url);
        post.execute(new FileCallback() {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<File> response) {

                //Android 10 及以上使用另一种保存方式
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    FileSaver.save(response.body());
                    ToastUtils.showSuccess("保存成功");
                } else {
                    File f = response.body();
                    MediaStoreSaver.save(MessageImagePagerActivity.this, response.body(), f.getName(), "wind");
                    ToastUtils.showSuccess("保存成功");
                }

            }

            @Override
            public void onError(com.lzy.okgo.model.Response<File> response) {
                super.onError(response);
                showErrorToast("保存失败");
            }

            @Override
            public void downloadProgress(com.lzy.okgo.model.Progress progress) {
                super.downloadProgress(progress);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which triggers the AfterPermissionGranted method
        // for the matching request code.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
