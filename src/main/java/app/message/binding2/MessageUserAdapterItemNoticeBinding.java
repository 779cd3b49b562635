/*
 * Abstract base for a text chat row with a single label, holding the UserMessageItemViewModel that a
 * subclass binds into it.
 */
package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView sessionTimeView;


    public UserMessageItemViewModel mItem;

  public MessageUserAdapterItemNoticeBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView label) {
    super(bindingComponent, root, localFieldCount);this.sessionTimeView = label;

  }
}
