/*
 * Copies the launching intent's extras into a MessageImagePagerActivity. isGroup and roomId fall
 * back to the field's current value when the extra is absent, while nowImageUrl becomes null. The
 * looked-up SerializationService is stored but not used here.
 */
package com.evtaza.message.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MessageImagePagerActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MessageImagePagerActivity substitute = (MessageImagePagerActivity)target;
        substitute.isGroup = substitute.getIntent().getBooleanExtra("isGroup", substitute.isGroup);
        substitute.roomId = substitute.getIntent().getLongExtra("roomId", substitute.roomId);
        substitute.nowImageUrl = substitute.getIntent().getStringExtra("nowImageUrl");
    }
}
