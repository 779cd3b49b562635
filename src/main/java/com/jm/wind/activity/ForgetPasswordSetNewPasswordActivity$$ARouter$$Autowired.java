/*
 * Fills a ForgetPasswordSetNewPasswordActivity's account, questionId and answer from the intent
 * that launched it, once ARouter.inject is called on the activity.
 */
package com.jm.wind.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPasswordSetNewPasswordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPasswordSetNewPasswordActivity substitute = (ForgetPasswordSetNewPasswordActivity)target;
    substitute.account = substitute.getIntent().getStringExtra("account");
    // The field's current value is the fallback, so a missing "questionId" leaves 0, while the two
    // missing strings instead become null.
    substitute.questionId = substitute.getIntent().getIntExtra("questionId", substitute.questionId);
    substitute.answer = substitute.getIntent().getStringExtra("answer");
  }
}
