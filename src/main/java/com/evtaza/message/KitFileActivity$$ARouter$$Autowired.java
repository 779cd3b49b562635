/*
 * Copies the intent extras "url", "name" and "size" into the matching KitFileActivity fields when
 * ARouter injection runs.
 */
package com.evtaza.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KitFileActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KitFileActivity substitute = (KitFileActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.name = substitute.getIntent().getStringExtra("name");
    // If "size" is absent, the field keeps its current value, 0 unless set earlier; absent string
    // extras become null.
    substitute.size = substitute.getIntent().getLongExtra("size", substitute.size);
  }
}
