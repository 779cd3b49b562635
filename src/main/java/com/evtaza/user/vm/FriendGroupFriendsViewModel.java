/*
 * Loads one friend group for display. loadGroup first sets group, then subscribes to the friends
 * in that group and rebuilds members from each emitted list. Id 0 skips the database lookup, and
 * it and any id with no stored group both get an in-memory placeholder named 我的好友. Each friend row
 * gets a FriendItemViewModel that holds this view model, drawn with the row layout in itemBinding.
 */
package com.evtaza.user.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaza.user.R;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.session.AccountStore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kit.user.databinding.BR;

import user.friend.viewmodel.FriendItemViewModel;

import java.util.List;

/**
 * 分组好友: the friend group's name and the friends in it.
 */
public class FriendGroupFriendsViewModel extends BaseViewModel {
    public ObservableField<FriendGroupEntity> group = new ObservableField<>();
    public ObservableList<FriendItemViewModel> members = new ObservableArrayList<>();
    /**
     * Each row binds its FriendItemViewModel to the friendItemViewModel variable of
     * adapter_friend_group_friends_item.
     */
    public ItemBinding<FriendItemViewModel> itemBinding = ItemBinding.of(BR.friendItemViewModel, R.layout.adapter_friend_group_friends_item);

    public FriendGroupFriendsViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadGroup(long groupId) {
        // Id 0 never reaches the database; it falls through to the placeholder below.
        FriendGroupEntity entity = groupId == 0 ? null : UserDaoImpl.getFriendGroup(groupId);
        if (entity == null) {
            // The placeholder keeps the requested id as its nid, so for example an id of 0 gives a
            // group with nid 0 named 我的好友.
            entity = FriendGroupEntity.FriendGroupEntityBuilder.aFriendGroupEntity()
                    .withLoginId(AccountStore.getLoginId())
                    .withNid(groupId)
                    .withName("我的好友").build();
        }
        // The group is shown at once, since the friend query below runs asynchronously.
        group.set(entity);
        // The friend query uses the given groupId even when the placeholder stands in for the
        // group.
        UserDaoImpl.getFriendGroupFriendsFriendInGroupRx(groupId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FriendExtra>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull List<FriendExtra> friends) {
                        // Each emission replaces the whole list instead of appending, so a
                        // repeated emission does not double the rows.
                        members.clear();
                        for (FriendExtra friend : friends) {
                            members.add(new FriendItemViewModel(FriendGroupFriendsViewModel.this, friend));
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
}
