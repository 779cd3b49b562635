/*
 * Fills MomentInfoActivity's momentId from the launching intent's long extra named momentId,
 * keeping the field's current value when the extra is absent, after first fetching the router's
 * SerializationService.
 */
package com.evtaza.moments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MomentInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MomentInfoActivity substitute = (MomentInfoActivity)target;
    substitute.momentId = substitute.getIntent().getLongExtra("momentId", substitute.momentId);
  }
}
