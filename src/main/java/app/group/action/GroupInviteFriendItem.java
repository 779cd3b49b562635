/*
 * Row model for a friend in an invite list. It tracks whether the row is checked and whether it
 * can be toggled, and each tap flips the check and asks the view model to recompute the selection.
 */
package app.group.action;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evtaza.group.vm.GroupInviteFriendViewModel;
import com.selmetix.imlib.db.inner.FriendExtraInGroup;

import app.ui.base.viewmodel.ViewModelHolder;

public class GroupInviteFriendItem extends ViewModelHolder<GroupInviteFriendViewModel> {

    public ObservableField<FriendExtraInGroup> friend = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(true);

    public GroupInviteFriendItem(GroupInviteFriendViewModel inviteFriendViewModel, FriendExtraInGroup friendExtraInGroup) {
        super(inviteFriendViewModel);
        friend.set(friendExtraInGroup);
        // A nonzero group role makes the row start both checked and disabled, so that friend
        // counts as already selected.
        if (friendExtraInGroup.getGroupRole() != 0) {//已经群里，禁用
            enabled.set(false);
            checked.set(true);
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checked.set(!checked.get());
            // This runs after the flip so the view model reads the new checked value.
            viewModel.updateSelection();
        }
    };
}
