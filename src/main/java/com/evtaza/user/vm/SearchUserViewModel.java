package com.evtaza.user.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.session.AccountStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.imlib.api.KitContactsApiClient;
import com.selmetix.imlib.api.response.ApiUserProfileResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendRelationEntity;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchUserViewModel extends BaseViewModel {
    public ObservableField<String> searchText = new ObservableField<>();

    public SearchUserViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            searchUser();
        }
    };

    public View.OnClickListener qrCodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/v23/user/qr/code").navigation();
        }
    };
    public View.OnClickListener cleanClickListener = qrCodeClickListener;

    public final void searchUser() {
        if (TextUtils.isEmpty(searchText.get())) {
            return;
        }

        if (searchText.get().equals(AccountStore.getAccount())) {
            showError("请不要搜索自己");
            return;
        }

        KitContactsApiClient.searchUser(searchText.get(), new Observer<ApiUserProfileResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiUserProfileResponse userProfileResponse) {
                UserEntity fromResponse = UserEntity.fromResponse(userProfileResponse);

                FriendRelationEntity friendRelation = FriendRelationEntity.FriendRelationEntityBuilder.aFriendRelationEntity()
                        .withCreateTime(userProfileResponse.getCreateTime())
                        .withVersion(userProfileResponse.getVersion())
                        .withFriendTagId(userProfileResponse.getFriendTagId())
                        .withRelation(userProfileResponse.getRelation())
                        .withLoginId(AccountStore.getLoginId())
                        .withAlias(userProfileResponse.getAlias())
                        .withUid(userProfileResponse.getId())
                        .withaAiasDesc(userProfileResponse.getLongAlias())
                        .build();

                UserDaoImpl.insertFriendRelation(friendRelation);
                UserDaoImpl.insertUser(fromResponse);

                ARouter.getInstance()
                        .build("/v9/user/profile")
                        .withLong("uid", userProfileResponse.getId())
                        .navigation();

                timber.log.Timber.i(userProfileResponse.toString());
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showError(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
