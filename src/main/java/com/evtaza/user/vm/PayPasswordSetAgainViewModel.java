/*
 * Adds nothing to the base view model; the constructor only forwards the application.
 */
package com.evtaza.user.vm;

import android.app.Application;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

/**
 * 再次设置支付密码
 */
public class PayPasswordSetAgainViewModel extends BaseViewModel {
  public PayPasswordSetAgainViewModel(Application application) {
    super(application);
  }


}
