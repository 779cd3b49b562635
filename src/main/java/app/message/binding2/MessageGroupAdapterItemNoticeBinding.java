/*
 * Abstract binding holding a single name TextView and the MessageItemViewModel that a subclass
 * binds into it.
 */
package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemNoticeBinding extends ViewDataBinding {
    public final TextView nameView;
    public MessageItemViewModel memberModel;

    /**
     * Forwards the slot count to ViewDataBinding and keeps the name view.
     */
    public MessageGroupAdapterItemNoticeBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView) {
        super(bindingComponent, root, localFieldCount);

        this.nameView = nameView;
    }

}
