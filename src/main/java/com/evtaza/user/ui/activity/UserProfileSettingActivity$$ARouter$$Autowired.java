/*
 * When ARouter.inject is called on a UserProfileSettingActivity, this copies the "uid" intent
 * extra into that activity's uid field.
 */
package com.evtaza.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserProfileSettingActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserProfileSettingActivity substitute = (UserProfileSettingActivity)target;
    // A missing extra keeps the field's current value, which defaults to 0.
    substitute.uid = substitute.getIntent().getLongExtra("uid", substitute.uid);
  }
}
