/*
 * Detail screen for a transfer message. The route extras carry the message body as a JSON string
 * plus a time and a user id. After injection and toolbar setup, initData parses the JSON into a
 * MessageBodyUserTransfer and passes all three values to the view model, which provides what the
 * layout shows.
 */
package com.evtaza.message.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.message.R;
import com.evtaza.message.vm.UserTransferViewModel;
import com.selmetix.imlib.protocol.MessageBodyUserTransfer;
import com.selmetix.kit.common.WindActivity;

import com.google.gson.Gson;
import app.message.binding2.ActivityUserTransferInfoBinding;
import message.databinding.BR;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/message/user/transfer/info")
public class UserTransferActivity extends WindActivity<ActivityUserTransferInfoBinding, UserTransferViewModel> {

    @Autowired
    public String data;
    @Autowired
    public long time;
    @Autowired
    public long userId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_transfer_info;
    }

    @Override
    public int initVariableId() {
        return BR.transferViewModel;
    }

    @Override
    public UserTransferViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserTransferViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so data, time and userId are already set when
        // initData reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // Gson returns null for a null JSON string, so a missing "data" extra reaches loadTransfer
        // as a null transfer.
        MessageBodyUserTransfer transfer = new Gson().fromJson(data, MessageBodyUserTransfer.class);
        viewModel.loadTransfer(userId, time, transfer);
    }
}
