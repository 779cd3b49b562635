/*
 * Injector that fills ForwardFriendMessageActivity.message from the launching Intent's "message"
 * parcelable extra whenever ARouter.inject is called on that activity.
 */
package com.evtaza.message.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.imlib.db.entity.MessageEntity;

public class ForwardFriendMessageActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForwardFriendMessageActivity substitute = (ForwardFriendMessageActivity)target;
    // getParcelableExtra returns null when the extra is missing, which leaves message null.
    substitute.message = substitute.getIntent().getParcelableExtra("message");
  }
}
