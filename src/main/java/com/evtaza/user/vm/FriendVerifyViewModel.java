/*
 * Backs a form that edits an existing friend's alias and group. loadUser reads the friend and its
 * current group from the local DAO, and loadGroup swaps in a newly chosen group. The save button
 * sends userId, groupId and alias to KitApiClient and closes the screen only when the server
 * answers true. Alias and group picking are handed to an optional VerifyActionListener, and
 * setAlias lets that side write the new alias back.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FriendVerifyViewModel extends BaseViewModel {
    /**
     * Shown until a group lookup finds a name.
     */
    public ObservableField<String> groupName = new ObservableField<>("我的好友");
    public ObservableField<String> alias = new ObservableField<>("");
    public ObservableField<FriendExtra> user = new ObservableField<>();
    public long userId;
    /**
     * Stays 0 until loadUser or loadGroup sets it, and is sent as is on save.
     */
    public long groupId = 0;

    public FriendVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadUser(long userId) {
        this.userId = userId;
        FriendExtra friend = UserDaoImpl.getUser(userId);
        user.set(friend);
        if (friend != null) {
            // groupId takes the friend's tag even when no local group matches it; in that case
            // groupName keeps its earlier text.
            groupId = friend.getFriendTagId();
            final FriendGroupEntity group = UserDaoImpl.getFriendGroup(friend.getFriendTagId());
            if (group != null) {
                groupName.set(group.getName());
            }
        }

    }

    public void loadGroup(long groupId) {
        // The id is kept even if the lookup fails, so save still sends it.
        this.groupId = groupId;
        FriendGroupEntity group = UserDaoImpl.getFriendGroup(groupId);
        if (group != null) {
            groupName.set(group.getName());
        }
    }

    public View.OnClickListener onSaveClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KitApiClient.updateUserAliasAndGroup(userId, groupId, alias.get(), new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(@NonNull Boolean aBoolean) {
                    // A false result leaves the screen open and shows no message.
                    if (aBoolean) {
                        showMessage("修改成功");
                        finish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Every error, whether an API error or not, shows the same fixed text.
                    showError("修改失败");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    };

    public void setAlias(String text) {
        alias.set(text);
    }

    public void setActionListener(VerifyActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public View.OnClickListener onAliasClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                actionListener.onAliasChange();
            }
        }
    };
    public View.OnClickListener onGroupClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                actionListener.onGroupChange();
            }
        }
    };
    public VerifyActionListener actionListener;

    public interface VerifyActionListener {
        void onGroupChange();

        void onAliasChange();
    }
}
