/*
 * Backs the "me" tab: the current user, a version label, and click handlers for the screen's
 * entries. On construction it subscribes to the local user record and builds the version text from
 * the installed package. Most click handlers route directly to fixed ARouter paths. The avatar
 * preview and the friend-group pick instead go to a MeListener host registered through setListener, and do
 * nothing while none is set. The sign-in handler first runs a server check with progress shown,
 * then routes.
 */
package com.evtaza.home.vm;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import home.user.UserApi;
import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;
import app.model.ApiResult;
import app.sync.callback.ApiObserver;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MeViewModel extends BaseViewModel   {
    public interface MeListener {
        void selectFriendGroup();

        void previewAvatar();
    }

    /**
     * Reads the installed package's version name through WindClient.getContext(); if the package cannot be
     * found it returns an empty string, so the label shows only its prefix.
     */
    public static String getVersionName() {
        String versionName = "";
        try {
            PackageManager packageManager = WindClient.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(WindClient.getContext().getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * May be null, and each delegating listener checks it before calling.
     */
    private MeListener view3;

    public void setListener(MeListener view) {
        this.view3 = view;
    }

    public ObservableField<UserEntity> user = new ObservableField<>();
    public ObservableField<String> bio = new ObservableField<>();

    public MeViewModel(Application application) {
        super(application);

        // The user load runs asynchronously, so the version text is set before any user data
        // arrives.
        loadUser();

        bio.set("当前版本:" + getVersionName());
    }

    public final void loadUser() {
        // Work runs on the io scheduler and results are delivered on the main thread, so user.set
        // always runs on the main thread; each emission replaces the previous user.
        UserDaoImpl.getMineRx().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserEntity>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(UserEntity entity) {
                        user.set(entity);
                    }
                });
    }

    public View.OnClickListener onUserInfoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/mine/profile/setting").navigation();
        }
    };

    public View.OnClickListener onLikeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/comm/setting").navigation();
        }
    };

    /**
     * Delegates the avatar preview to the host.
     */
    public View.OnClickListener onAvatarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (view3 != null) {
                view3.previewAvatar();
            }
        }
    };

    public View.OnClickListener onNicknameClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (view3 != null) {
                onFansCountClick.onClick(v);
            }
        }
    };

    public View.OnClickListener onFansCountClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The server check has to finish before any navigation happens.
            UserApi.checkSignIn(new ApiObserver<ApiResult<Boolean>>() {
                @Override
                public void onApiError(ApiException e) {
                    showError(e.getDisplayMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription is tracked first and then progress is shown; onFinish hides
                    // the progress again.
                    addDisposable(d);
                    showProgress();
                }

                @Override
                public void onFinish() {
                    dismissProgress();
                }

                @Override
                public void onNext(ApiResult<Boolean> booleanApiResult) {
                    // Navigates whenever a result arrives, whatever its Boolean value; an API
                    // error shows its message and does not navigate.
                    ARouter.getInstance().build("/home/sign/in").navigation();
                }
            });
        }
    };

    public View.OnClickListener onLikeCountClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/user/wallet").navigation();
        }
    };

    /**
     * Routes straight to the moments screen.
     */
    public View.OnClickListener onPostClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/moments/main/").navigation();
        }
    };

    /**
     * Does nothing when no MeListener is registered.
     */
    public View.OnClickListener onIdClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (view3 != null) {
                view3.selectFriendGroup();
            }
        }
    };

    public View.OnClickListener onFansClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v35/report/").navigation();
        }
    };

    public View.OnClickListener onFollowClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v24/user/safety").navigation();
        }
    };

}
