/*
 * Row model for choosing one group member. The member is set after construction, and a tap hands
 * the member it holds at that moment to the owning view model's notifyItemClick.
 */
package app.group.action;

import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.group.vm.GroupAitMemberChooseViewModel;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import app.ui.base.viewmodel.ViewModelHolder;

public class AitMemberChooseItem extends ViewModelHolder<GroupAitMemberChooseViewModel> {
    public ObservableField<GroupMemberExtra> member = new ObservableField<>();

    public AitMemberChooseItem(GroupAitMemberChooseViewModel viewModel) {
        super(viewModel);
    }
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The member is read at tap time; if none was ever set, get returns null and that null
            // is passed on.
            viewModel.notifyItemClick(member.get());
        }
    };
}
