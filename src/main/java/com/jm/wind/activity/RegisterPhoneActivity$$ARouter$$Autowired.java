/*
 * Fills a RegisterPhoneActivity's builder from the Parcelable intent extra "builder" when
 * ARouter.inject is called on it; a missing extra leaves builder null.
 */
package com.jm.wind.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a RegisterPhoneActivity, otherwise the cast throws ClassCastException.
    RegisterPhoneActivity substitute = (RegisterPhoneActivity)target;
    substitute.builder = substitute.getIntent().getParcelableExtra("builder");
  }
}
