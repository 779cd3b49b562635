/*
 * Lists a group's banned members and lifts a ban on request. loadBannedMembers wraps each banned
 * member from the local database in an item that holds a reference to this view model. unbanMember
 * sends an unforbid request for one item and removes that item from the bound list only when the
 * server reports success.
 */
package com.evtaza.group.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaza.group.R;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiForbidSpeakRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import group.binding.BR;
import app.group.action.GroupMemberBannedItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GroupMemberBannedListViewModel extends BaseViewModel {

    public long groupId;

    public ObservableList<GroupMemberBannedItem> members = new ObservableArrayList<>();

    /**
     * Binds each item to the layout's "item" variable, so the list view redraws when members
     * changes.
     */
    public ItemBinding<GroupMemberBannedItem> itemBinding = ItemBinding.of(BR.item, R.layout.kit_adapter_item_group_member_banned);

    public GroupMemberBannedListViewModel(Application application) {
        super(application);
    }

    public void loadBannedMembers(long groupId) {
        this.groupId = groupId;
        // Synchronous database read on the caller's thread. members is not cleared first, so each
        // call appends the results again.
        List<GroupMemberExtra> bannedExtra = GroupMemberDaoImpl.getGroupMemberBannedExtra(groupId);
        for (GroupMemberExtra extra : bannedExtra) {
            GroupMemberBannedItem item = new GroupMemberBannedItem(this);
            item.member.set(extra);
            members.add(item);
        }
    }

    public void unbanMember(GroupMemberBannedItem item) {
        // Lifting a ban is sent as forbid false with a forbid time of 0.
        ApiForbidSpeakRequest request = ApiForbidSpeakRequest.ApiForbidSpeakRequestBuilder.anApiForbidSpeakRequest()
                .withGroupId(groupId)
                .withRemoteId(item.member.get().getUid())
                .withForbid(false)
                .withForbidTime(0L)
                .build();

        KitApiClient.setupGroupMemberForbid(request, new Observer<String>() {
            @Override
            public void onNext(String s) {
                showSuccessMessage("操作成功");
                // Removal happens only after success, so on failure the row stays visible.
                members.remove(item);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showErrorMessage(((ApiException) e).getDisplayMessage());
                } else {
                    // Errors other than ApiException are only printed to the stack trace; the user
                    // sees no message for them.
                    e.printStackTrace();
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
}
