/*
 * Row model for a member in a kick list, holding the member and a checked flag. Each tap flips the
 * flag, then has the view model re-evaluate whether kicking is allowed.
 */
package app.group.action;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evtaza.group.vm.GroupKickUserViewModel;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import app.ui.base.viewmodel.ViewModelHolder;

public class GroupKickUserItem extends ViewModelHolder<GroupKickUserViewModel> {
    public ObservableField<GroupMemberExtra> member = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);

    public GroupKickUserItem(GroupKickUserViewModel kickUserViewModel, GroupMemberExtra extra) {
        super(kickUserViewModel);
        member.set(extra);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checked.set(!checked.get());
            // This is called after the toggle so updateKickEnabled sees the updated checked state.
            viewModel.updateKickEnabled();
        }
    };
}
