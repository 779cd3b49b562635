/*
 * Abstract binding holding one TextView and a MessageItemViewModel; it stores the view given at
 * construction and leaves all value binding to subclasses.
 */
package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemWithdrawBinding extends ViewDataBinding {

    public MessageItemViewModel viewModel;

    // views
    public final TextView textView;

    public MessageGroupAdapterItemWithdrawBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
