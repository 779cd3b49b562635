/*
 * Keeps the contact list as sorted section items with one footer item at the end. The constructor
 * first fills the list from the local DAO, then asks the server for the full friend list and
 * replaces the items when it arrives. Adding, removing and replacing a single friend keep the list
 * unique by uid. rebuildList re-sorts, re-appends the footer and tells the optional
 * RefreshListener to redraw.
 */
package com.evtaza.user.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaza.user.R;
import com.selmetix.imlib.api.KitContactsApiClient;
import com.selmetix.imlib.api.request.ApiFriendsRequest;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import kit.user.databinding.BR;

import user.friend.viewmodel.FriendSectionItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendsViewModel extends BaseViewModel {
    public ObservableList<FriendSectionItemViewModel> items = new ObservableArrayList<>();
    /**
     * Footer item with a null friend; the binding gives it the count layout, and rebuildList keeps
     * one copy of it at the end.
     */
    public FriendSectionItemViewModel footerItem = new FriendSectionItemViewModel(this, null);
    /**
     * Picks a layout per item: an item with a friend gets the contact row, and the null-friend
     * footer gets adapter_item_contacts_num.
     */
    public final OnItemBind<FriendSectionItemViewModel> itemBinding = (itemBinding, position, item) -> {
        if (item.friend.get() != null) {
            itemBinding.set(BR.contactItemViewModel, R.layout.adapter_item_contacts);
        } else {
            itemBinding.set(BR.contactItemViewModel, R.layout.adapter_item_contacts_num);
        }
    };
    public RefreshListener refreshListener;

    public FriendsViewModel(@NonNull Application application) {
        super(application);
        loadFriends();
        fetchFriends();
    }

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Linear scan that skips the footer; addFriend uses it to avoid adding the same uid twice.
     */
    public final boolean containsFriend(long uid) {
        for (FriendSectionItemViewModel item : this.items) {
            final FriendExtra friendExtra = item.friend.get();
            if (friendExtra != null && uid == friendExtra.getUid()) {
                return true;
            }
        }
        return false;
    }

    public FriendSectionItemViewModel findItem(long uid) {
        for (FriendSectionItemViewModel item : this.items) {
            final FriendExtra friendExtra = item.friend.get();
            if (friendExtra != null && friendExtra.getUid() == uid) {
                return item;
            }
        }
        return null;
    }

    public void addFriend(long uid) {
        if (containsFriend(uid)) {
            return;
        }
        // The friend has to exist in the local DAO, otherwise nothing is added.
        final FriendExtra friend = UserDaoImpl.getFriend(uid);
        if (friend == null) {
            return;
        }
        FriendSectionItemViewModel itemViewModel = new FriendSectionItemViewModel(this, friend);
        items.add(itemViewModel);
        rebuildList();
    }

    public final void loadFriends() {
        final List<FriendExtra> friends = UserDaoImpl.getFriends();
        items.clear();
        for (FriendExtra friend : friends) {
            final FriendSectionItemViewModel itemViewModel = new FriendSectionItemViewModel(this, friend);
            items.add(itemViewModel);
        }
        rebuildList();
    }

    public void fetchFriends() {
        final List<ApiFriendsRequest.FriendVersionListBean> versionListBeans = new ArrayList<>();
        // Sends a single version entry of (0, 0), and the reply replaces every item.
        versionListBeans.add(new ApiFriendsRequest.FriendVersionListBean(0, 0));
        KitContactsApiClient.getFriends(ApiFriendsRequest.ApiFriendsRequestBuilder.anApiFriendsRequest()
                .withFriendVersionList(versionListBeans)
                .build(), new Observer<List<FriendExtra>>() {

            @Override
            public void onNext(@NonNull List<FriendExtra> friendExtras) {
                // Clearing also drops the footer; refreshList puts it back after sorting.
                items.clear();
                for (FriendExtra friend : friendExtras) {
                    final FriendSectionItemViewModel itemViewModel = new FriendSectionItemViewModel(FriendsViewModel.this, friend);
                    items.add(itemViewModel);
                }
                refreshList(FriendsViewModel.this);
            }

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
        });
    }

    /**
     * Returns the index of the first item whose section key equals name, or -1 when the list or
     * name is empty or nothing matches.
     */
    public int indexOfName(String name) {
        if (items == null || items.isEmpty()) return -1;
        if (TextUtils.isEmpty(name)) return -1;
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).getSectionKey())) {
                return i;
            }
        }
        return -1;
    }


    public void removeFriend(long uid) {
        final FriendSectionItemViewModel itemViewModel = findItem(uid);
        if (itemViewModel == null) return;
        // Does not call rebuildList; the order is unchanged and only the listener is told.
        items.remove(itemViewModel);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }


    public final void rebuildList() {
        // The footer is taken out before sorting and appended afterwards, so it always ends up
        // last.
        if (items.contains(footerItem)) {
            items.remove(footerItem);
        }
        Collections.sort(items);
        items.add(footerItem);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public static void refreshList(FriendsViewModel viewModel) {
        viewModel.rebuildList();
    }

    /**
     * Remove then add reloads one friend from the DAO and re-sorts; if the DAO no longer has that
     * friend, the friend just ends up removed.
     */
    public void replaceFriend(long uid) {
        removeFriend(uid);
        addFriend(uid);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
