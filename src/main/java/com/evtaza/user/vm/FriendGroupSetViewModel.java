/*
 * Lets the user pick one friend group. loadGroups records the current group id, then rebuilds
 * groupList from each emitted list of groups: a fixed 我的好友 entry with id and nid 0 first, then the
 * stored groups. Every row whose nid equals the selected id starts checked. selectGroup moves
 * selectedGroupId and rechecks every row against it. The button hands selectedGroupId to the
 * registered SelectListener.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaza.user.R;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.entity.FriendGroupEntity;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.session.AccountStore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kit.user.databinding.BR;

import user.friend.viewmodel.FriendGroupSetItemViewModel;

import java.util.List;

/**
 * 选择好友分组: the friend's groups with the current one checked; a tap checks another group, the button
 * hands the checked group back to the screen.
 */
public class FriendGroupSetViewModel extends BaseViewModel {
    public ObservableList<FriendGroupSetItemViewModel> groupList = new ObservableArrayList<>();
    public ItemBinding<FriendGroupSetItemViewModel> itemBinding = ItemBinding.of(BR.friendGroupSetItemViewModel, R.layout.adapter_friend_group_set_item);
    /**
     * nid of the checked group, where 0 is the 我的好友 entry.
     */
    public long selectedGroupId;
    public SelectListener listener;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Sends the id checked at the moment of the tap; with no listener the tap does
                // nothing.
                listener.onGroupSelected(selectedGroupId);
            }
        }
    };

    public FriendGroupSetViewModel(@NonNull Application application) {
        super(application);
    }

    public interface SelectListener {
        void onGroupSelected(long groupId);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public void loadGroups(long groupId) {
        // Set before the query, so the rows built in onNext compare against it.
        selectedGroupId = groupId;
        UserDaoImpl.getAllFriendGroupsRx()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FriendGroupEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull List<FriendGroupEntity> friendGroupEntities) {
                        // Each emission rebuilds the list from scratch.
                        groupList.clear();
                        // The default entry exists only in memory, always comes first, and is
                        // checked when the current id is 0.
                        groupList.add(new FriendGroupSetItemViewModel(FriendGroupSetViewModel.this, FriendGroupEntity.FriendGroupEntityBuilder.aFriendGroupEntity()
                                .withLoginId(AccountStore.getLoginId())
                                .withId(0)
                                .withNid(0)
                                .withName("我的好友").build(), selectedGroupId == 0));
                        for (FriendGroupEntity entity : friendGroupEntities) {
                            // Groups are matched by nid, the same field that selectGroup and the
                            // default entry use.
                            groupList.add(new FriendGroupSetItemViewModel(FriendGroupSetViewModel.this, entity, entity.getNid() == selectedGroupId));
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

    public void selectGroup(FriendGroupEntity group) {
        // Example: with rows of nid 0, 5 and 7 and 5 checked, selecting the group with nid 7 sets
        // 7 and leaves only the third row checked.
        selectedGroupId = group.getNid();
        for (FriendGroupSetItemViewModel item : groupList) {
            // Every row is rewritten, not just the old and new ones, so no stale check is left
            // behind.
            item.checked.set(item.group.get().getNid() == selectedGroupId);
        }
    }
}
