/*
 * Row model for picking the member who will receive group ownership. The member is set after
 * construction, and a tap passes it to the view model's confirmTransfer.
 */
package app.group.action;

import android.view.View;

import androidx.databinding.ObservableField;

import com.evtaza.group.vm.GroupTranslateOwnerViewModel;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import app.ui.base.viewmodel.ViewModelHolder;

public class GroupTranslateOwnerItem extends ViewModelHolder<GroupTranslateOwnerViewModel> {
    public ObservableField<GroupMemberExtra> member = new ObservableField<>();

    public GroupTranslateOwnerItem(GroupTranslateOwnerViewModel viewModel) {
        super(viewModel);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This hands over the member currently set, or null if the row was never given one.
            viewModel.confirmTransfer(member.get());
        }
    };
}
