/*
 * Builds the list of group members that can be mentioned, using the member rows that
 * getGroupMemberExtraNotContains returns for the group and the current uid. setGroupId stores the
 * id and loads the rows. allMembers keeps the first loaded list as the source that filterMembers
 * rebuilds the bound memberItems from for each search key. Rows call notifyItemClick, which
 * forwards the chosen member to the optional itemClickListener.
 */
package com.evtaza.group.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaza.group.R;
import com.selmetix.imlib.db.dao.impl.GroupMemberDaoImpl;
import com.selmetix.imlib.db.entity.GroupMemberEntity;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.value.GroupRole;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import app.session.AccountStore;
import group.binding.BR;
import app.group.action.AitMemberChooseItem;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupAitMemberChooseViewModel extends BaseViewModel {

    public ObservableList<AitMemberChooseItem> memberItems = new ObservableArrayList<>();
    public ItemBinding<AitMemberChooseItem> itemBinding = ItemBinding.of(BR.aitMemberItem, R.layout.kit_adapter_item_group_member_ait);
    /**
     * Unfiltered source for filterMembers; this class adds to it only while it is empty.
     */
    public List<AitMemberChooseItem> allMembers = new ArrayList<>();
    public long groupId;

    public interface OnItemClickListener {
        void onItemClick(GroupMemberExtra member);
    }

    public OnItemClickListener itemClickListener;

    public GroupAitMemberChooseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
        loadMembers();
    }

    public void filterMembers(String key) {
        // A null or empty key restores every row from allMembers.
        if (TextUtils.isEmpty(key)) {
            memberItems.clear();
            memberItems.addAll(allMembers);
        } else {
            memberItems.clear();
            for (AitMemberChooseItem item : allMembers) {
                GroupMemberExtra member = item.member.get();
                if (member == null) continue;
                // Names match without regard to case, but the alias text must contain the key
                // exactly as typed: key "Li" matches the name "lily", yet matches an alias only if
                // that alias contains "Li".
                if (member.getName().toLowerCase().contains(key.toLowerCase()) || member.getAliasDesc().contains(key)) {
                    memberItems.add(item);
                }
            }
        }
    }

    public final void loadMembers() {
        List<GroupMemberExtra> members = GroupMemberDaoImpl.getGroupMemberExtraNotContains(groupId, AccountStore.getCurrentUid());
        // If no row is found here, the mention-all entry is skipped; otherwise it is added only
        // for a role value lower than the Member role's value.
        GroupMemberEntity owner = GroupMemberDaoImpl.getGroupMemberExtraOurself(groupId);
        if (owner != null) {
            // Roles above an ordinary member get an entry that mentions everyone
            if (owner.getGroupRole() < GroupRole.Member.getRole()) {
                GroupMemberExtra allMember = new GroupMemberExtra();
                allMember.setName("所有人");
                // The synthetic entry is identified by uid -1 and the avatar value aitAll, and it
                // is added before any stored member.
                allMember.setUid(-1L);
                allMember.setAvatar("aitAll");
                AitMemberChooseItem item = new AitMemberChooseItem(this);
                item.member.set(allMember);
                memberItems.add(item);
            }
        }

        // Rows are appended without clearing memberItems first, so each call adds to what is
        // already listed.
        for (GroupMemberExtra member : members) {
            final AitMemberChooseItem item = new AitMemberChooseItem(this);
            item.member.set(member);
            memberItems.add(item);
        }
        // The snapshot is taken only while allMembers is empty, so it includes the mention-all
        // entry whenever that entry was added.
        if (allMembers.isEmpty()) {
            allMembers.addAll(memberItems);
        }
    }

    public void notifyItemClick(GroupMemberExtra member) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(member);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
