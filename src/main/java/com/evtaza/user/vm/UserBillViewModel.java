package com.evtaza.user.vm;

import android.app.Application;

import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

public class UserBillViewModel extends BaseViewModel {
    public UserBillViewModel(Application application) {
        super(application);
    }
}
