/*
 * Copies the launching intent's serializable extra "data" into KitMassSendMessageActivity.data as
 * an ArrayList of Integer when ARouter injects that activity. It looks up ARouter's
 * SerializationService first, and a missing extra leaves data null.
 */
package com.evtaza.message.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class KitMassSendMessageActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KitMassSendMessageActivity substitute = (KitMassSendMessageActivity)target;
    substitute.data = (ArrayList<Integer>) substitute.getIntent().getSerializableExtra("data");
  }
}
