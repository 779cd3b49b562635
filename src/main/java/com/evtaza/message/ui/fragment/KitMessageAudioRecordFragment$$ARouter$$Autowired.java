/*
 * Copies the roomId long and isGroup boolean from the target fragment's arguments Bundle into its
 * fields after fetching ARouter's SerializationService. The target's getArguments() must not be
 * null, or this throws.
 */
package com.evtaza.message.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KitMessageAudioRecordFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KitMessageAudioRecordFragment substitute = (KitMessageAudioRecordFragment)target;
    substitute.roomId = substitute.getArguments().getLong("roomId");
    substitute.isGroup = substitute.getArguments().getBoolean("isGroup");
  }
}
