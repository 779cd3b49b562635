/*
 * Holds the switch states and the click actions of the common settings screen. Only the
 * notification switch is read from and written to CommSettingManager; the sound and privacy
 * switches keep their state in this view model alone, starting on and off. Clearing the cache
 * empties Glide's disk cache on an IO thread and then its memory cache on the main thread. Log out
 * signs out through WindClient, opens the login route and finishes this screen.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.db.manager.CommSettingManager;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通用设置：通知、声音、隐私开关，清除缓存，账号安全，意见反馈，退出登录
 */
public class CommSettingViewModel extends BaseViewModel {
    /**
     * Read once, when the view model is created, so the switch opens at the stored push setting.
     */
    public ObservableBoolean notifyFlag = new ObservableBoolean(CommSettingManager.getPushEnable());
    public ObservableBoolean soundFlag = new ObservableBoolean(true);
    public ObservableBoolean privacyFlag = new ObservableBoolean(false);

    public CommSettingViewModel(Application application) {
        super(application);
    }

    public CompoundButton.OnCheckedChangeListener notifySwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            notifyFlag.set(isChecked);
            // Written through on every toggle; there is no separate save step.
            CommSettingManager.putPushEnable(isChecked);
        }
    };

    public CompoundButton.OnCheckedChangeListener soundSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            soundFlag.set(isChecked);
        }
    };

    public CompoundButton.OnCheckedChangeListener privacySwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            privacyFlag.set(isChecked);
        }
    };

    // 关于、邮箱、手机号：代码里没有它们的去处
    public View.OnClickListener aboutClickListener = null;
    public View.OnClickListener emailClickListener = null;
    public View.OnClickListener phoneClickListener = null;

    public View.OnClickListener accountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v24/user/safety").navigation();
        }
    };

    public View.OnClickListener feedbackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v35/report/").navigation();
        }
    };

    public View.OnClickListener clearCacheClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Glide requires clearDiskCache to run off the main thread, so it runs in fromAction
            // on Schedulers.io().
            addDisposable(Completable.fromAction(() -> Glide.get(WindClient.getContext()).clearDiskCache())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        // Glide requires clearMemory on the main thread, so it runs only after
                        // observeOn has switched back and the disk cache is already cleared.
                        Glide.get(WindClient.getContext()).clearMemory();
                        showSuccess("清除成功");
                    }, e -> showError(e.getMessage())));
        }
    };

    public View.OnClickListener logoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The client logs out before the login route opens; finish then closes this settings
            // screen.
            WindClient.getInstance().logout();
            ARouter.getInstance().build("/wind/login").navigation();
            finish();
        }
    };
}
