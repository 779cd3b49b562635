/*
 * Group member list with admin actions. initViewModel creates a StickyHeaderDecoration and passes
 * it into GroupMemberListViewModel, and initData adds that same decoration to the list, so the
 * view model and the list share one instance. The view model gets this activity as its listener. A
 * long press opens a GroupMemberBottomPop whose items depend on the viewer's role and the member's
 * role. The chosen item goes back to the view model, and a mute length picked in
 * onForbidSpeakTimeSelect is turned into an end time for forbidSpeak.
 */
package com.evtaza.group.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupMemberListViewModel;
import com.evtaza.group.widget.GroupMemberBottomPop;
import com.lxj.xpopup.XPopup;
import com.selmetix.imlib.db.inner.GroupExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.value.GroupRole;
import com.selmetix.kit.common.WindActivity;

import app.group.binding2.KitActivityGroupMembersListBindingImpl;
import app.group.decoration.StickyHeaderDecoration;
import app.ui.dialog.ListDialog;
import group.binding.BR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/v5/group/member/list")
public class GroupMemberListActivity extends WindActivity<KitActivityGroupMembersListBindingImpl, GroupMemberListViewModel>
        implements GroupMemberListViewModel.GroupMemberActionListener, GroupMemberBottomPop.OnItemSelectedListener {

    /** The end of a permanent mute, as the server and the banned list take it. */
    public static final long FOREVER = 32503651200000L;

    public long groupId;
    /**
     * This is the same instance the view model receives; initData adds it to the list, so it has
     * to be created in initViewModel first.
     */
    public StickyHeaderDecoration decoration;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.kit_activity_group_members_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        groupId = getIntent().getLongExtra("gid", 0);
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        binding.memberList.setLayoutManager(new LinearLayoutManager(this));
        binding.memberList.addItemDecoration(decoration);
        // Every edit passes the full search text to filterMembers.
        binding.searchInput.addTextChangedListener(new SearchWatcher(word -> viewModel.filterMembers(word)));
        viewModel.setListener(this);
    }

    @Override
    public GroupMemberListViewModel initViewModel() {
        decoration = new StickyHeaderDecoration(this, new ArrayList<>());
        // The factory runs only when the activity's ViewModelStore holds no
        // GroupMemberListViewModel yet; otherwise get returns the stored one.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new GroupMemberListViewModel(getApplication(), groupId, decoration);
            }
        }).get(GroupMemberListViewModel.class);
    }

    @Override
    public void onItemLongClick(GroupExtra group, GroupMemberExtra member) {
        // Roles are compared as numbers. The menu opens only when the viewer's role value is below
        // Member's and below the target's, so no menu appears for a target with an equal or lower
        // value. A null group shows nothing.
        if (group == null || group.getRole() >= GroupRole.Member.getRole() || group.getRole() >= member.getGroupRole()) {
            return;
        }
        List<GroupMemberBottomPop.GroupMemberBottomItemType> items = new ArrayList<>();
        // Only the owner gets an admin item: an Admin target gets CancelAdmin and any other target
        // gets SetAdmin. Example: an owner who long-presses an unmuted admin sees CancelAdmin,
        // ForbidSpeck, Kick in that order.
        if (group.getRole() == GroupRole.Owner.getRole()) {
            items.add(member.getGroupRole() == GroupRole.Admin.getRole()
                    ? GroupMemberBottomPop.GroupMemberBottomItemType.CancelAdmin
                    : GroupMemberBottomPop.GroupMemberBottomItemType.SetAdmin);
        }
        items.add(member.isForbidSpeak()
                ? GroupMemberBottomPop.GroupMemberBottomItemType.CancelForbidSpeck
                : GroupMemberBottomPop.GroupMemberBottomItemType.ForbidSpeck);
        items.add(GroupMemberBottomPop.GroupMemberBottomItemType.Kick);
        new XPopup.Builder(this).asCustom(new GroupMemberBottomPop(this, member, items, this)).show();
    }

    @Override
    public void onBottomItemSelected(GroupMemberBottomPop.GroupMemberBottomItemType type, GroupMemberExtra member) {
        viewModel.onBottomItemSelected(type, member);
    }

    @Override
    public void onForbidSpeakTimeSelect(final GroupMemberExtra member) {
        ListDialog.Builder builder = ListDialog.Builder.create();
        builder.setItems(Arrays.asList("1小时", "24小时", "永久"));
        ListDialog listDialog = builder.build();
        listDialog.setCallback(new ListDialog.ItemCallback() {
            @Override
            public void onItemSelected(int index) {
                // Mute ends are absolute times in milliseconds. With now = 1,000, the first choice
                // gives 1,000 + 3,600,000 = 3,601,000 and the second gives 1,000 + 86,400,000 =
                // 86,401,000; any other index uses FOREVER.
                long now = System.currentTimeMillis();
                if (index == 0) {
                    viewModel.forbidSpeak(member, true, now + 60 * 60 * 1000L);
                } else if (index == 1) {
                    viewModel.forbidSpeak(member, true, now + 24 * 60 * 60 * 1000L);
                } else {
                    viewModel.forbidSpeak(member, true, FOREVER);
                }
            }
        });
        listDialog.show(this);
    }
}
