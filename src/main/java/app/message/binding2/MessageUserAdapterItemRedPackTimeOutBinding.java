package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemRedPackTimeOutBinding extends ViewDataBinding {

    // views
    public final TextView textView;

    public UserMessageItemViewModel item;

    public MessageUserAdapterItemRedPackTimeOutBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
