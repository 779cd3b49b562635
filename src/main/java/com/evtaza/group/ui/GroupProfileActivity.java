/*
 * Group profile screen. It loads the group named by the "gid" extra into GroupProfileViewModel,
 * shows a horizontal row in its recycler view, and reloads the managers in each onResume. The view
 * model calls changeGroupAvatar through AvatarListener, and the image picker's result comes back
 * to onActivityResult, which uploads the first chosen file.
 */
package com.evtaza.group.ui;

import android.os.Bundle;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupProfileViewModel;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupProfileBindingImpl;
import group.binding.BR;

@Route(path = "/v2/group/profile")
public class GroupProfileActivity extends WindActivity<KitActivityGroupProfileBindingImpl, GroupProfileViewModel>
        implements GroupProfileViewModel.AvatarListener {
    public long groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_profile;
    }

    @Override
    public int initVariableId() {
        return BR.groupProfileViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        groupId = getIntent().getLongExtra("gid", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewModel.setAvatarListener(this);
        viewModel.loadGroup(groupId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rows below open screens that change the members; read them again on return
        viewModel.loadManagers();
    }

    @Override
    public GroupProfileViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GroupProfileViewModel.class);
    }

    @Override
    public void changeGroupAvatar() {
        // Only one image can be picked; 2354 is the request code that onActivityResult matches.
        Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(1).forResult(2354);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored. A null or empty path list uploads
        // nothing, and only the first path is used.
        if (requestCode == 2354 && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                viewModel.uploadAvatar(new File(paths.get(0)));
            }
        }
    }
}
