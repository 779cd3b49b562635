/*
 * Dialog callback that, when the user confirms, withdraws the given message item through the
 * activity's view model; cancelling does nothing.
 */
package app.message.ui;

import message.item.UserMessageItemViewModel;
import app.ui.dialog.CommDialog;
import com.evtaza.message.ui.KitUserMessageActivity;
import com.evtaza.message.vm.UserMessageViewModel;

public class FriendBlockCallback implements CommDialog.Callback {

    public final KitUserMessageActivity activity;
    public final UserMessageItemViewModel target;

    public FriendBlockCallback(KitUserMessageActivity activity, UserMessageItemViewModel target) {
        this.activity = activity;
        this.target = target;
    }

    /**
     * The view model from getViewModelForSpareTwo is cast to UserMessageViewModel, so that getter
     * must return that type or the cast throws.
     */
    @Override
    public void onOk() {
        ((UserMessageViewModel) KitUserMessageActivity.getViewModelForSpareTwo(activity)).withdrawMessage(target);
    }

    @Override
    public void onCancel() {

    }
}
