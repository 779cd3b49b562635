package com.evtaza.message.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.b.a.a.b.a_2;

public class UserRedPackActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.b().a(SerializationService.class);
        UserRedPackActivity substitute = (UserRedPackActivity)target;
        substitute.redPackId = substitute.getIntent().getLongExtra("redPackId", substitute.redPackId);
    }
}
