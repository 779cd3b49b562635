/*
 * Lists friends to invite into a group and sends the chosen ones to the server. The constructor
 * loads friend rows for the group from the local store. allFriends keeps that first list as the
 * source that filterFriends uses to rebuild the bound friends list for each search key.
 * updateSelection recomputes the selected count and whether inviting is enabled. inviteFriends
 * then sends the selected ids and closes the screen on success.
 */
package com.evtaza.group.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.evtaza.group.R;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiInviteFriendsRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.UserDaoImpl;
import com.selmetix.imlib.db.inner.FriendExtraInGroup;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import group.binding.BR;
import app.group.action.GroupInviteFriendItem;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteFriendViewModel extends BaseViewModel {

    public ObservableList<GroupInviteFriendItem> friends = new ObservableArrayList<>();
    public ItemBinding<GroupInviteFriendItem> itemBinding = ItemBinding.of(BR.inviteFriendItem, R.layout.kit_adapter_item_group_invite_friend);
    public ObservableBoolean canInvite = new ObservableBoolean(false);
    /**
     * Unfiltered source for both filtering and selection; it is filled only while empty.
     */
    public List<GroupInviteFriendItem> allFriends = new ArrayList<>();
    public ObservableInt selectedCount = new ObservableInt(0);
    public long groupId;

    public GroupInviteFriendViewModel(@NonNull Application application, long groupId) {
        super(application);
        this.groupId = groupId;
        loadFriends();
    }

    public View.OnClickListener inviteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            inviteFriends();
        }
    };


    public void filterFriends(String key) {
        if (TextUtils.isEmpty(key)) {
            friends.clear();
            friends.addAll(allFriends);
        } else {
            friends.clear();
            for (GroupInviteFriendItem item : allFriends) {
                FriendExtraInGroup friend = item.friend.get();
                if (friend == null) continue;
                // Name and latin text match without regard to case, but alias text must contain
                // the key with the same case, so key "Ch" matches the name "chen" but not the
                // alias "chen".
                if (friend.getName().toLowerCase().contains(key.toLowerCase()) ||
                        friend.getLatin().toLowerCase().contains(key.toLowerCase()) ||
                        friend.getAliasDesc().contains(key)) {
                    friends.add(item);
                }
            }
        }
    }

    public List<Long> getSelectedUserIds() {
        List<Long> selected = new ArrayList<>();
        // Selection is read from allFriends rather than the filtered list, so checked rows hidden
        // by the current filter are still counted.
        for (GroupInviteFriendItem item : allFriends) {
            // Only checked friends whose group role value is 0 are included; any other checked
            // friend is skipped.
            if (item.checked.get() && item.friend.get().getGroupRole() == 0) {
                selected.add(item.friend.get().getUid());
            }
        }
        return selected;
    }

    public final void loadFriends() {
        List<FriendExtraInGroup> tmp = UserDaoImpl.getFriendInGroup(groupId);
        // The visible list is cleared before rows are added, while allFriends keeps whatever the
        // first load produced.
        friends.clear();
        for (FriendExtraInGroup friend : tmp) {
            GroupInviteFriendItem item = new GroupInviteFriendItem(this, friend);
            friends.add(item);
        }

        if (allFriends.isEmpty()) {
            allFriends.addAll(friends);
        }
    }

    public final void inviteFriends() {
        final List<Long> selected = getSelectedUserIds();
        // Nothing is sent when no friend is selected.
        if (selected.isEmpty()) return;
        ApiInviteFriendsRequest apiInviteFriendsRequest = ApiInviteFriendsRequest.ApiInviteFriendsRequestBuilder.anApiInviteFriendsRequest()
                .withGroupId(groupId)
                .withRemoteIds(selected)
                .build();
        KitApiClient.inviteFriend2Group(apiInviteFriendsRequest, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showLoading();
            }

            @Override
            public void onComplete() {
                // The screen closes right after the success message, and loading is dismissed in
                // both outcomes.
                showSuccess("邀请成功");
                dismissLoading();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof ApiException){
                    showError(((ApiException) e).getDisplayMessage());
                } else {
                    showError("邀请失败");
                }
                dismissLoading();
            }
        });
    }

    public void updateSelection() {
        final List<Long> selected = getSelectedUserIds();
        // Example: 3 checked friends with role 0 give selectedCount 3 and enable inviting; 501 set
        // the count to 501 but disable it.
        selectedCount.set(selected.size());
        // Inviting is enabled for 1 to 500 selected friends
        canInvite.set(!selected.isEmpty() && selected.size() <= 500);
    }
}
