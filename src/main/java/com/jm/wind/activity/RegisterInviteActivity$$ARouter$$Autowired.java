/*
 * Fills a RegisterInviteActivity's builder, phone and ignore fields from its launching intent when
 * ARouter.inject is called on it.
 */
package com.jm.wind.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterInviteActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterInviteActivity substitute = (RegisterInviteActivity)target;
    substitute.builder = substitute.getIntent().getParcelableExtra("builder");
    // Primitives fall back to their current values, so a missing "phone" stays false and a missing
    // "ignore" stays 0, while a missing builder becomes null.
    substitute.phone = substitute.getIntent().getBooleanExtra("phone", substitute.phone);
    substitute.ignore = substitute.getIntent().getIntExtra("ignore", substitute.ignore);
  }
}
