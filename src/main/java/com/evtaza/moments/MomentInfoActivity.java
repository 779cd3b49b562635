/*
 * Shows one moment, opened through the /moments/info/ route with a momentId extra. onCreate
 * injects that extra before the base onCreate runs, then sets up the keyboard helper and the
 * toolbar. initData attaches a linear list with a binding adapter, asks the view model to load the
 * moment and registers this activity as its listener. Listener callbacks turn delete requests into
 * confirmation dialogs that call the view model only on OK, and open tapped images in a pager.
 */
package com.evtaza.moments;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.moments.binding.KitMomentActivityInfoBinding;
import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.vm.MomentInfoViewModel;
import com.selmetix.kit.common.WindActivity;
import app.ui.dialog.CommDialog;
import com.selmetix.kit.ui.ImagePagerActivity;
import com.selmetix.kit.utils.KitKeyBoardUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import moments.binding.BindingIds;

import java.util.ArrayList;

@Route(path = "/moments/info/")
public class MomentInfoActivity extends WindActivity<KitMomentActivityInfoBinding, MomentInfoViewModel> implements MomentInfoViewModel.MomentInfoListener {

    @Autowired
    public long momentId;

    @Override
    public int initVariableId() {
        return BindingIds.infoViewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_moment_activity_info;
    }

    @Override
    public MomentInfoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MomentInfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BindingRecyclerViewAdapter<Object> adapter = new BindingRecyclerViewAdapter<>();
        binding.recyclerView.setAdapter(adapter);
        // loadMoment receives the id injected in onCreate; if the intent had no momentId extra,
        // the field's default of zero is used.
        viewModel.loadMoment(momentId);
        viewModel.setListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so momentId is already filled when the base class starts
        // its setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        KitKeyBoardUtils.init(this);
        initToolbar(binding.toolbar, true);
    }

    @Override
    public void onCommentItemDeleteClick(MomentInfoItemViewModel item) {
        // Cancel does nothing, so the comment is kept; only OK calls deleteComment.
        showCommDialog("", "确定要删除本条评论吗？", "确定", true, new CommDialog.Callback() {
            @Override
            public void onOk() {
                viewModel.deleteComment(item);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onCommentShow(long momentId) {

    }

    @Override
    public void onDeleteItemShowDialog(MomentInfoItemViewModel item) {
        showCommDialog("", "确定要删除本条动态吗？", "确定", true, new CommDialog.Callback() {
            @Override
            public void onOk() {
                viewModel.deleteMomentItem(item);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onOpenImageLooper(ArrayList<String> imageList, int index) {
        // The pager opens at index within imageList, passed under the position and imageList
        // extras.
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("imageList", imageList);
        startActivity(intent);
    }


}
