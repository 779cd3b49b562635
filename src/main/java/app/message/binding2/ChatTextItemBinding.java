package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class ChatTextItemBinding extends ViewDataBinding {

    // views
    public final TextView contentText;
    // variables
    public MessageItemViewModel viewModel;

    public ChatTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

}
