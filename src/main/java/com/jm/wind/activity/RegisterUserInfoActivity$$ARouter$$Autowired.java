/*
 * Fills the routed fields of RegisterUserInfoActivity: inject looks up the serialization service,
 * casts the target, and copies the Parcelable "builder" intent extra into its builder field.
 */
package com.jm.wind.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterUserInfoActivity substitute = (RegisterUserInfoActivity)target;
    // builder stays null when the launching intent has no "builder" extra.
    substitute.builder = substitute.getIntent().getParcelableExtra("builder");
  }
}
