package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemErrorTypeBinding extends ViewDataBinding {

    // views
    public final TextView textView;

    public MessageItemViewModel item;

    public MessageGroupAdapterItemErrorTypeBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
