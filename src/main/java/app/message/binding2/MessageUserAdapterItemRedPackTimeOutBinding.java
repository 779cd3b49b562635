package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel2;

public abstract class MessageUserAdapterItemRedPackTimeOutBinding extends ViewDataBinding {

    // views
    public final TextView textView;

    public MessageItemViewModel2 item;

    public MessageUserAdapterItemRedPackTimeOutBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
