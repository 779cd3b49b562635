/*
 * Empty view model for audio recording that only passes the Application to BaseViewModel.
 */
package com.evtaza.message.vm;

import android.app.Application;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

public class MessageAudioRecordViewModel extends BaseViewModel {

    public MessageAudioRecordViewModel(Application application) {
        super(application);
    }
}
