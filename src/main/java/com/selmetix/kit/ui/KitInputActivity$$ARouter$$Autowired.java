/*
 * Fills the four string fields of a KitInputActivity from the intent extras of the same names when
 * ARouter injects it; a missing extra leaves its field null.
 */
package com.selmetix.kit.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KitInputActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
    public void inject(Object target) {
    // Looked up again on every inject call and kept in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KitInputActivity substitute = (KitInputActivity) target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.hint = substitute.getIntent().getStringExtra("hint");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.tips = substitute.getIntent().getStringExtra("tips");
  }
}
