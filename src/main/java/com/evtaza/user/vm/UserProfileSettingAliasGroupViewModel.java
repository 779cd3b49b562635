/*
 * Backs a friend's alias and group settings. It loads the friend from the local store, resolves a
 * display name for the friend's group tag, and sends group changes to the server. loadFriend
 * stores the friend user id that updateFriendGroup later puts in its request, so it must run
 * first; until then the id is 0. The two click handlers only forward to the listener given by
 * setListener and do nothing when none is set.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiFriendGroupUpdateRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserProfileSettingAliasGroupViewModel extends BaseViewModel {

    public interface AliasGroupListener {
        void onAliasChange();
        void onGroupChange();
    }

    public ObservableField<String> groupName = new ObservableField<>();
    public ObservableField<FriendExtra> friendExtra = new ObservableField<>();
    /**
     * Set only by loadFriend and read by updateFriendGroup.
     */
    private long friendUserId;
    private AliasGroupListener listener;

    public View.OnClickListener aliasClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onAliasChange();
            }
        }
    };

    public View.OnClickListener groupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onGroupChange();
            }
        }
    };

    public UserProfileSettingAliasGroupViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the stored friend id with the new tag id. On success only a message is shown;
     * groupName and friendExtra are left as they were.
     */
    public void updateFriendGroup(long tagId) {
        ApiFriendGroupUpdateRequest request = ApiFriendGroupUpdateRequest.ApiFriendGroupUpdateRequestBuilder.anApiFriendGroupUpdateRequest()
                .withFriendUserId(friendUserId)
                .withFriendTagId(tagId)
                .build();
        KitApiClient.updateFriendToGroup(request, new Observer<FriendExtra>() {
            @Override
            public void onNext(FriendExtra friendExtra) {
                showSuccess("修改成功");
            }

            @Override
            public void onError(Throwable t) {
                // Errors other than ApiException show no message.
                if (t instanceof ApiException) {
                    showError(((ApiException) t).getDisplayMessage());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    public void loadFriend(long friendUserId) {
        this.friendUserId = friendUserId;
        // Reads the friend on the IO scheduler and applies it on the main thread, where the bound
        // fields are updated.
        UserDaoImpl.getFriendRx(friendUserId)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendExtra>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FriendExtra friendExtra) {
                        // friendExtra is set before the group is resolved, so the bound friend
                        // updates even when the group lookup below finds nothing.
                        UserProfileSettingAliasGroupViewModel.this.friendExtra.set(friendExtra);
                        // Tag 0 is not looked up in the group table and shows the fixed default
                        // name. This matches the front entry with nid 0 in the group picker.
                        if (friendExtra.getFriendTagId() == 0) {
                            groupName.set("我的好友");
                        } else {
                            // This is a synchronous lookup on the main thread, because observeOn
                            // has already switched threads.
                            FriendGroupEntity group = UserDaoImpl.getFriendGroup(friendExtra.getFriendTagId());
                            // An unknown tag leaves groupName at its previous value, which is null
                            // on the first load.
                            if (group == null) {
                                return;
                            }
                            groupName.set(group.getName());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setListener(AliasGroupListener listener) {
        this.listener = listener;
    }

}
