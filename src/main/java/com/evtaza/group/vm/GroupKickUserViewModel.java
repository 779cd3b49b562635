/*
 * Removes selected members from a group. setGroupId loads the listed members from the local store
 * into the bound members list and keeps the first load in allMembers, which both filtering and
 * selection read. updateKickEnabled turns the remove action on whenever anything is checked. A
 * click asks for confirmation through a dialog, and only on OK does removeMembers send the
 * selected ids to the server. The screen closes on success.
 */
package com.evtaza.group.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.evtaza.group.R;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.request.ApiKickMemberRequest;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.imlib.db.dao.impl.GroupDaoImpl;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.ui.dialog.CommDialog;
import group.binding.BR;
import app.group.action.GroupKickUserItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupKickUserViewModel extends BaseViewModel {
    public ObservableList<GroupKickUserItem> members = new ObservableArrayList<>();
    public ItemBinding<GroupKickUserItem> itemBinding = ItemBinding.of(BR.kickMemberItem, R.layout.kit_adapter_item_group_kick_member);
    public ObservableBoolean canKick = new ObservableBoolean(false);
    /**
     * Unfiltered source of rows, filled from a load only while it is empty.
     */
    public List<GroupKickUserItem> allMembers = new ArrayList<>();
    public long groupId;

    public GroupKickUserViewModel(@NonNull Application application) {
        super(application);
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
        loadMembers();
    }

    public View.OnClickListener kickClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showKickConfirm();
        }
    };

    public void filterMembers(String key) {
        if (TextUtils.isEmpty(key)) {
            members.clear();
            members.addAll(allMembers);
        } else {
            members.clear();
            for (GroupKickUserItem item : allMembers) {
                GroupMemberExtra member = item.member.get();
                if (member == null) continue;
                // Name and latin text match without regard to case, but alias text must match with
                // the same case as typed.
                if (member.getName().toLowerCase().contains(key.toLowerCase()) ||
                        member.getLatin().toLowerCase().contains(key.toLowerCase()) ||
                        member.getAliasDesc().contains(key)) {
                    members.add(item);
                }
            }
        }
    }

    public List<Long> getSelectedUserIds() {
        List<Long> selected = new ArrayList<>();
        // Iterates allMembers, so checked members hidden by the filter are still selected; rows
        // without a member are skipped.
        for (GroupKickUserItem item : allMembers) {
            GroupMemberExtra member = item.member.get();
            if (member == null) continue;
            if (item.checked.get()) selected.add(member.getUid());
        }
        return selected;
    }

    public final void loadMembers() {
        GroupExtra group = GroupDaoImpl.getGroupEntity(groupId);
        List<GroupMemberExtra> tmp = new ArrayList<>();
        // Without a known own role every member is listed, otherwise only those below it
        if (group == null) {
            tmp.addAll(GroupMemberDaoImpl.getGroupMemberExtras(groupId));
        } else {
            tmp.addAll(GroupMemberDaoImpl.getGroupMemberExtraBelow(groupId, group.getRole()));
        }
        // Rows are appended to members without clearing it first, so each further call adds more
        // rows.
        for (GroupMemberExtra member : tmp) {
            GroupKickUserItem item = new GroupKickUserItem(this, member);
            members.add(item);
        }

        if (allMembers.isEmpty()) {
            allMembers.addAll(members);
        }
    }

    public final void showKickConfirm() {
        final List<Long> selected = getSelectedUserIds();
        // With nothing checked, no dialog is shown.
        if (selected.isEmpty()) return;
        // The prompt inserts the count through %d, so 3 selected members put 3 into the question.
        showConfirmDialog("移除成员", String.format("您确定要将%d个人移除群聊吗?", selected.size()), "确定", true, new CommDialog.Callback() {
            @Override
            public void onOk() {
                // The list captured before the dialog opened is the one sent, so checks changed
                // while the dialog is open do not alter it.
                removeMembers(selected);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void updateKickEnabled() {
        final List<Long> selected = getSelectedUserIds();
        canKick.set(!selected.isEmpty());
    }

    public final void removeMembers(List<Long> selected) {
        ApiKickMemberRequest kickMemberRequest = ApiKickMemberRequest.ApiKickMemberRequestBuilder.anApiKickMemberRequest()
                .withGroupId(groupId)
                .withRemoteIds(selected)
                .build();
        // The subscription is not added to the disposables, and no loading indicator is shown.
        KitApiClient.kickMemberFromGroup(kickMemberRequest, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                showSuccess("移除成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Server errors show their display message; any other error only prints its stack
                // trace, with nothing shown on screen.
                if(e instanceof ApiException){
                    showError(((ApiException) e).getDisplayMessage());
                    return;
                }
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
