/*
 * Single-field input screen opened through its ARouter route. The title, hint, content and tips
 * extras configure the view model, and a commit returns the entered text to the caller under the
 * "result" extra with RESULT_OK.
 */
package com.selmetix.kit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.kit.BR;
import kit.ui.binding.KitActivityInputCommBinding;
import com.selmetix.kit.R;
import com.selmetix.kit.common.WindActivity;
import com.selmetix.kit.utils.KitKeyBoardUtils;
import com.selmetix.kit.vm.KitCommInputViewModel;

@Route(path = "/v10/input/comm")
public class KitInputActivity extends WindActivity<KitActivityInputCommBinding, KitCommInputViewModel>
        implements KitCommInputViewModel.CommitListener {
    @Autowired
    public String title;
    @Autowired
    public String hint;
    @Autowired
    public String tips;
    @Autowired
    public String content;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_input_comm;
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here because initData runs only after the view model exists.
        viewModel.setCommitListener(this);
    }

    @Override
    public int initVariableId() {
        return BR.inputViewModel;
    }

    @Override
    public void onCommit(String text) {
        KitKeyBoardUtils.hideKeyboard(this);
        Intent intent = getIntent();
        // Reuses the launching intent, so the original extras travel back alongside result.
        intent.putExtra("result", text);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //让被@Autowired修饰的对象使用ARouter框架初始化
        ARouter.getInstance().inject(this);

        // super.onCreate calls initViewModel, which reads title, hint, content and tips, so the
        // injection above must happen first. The toolbar is set up afterwards because binding
        // exists only from then on.
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public KitCommInputViewModel initViewModel() {
        // The arguments go in the order title, hint, content, tips, which differs from the field
        // order.
        return new KitCommInputViewModel(getApplication(), title, hint, content, tips);
    }
}
