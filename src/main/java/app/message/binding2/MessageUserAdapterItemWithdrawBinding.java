/*
 * Abstract base for a tip row with one label view, keeping the UserMessageItemViewModel whose values
 * a subclass writes into that label.
 */
package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final TextView sessionTimeView;

  public UserMessageItemViewModel mItem;

  public MessageUserAdapterItemWithdrawBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.sessionTimeView = label;
  }
}
