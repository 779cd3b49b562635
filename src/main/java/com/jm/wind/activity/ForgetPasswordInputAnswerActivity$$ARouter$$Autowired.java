/*
 * Copies the launching intent's extras into a ForgetPasswordInputAnswerActivity when
 * ARouter.inject is called on it: the Parcelable under "response" and the String under "account",
 * each null if absent.
 */
package com.jm.wind.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPasswordInputAnswerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ForgetPasswordInputAnswerActivity, otherwise this cast throws
    // ClassCastException.
    ForgetPasswordInputAnswerActivity substitute = (ForgetPasswordInputAnswerActivity)target;
    substitute.response = substitute.getIntent().getParcelableExtra("response");
    substitute.account = substitute.getIntent().getStringExtra("account");
  }
}
