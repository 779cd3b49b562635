/*
 * Injector for KitGroupMessageActivity that reads the "roomId" long extra into roomId. If the
 * extra is missing, getLongExtra returns the field's present value, so roomId is left unchanged.
 */
package com.evtaza.message.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KitGroupMessageActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KitGroupMessageActivity substitute = (KitGroupMessageActivity)target;
    substitute.roomId = substitute.getIntent().getLongExtra("roomId", substitute.roomId);
  }
}
