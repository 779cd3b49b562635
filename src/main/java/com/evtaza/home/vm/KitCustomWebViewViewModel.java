/*
 * Holds an observable title for a custom web view screen; the title stays null until the host sets
 * it.
 */
package com.evtaza.home.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

public class KitCustomWebViewViewModel  extends BaseViewModel  {
    public ObservableField<String> title = new ObservableField<>();

    public KitCustomWebViewViewModel(Application application) {
        super(application);
    }
}
