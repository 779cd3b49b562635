/*
 * When ARouter.inject is called on a UserAliasChangeActivity, this copies the "userId" intent
 * extra into that activity's userId field.
 */
package com.evtaza.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserAliasChangeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserAliasChangeActivity substitute = (UserAliasChangeActivity)target;
    // getLongExtra falls back to the field's current value, which defaults to 0. A missing extra
    // therefore leaves userId unchanged.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
