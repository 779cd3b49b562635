package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendAliasDescRequest;
import com.selmetix.imlib.api.request.ApiUserUpdateFriendAliasRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserAliasChangeViewModel extends BaseViewModel {
    public long friendUserId;

    public ObservableField<String> alias = new ObservableField<>();
    public ObservableField<String> aliasDesc = new ObservableField<>();

    public UserAliasChangeViewModel(Application application) {
        super(application);
    }

    public void loadFriend(long friendId) {
        this.friendUserId = friendId;
        FriendExtra friend = UserDaoImpl.getFriend(friendId);
        if (friend == null) {
            return;
        }
        alias.set(friend.getAlias());
        aliasDesc.set(friend.getAliasDesc());
    }

    public View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ApiUserUpdateFriendAliasRequest r1 = ApiUserUpdateFriendAliasRequest.ApiUserUpdateFriendAliasRequestBuilder.anApiUserUpdateFriendAliasRequest()
                    .withFriendUserId(friendUserId)
                    .withAlias(alias.get())
                    .build();
            ApiUserUpdateFriendAliasDescRequest r2 = new ApiUserUpdateFriendAliasDescRequest();
            r2.setFriendUserId(friendUserId);
            r2.setLongAlias(aliasDesc.get());
            KitApiClient.setUserAliasDescWithAlias(r1, r2, new Observer<Boolean>() {

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    showSuccess("修改成功");
                    LiveEventBus.get("friend_update", Long.class).post(friendUserId);
                    finish();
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
    };
}
