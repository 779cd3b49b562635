/*
 * Shows a file preview screen reached through the route path. Route arguments name, url and size
 * are injected into fields, then passed to the view model in initData together with this activity
 * as listener. When the view model reports a local File through onFileOpen, the user picks an app
 * to open it from a chooser.
 */
package com.evtaza.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.message.binding2.KitFileOpenActivityBinding;
import message.databinding.BR;
import com.evtaza.message.vm.KitFileViewModel;
import com.selmetix.kit.common.WindActivity;
import app.chat.kit.util.FileUtils;

import java.io.File;

/**
 * 文件预览页。
 */
@Route(path = "/v20/file/content")
public class KitFileActivity extends WindActivity<KitFileOpenActivityBinding, KitFileViewModel> implements KitFileViewModel.OnFileOpenListener{

    @Autowired
    public String name;

    @Autowired
    public String url;

    @Autowired
    public long size;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_file_open_activity;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setFile(name, url, size);
        viewModel.setOnFileOpenListener(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the route fields are filled before any of the
        // base activity's setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public KitFileViewModel initViewModel() {
        // ViewModelProviders keeps one KitFileViewModel per activity scope, so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(KitFileViewModel.class);
    }

    @Override
    public void onFileOpen(File file) {
        Intent target = FileUtils.getOpenFileIntent(this, file);
        // createChooser always shows the app picker, even when a default handler exists, with a
        // title asking the user to choose an app for the attachment.
        Intent intent = Intent.createChooser(target, "请选择对应的软件打开该附件！");
        startActivity(intent);
    }
}
