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

import e.k.b.d_2;
import app.message.binding2.RedPackPagerBindingBase;
import app.ui.dialog.ToastUtils;
import app.base.kit.ui.adapter.ImagePagerAdapter;
import app.base.common.file.ImageFileSaver;
import app.base.common.file.MediaStoreSaver;
import message.databinding.BR;
import e.q.a.d.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：图片浏览和下载界面
 */
@Route(path = "/message/image/gallery")
public class MessageImagePagerActivity extends WindActivity<RedPackPagerBindingBase, MessageImagePagerViewModel>
        implements ImagePagerAdapter.OnItemClickListener {

    @Autowired
    public String nowImageUrl;
    @Autowired
    public boolean isGroup;
    @Autowired
    public long roomId;
    public List<String> imagePaths = new ArrayList<>();
    public ImagePagerAdapter adapter;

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
        e.b.a.a.b.a_2.b().a(this);
        super.onCreate(savedInstanceState);
        //沉浸式
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColorInt(Color.BLACK).navigationBarDarkIcon(false).init();
    }

    @Override
    public void initData() {
        super.initData();
        binding.pager.setOffscreenPageLimit(5);
        adapter = new ImagePagerAdapter(imagePaths, this);
        adapter.setOnItemClickListener(this);
        binding.pager.setAdapter(adapter);

        MessageDaoRxImpl.getImageMessageRx(roomId, isGroup)
                .c(msgs -> {
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < msgs.size(); i++) {
                        MessageExtra msg = msgs.get(i);
                        MessageBodyImage image = new d_2().a(msg.getContent(), MessageBodyImage.class);
                        String imagePath = image.getImagePath();
                        strings.add(imagePath);
                        if (imagePath.equals(nowImageUrl))
                            currentIndex = i;
                    }
                    return strings;
                })
                .b(f.b.i0.b_2.b())
                .c(f.b.i0.b_2.b())
                .a(f.b.z.b.a_2.a())
                .a(new f.b.v<List<String>>() {
                    @Override
                    public void onSubscribe(f.b.a0.b_2 d) {
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<String> strings) {
                        imagePaths.clear();
                        imagePaths.addAll(strings);
                        adapter.notifyDataSetChanged();
                        binding.pager.setCurrentItem(currentIndex, false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    @Override
    public void onItemClick() {
        finish();
    }

    public void onImageDownLoad(View view) {
        checkImageAndDownLoad();
    }

    @l.a.a.a_2(1109)
    private void checkImageAndDownLoad() {
        String[] needPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!l.a.a.b_2.a(this, needPermissions)) {
            l.a.a.b_2.a(this, "请求获取权限", 1109, needPermissions);
            return;
        }

        String url = WindClient.getInstance().getImageBaseUrl();
        String itemAt = imagePaths.get(binding.pager.getCurrentItem());

        url = url + itemAt;
        GetRequest<File> post = (GetRequest<File>) e.q.a.a_2.<File>a(url).tag(url);
        post.execute(new c_2() {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(e.q.a.h.a_2<File> response) {

                //Android 10 及以上使用另一种保存方式
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ImageFileSaver.saveToGallery(response.a());
                    ToastUtils.showSuccess("保存成功");
                } else {
                    File f = response.a();
                    MediaStoreSaver.saveImage(MessageImagePagerActivity.this, response.a(), f.getName(), "wind");
                    ToastUtils.showSuccess("保存成功");
                }

            }

            @Override
            public void onError(e.q.a.h.a_2<File> response) {
                super.onError(response);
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
        l.a.a.b_2.a(requestCode, permissions, grantResults, this);
    }
}
