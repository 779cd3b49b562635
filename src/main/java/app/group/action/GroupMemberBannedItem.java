/*
 * Row model for a banned group member. The member is assigned after construction, and a tap asks
 * the list view model to unban this row.
 */
package app.group.action;

import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.group.vm.GroupMemberBannedListViewModel;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import app.ui.base.viewmodel.ViewModelHolder;

public class GroupMemberBannedItem extends ViewModelHolder<GroupMemberBannedListViewModel> {

    public ObservableField<GroupMemberExtra> member = new ObservableField<>();
    public GroupMemberBannedItem(GroupMemberBannedListViewModel memberListViewModel) {
        super(memberListViewModel);
    }


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The item itself is passed, not just the member, so the view model gets the whole
            // row.
            viewModel.unbanMember(GroupMemberBannedItem.this);
        }
    };

}
