package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemRedPackGetOutTimeBinding extends ViewDataBinding {

    // views
    public final TextView contentText;
    // variables
    public MessageItemViewModel viewModel;

    public MessageGroupAdapterItemRedPackGetOutTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

}
