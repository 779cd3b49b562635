/*
 * Dialog callback that, when the user confirms, deletes the given message item through the
 * activity's view model; cancelling does nothing.
 */
package app.message.ui;

import message.item.UserMessageItemViewModel;
import app.ui.dialog.CommDialog;
import com.evtaza.message.ui.KitUserMessageActivity;
import com.evtaza.message.vm.UserMessageViewModel;

public class FriendRemoveCallback implements CommDialog.Callback {

    public final KitUserMessageActivity activity;
    public final UserMessageItemViewModel target;

    public FriendRemoveCallback(KitUserMessageActivity activity, UserMessageItemViewModel target) {
        this.activity = activity;
        this.target = target;
    }

    /**
     * The view model from getViewModelForSpareOne is cast to UserMessageViewModel, so that getter
     * must return that type or the cast throws.
     */
    @Override
    public void onOk() {
        ((UserMessageViewModel) KitUserMessageActivity.getViewModelForSpareOne(activity)).deleteMessage(target);
    }

    @Override
    public void onCancel() {

    }
}
