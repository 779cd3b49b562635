/*
 * Exposes one observable flag, scanEnabled, which starts false and is left for bound views or
 * callers to switch.
 */
package com.selmetix.kit.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

public class QRScanViewModel extends BaseViewModel {

    public ObservableBoolean scanEnabled = new ObservableBoolean(false);

    public QRScanViewModel(Application application) {
        super(application);
    }
}
