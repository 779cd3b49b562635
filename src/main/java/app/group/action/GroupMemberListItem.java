/*
 * List row for a group member that also supplies its sticky section title. Members whose role is
 * below the ordinary member value share one owner and admin heading; everyone else is grouped by
 * the first letter of their latin name. Each heading shows that section's size from the view
 * model. A tap opens the user's profile route, and a long press goes to the view model.
 */
package app.group.action;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.group.vm.GroupMemberListViewModel;
import com.selmetix.imlib.db.inner.GroupMemberExtra;
import com.selmetix.imlib.protocol.value.GroupRole;

import app.ui.base.viewmodel.ViewModelHost;

public class GroupMemberListItem extends ViewModelHost<GroupMemberListViewModel> {

    public ObservableField<GroupMemberExtra> member = new ObservableField<>();
    public ObservableInt role = new ObservableInt();

    public GroupMemberListItem(GroupMemberListViewModel memberListViewModel, GroupMemberExtra extra) {
        super(memberListViewModel);
        member.set(extra);
        // role holds the section position the view model computes for this member at construction.
        role.set(memberListViewModel.getSectionPosition(extra));
    }

    @Override
    public String getSectionKey() {
        if (member.get().getGroupRole() < GroupRole.Member.getRole()) {
            return "群主、管理员("+viewModel.getSectionSize("manager")+")";
        } else {
            // Example: latin "wang" gives key "W" and the title "W(n)", where n is the count the
            // view model reports for "W".
            String ret = member.get().getLatin().toUpperCase().substring(0, 1);
            return ret + "(" + viewModel.getSectionSize(ret) +")";
        }
    }


    public View.OnClickListener profileClickListener = v -> ARouter.getInstance().build("/v9/user/profile").withLong("uid", member.get().getUid()).navigation();
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            viewModel.onMemberLongClick(member.get());
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    };

}
