/*
 * Wraps one group as a forward target; a tap passes the group held in groupExtra back to the
 * owning ForwardGroupMessageViewModel through notifyItemClick, which decides what to do with the
 * choice.
 */
package message.item;

import android.view.View;

import androidx.databinding.ObservableField;

import app.ui.base.viewmodel.ViewModelHolder;
import com.evtaza.message.vm.ForwardGroupMessageViewModel;
import com.selmetix.imlib.db.inner.GroupExtra;

/**
 * 转发消息
 */
public class ForwardItemViewModel extends ViewModelHolder<ForwardGroupMessageViewModel> {

    public ObservableField<GroupExtra> groupExtra = new ObservableField<>();
    public ForwardItemViewModel(ForwardGroupMessageViewModel viewModel,GroupExtra groupExtra) {
        super(viewModel);
        this.groupExtra.set(groupExtra);
    }

    /**
     * The group is read when the tap happens, not at construction, so a later groupExtra.set
     * changes which group is reported.
     */
    public View.OnClickListener forwardClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((ForwardGroupMessageViewModel) viewModel).notifyItemClick(groupExtra.get());
        }
    };

}
