/*
 * Holds an observable URL for a web view screen; the value stays null until the host sets it, and
 * nothing is loaded here.
 */
package com.evtaza.home.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

public class KitWebViewViewModel extends BaseViewModel {
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public KitWebViewViewModel(Application application) {
        super(application);
    }
}
