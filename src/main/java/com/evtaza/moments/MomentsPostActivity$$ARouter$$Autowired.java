/*
 * Copies the boolean "openImage" extra from MomentsPostActivity's launch intent into its openImage
 * field. When the extra is absent, the field keeps its current value. ARouter calls inject with
 * the activity as the target.
 */
package com.evtaza.moments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MomentsPostActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MomentsPostActivity substitute = (MomentsPostActivity)target;
    substitute.openImage = substitute.getIntent().getBooleanExtra("openImage", substitute.openImage);
  }
}
