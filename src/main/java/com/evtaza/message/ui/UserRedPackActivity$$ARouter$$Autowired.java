/*
 * Copies the "redPackId" extra into a UserRedPackActivity, keeping the field's current value when
 * the extra is absent. The SerializationService is looked up and stored but not used here.
 */
package com.evtaza.message.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserRedPackActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UserRedPackActivity substitute = (UserRedPackActivity)target;
        substitute.redPackId = substitute.getIntent().getLongExtra("redPackId", substitute.redPackId);
    }
}
