/*
 * Holds no state of its own and only passes the Application to BaseViewModel.
 */
package com.evtaza.message.vm;

import android.app.Application;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

public class EmotionViewModel extends BaseViewModel {

  public EmotionViewModel(Application application) {
    super(application);
  }
}
