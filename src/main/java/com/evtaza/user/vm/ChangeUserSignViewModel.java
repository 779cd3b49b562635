/*
 * Backs the edit-signature screen through the sign field. The constructor starts loadMineUser,
 * which fills sign from the local user record unless the field already holds text. The submit
 * listener reads the local user on an IO thread and sends a full profile update through FriendApi,
 * with the new signature and every other field copied from that record. It then writes the
 * returned profile into the local user table and finishes the screen. Loading, errors and finish
 * all go through BaseViewModel helpers.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.selmetix.imlib.WindClient;
import com.selmetix.imlib.api.request.ApiUpdateMineProfileRequest;
import com.selmetix.imlib.api.response.ApiMineProfileResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.api.friend.FriendApi;
import app.api.rx.ResultTransformers;
import app.model.ApiResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改个性签名：显示当前签名，提交后写入服务器（PUT /api/user/mine）和本地用户表
 */
public class ChangeUserSignViewModel extends BaseViewModel {
    /**
     * Starts as an empty string, not null; loadMineUser writes to it only while it is still null
     * or empty.
     */
    public ObservableField<String> sign = new ObservableField<>("");

    public ChangeUserSignViewModel(Application application) {
        super(application);

        // Loading in the constructor fills in the stored signature without the screen having to
        // ask for it.
        loadMineUser();
    }

    public void loadMineUser() {
        UserDaoImpl.getMineRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserEntity userEntity) {
                        // A stored value never overwrites typed text: if the user has already
                        // typed "hi" when the record arrives, "hi" stays.
                        if (sign.get() == null || sign.get().isEmpty()) {
                            sign.set(userEntity.getSignature());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null field is sent as an empty string, so the request always carries a non-null
            // signature.
            final String signature = sign.get() == null ? "" : sign.get();
            // fromCallable defers the database read until subscription, and
            // subscribeOn(Schedulers.io()) below keeps that read off the main thread.
            Observable.fromCallable(UserDaoImpl::getMine)
                    .flatMap(new Function<UserEntity, ObservableSource<ApiResult<ApiMineProfileResponse>>>() {
                        @Override
                        public ObservableSource<ApiResult<ApiMineProfileResponse>> apply(UserEntity mine) throws Exception {
                            // The request sends every profile field, so avatar, age, name and sex
                            // are copied from the local record and only the signature changes.
                            return WindClient.getInstance().getApiManager().getRetrofit().create(FriendApi.class)
                                    .updateMineProfile(ApiUpdateMineProfileRequest.ApiUpdateMIneProfileRequestBuilder.anApiUpdateMIneProfileRequest()
                                            .withAvatar(mine.getAvatar())
                                            .withAge(mine.getAge())
                                            .withName(mine.getName())
                                            .withSignature(signature)
                                            .withSex(mine.getSex())
                                            .build())
                                    .compose(ResultTransformers.toResult());
                        }
                    })
                    .map(new Function<ApiResult<ApiMineProfileResponse>, String>() {
                        @Override
                        public String apply(ApiResult<ApiMineProfileResponse> result) throws Exception {
                            // The profile returned by the server is written to the local user
                            // table; the empty string only serves to trigger onNext.
                            UserDaoImpl.insertUser(UserEntity.fromResponse(result.getData()));
                            return "";
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                            // The loading indicator appears when the request starts; both onError
                            // and onComplete dismiss it.
                            showLoading();
                        }

                        @Override
                        public void onNext(String s) {
                            // finish runs on the first result, before onComplete dismisses the
                            // loading indicator.
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            // An ApiException carries a message for display; other errors show
                            // their own message, or toString() when that message is null.
                            if (e instanceof ApiException) {
                                showError(((ApiException) e).getDisplayMessage());
                            } else {
                                showError(e.getMessage() != null ? e.getMessage() : e.toString());
                            }
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        }
    };
}
