package com.evtaza.message.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.b.a.a.b.a_2;

public class UserTransferActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.b().a(SerializationService.class);
        UserTransferActivity substitute = (UserTransferActivity)target;
        substitute.data = substitute.getIntent().getStringExtra("data");
        substitute.time = substitute.getIntent().getLongExtra("time", substitute.time);
        substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    }
}
