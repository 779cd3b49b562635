/*
 * Adds no fields or methods of its own; all behavior comes from BaseViewModel, built with the
 * Application.
 */
package com.evtaza.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

public class SystemEmotionViewModel extends BaseViewModel {
    public SystemEmotionViewModel(@NonNull Application application) {
        super(application);
    }
}
