/*
 * Fills the routed fields of RegisterSelectAvatarActivity: inject looks up the serialization
 * service, casts the target, and copies the "url" string extra into its url field.
 */
package com.jm.wind.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterSelectAvatarActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterSelectAvatarActivity substitute = (RegisterSelectAvatarActivity)target;
    // url stays null when the launching intent has no "url" extra.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
