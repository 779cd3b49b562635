/*
 * Row model for a member shown on a group profile. The member is passed in at construction, and a
 * tap opens that user's profile route with the member's uid as the "uid" extra.
 */
package app.group.action;

import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.group.vm.GroupProfileViewModel;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import app.ui.base.viewmodel.ViewModelHolder;

public class GroupProfileItem extends ViewModelHolder<GroupProfileViewModel> {

    public ObservableField<GroupMemberExtra> member = new ObservableField<>();

    public GroupProfileItem(GroupProfileViewModel profileViewModel, GroupMemberExtra member) {
        super(profileViewModel);
        this.member.set(member);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The member is read at tap time, so a later set on member changes which profile
            // opens.
            ARouter.getInstance().build("/v9/user/profile").withLong("uid", member.get().getUid()).navigation();
        }
    };
}
