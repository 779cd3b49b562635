/*
 * Backs an add-friend form. loadUser fills the target's avatar, name and sex from the local user
 * table and pre-fills the request message from the current user's name. The add button sends the
 * alias, message, target id and chosen group to the contacts API, then closes the screen once a
 * result arrives. Alias and group picking are handed to an optional RequestActionListener, and the
 * caller can write results back into the public alias and friendGroup fields.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selmetix.imlib.api.KitContactsApiClient;
import com.selmetix.imlib.api.request.ApiAddFriendRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.entity.UserEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.model.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FriendRequestViewModel extends BaseViewModel {
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> message = new ObservableField<>("");
    public ObservableField<String> alias = new ObservableField<>("");
    public ObservableInt sex = new ObservableInt();
    public ObservableField<FriendGroupEntity> friendGroup = new ObservableField<>();
    /**
     * Set by loadUser and sent as the remote id by onAddClick, so loadUser has to run before the
     * add button is used.
     */
    public long userId;
    public RequestActionListener actionListener;

    public FriendRequestViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadUser(long userId) {
        this.userId = userId;
        // If the user is not in the local table, the display fields keep their earlier values and
        // only userId and message change.
        UserEntity userEntity = UserDaoImpl.getUserByUid(userId);
        if (userEntity != null) {
            avatar.set(userEntity.getAvatar());
            userName.set(userEntity.getName());
            sex.set(userEntity.getSex());
        }
        final UserEntity mine = UserDaoImpl.getMine();
        // Overwrites message on every call, so text typed before loadUser is replaced.
        message.set("我是" + mine.getName());
    }

    public View.OnClickListener onAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When no group has been chosen, the friend tag id is sent as 0.
            KitContactsApiClient.addFriend(ApiAddFriendRequest.ApiAddFriendRequestBuilder.anApiAddFriendRequest()
                    .withAlias(alias.get())
                    .withMessage(message.get())
                    .withRemoteId(userId)
                    .withFriendTagId(friendGroup.get() == null ? 0 : friendGroup.get().getNid())
                    .build(), new Observer<ApiResult<String>>() {

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ApiException) {
                        showErrorMessage(((ApiException) e).getDisplayMessage());
                    }
                }

                @Override
                public void onNext(@NonNull ApiResult<String> stringApiResult) {
                    // Any emitted result counts as success; the ApiResult content is not inspected
                    // before closing.
                    showMessage("添加成功");
                    finish();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    };

    /**
     * Each of these click listeners does nothing until setActionListener is called.
     */
    public View.OnClickListener onAliasClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                actionListener.onChangeAlias();
            }
        }
    };

    public View.OnClickListener onGroupClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                actionListener.onChangeGroup();
            }
        }
    };

    /**
     * These reuse the same listener objects, so accept triggers the alias change and delete
     * triggers the group change.
     */
    public View.OnClickListener acceptClick = onAliasClick;
    public View.OnClickListener deleteClick = onGroupClick;

    public void setActionListener(RequestActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface RequestActionListener {
        void onChangeGroup();

        void onChangeAlias();
    }
}
