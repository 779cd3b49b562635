/*
 * Copies the "data", "time" and "userId" extras into a UserTransferActivity. The two longs keep
 * their current field values when absent, while data becomes null. The SerializationService is
 * looked up and stored but not used here.
 */
package com.evtaza.message.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserTransferActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UserTransferActivity substitute = (UserTransferActivity)target;
        substitute.data = substitute.getIntent().getStringExtra("data");
        substitute.time = substitute.getIntent().getLongExtra("time", substitute.time);
        substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    }
}
