package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class SingleTextBindingBase extends ViewDataBinding {

    // views
    public final TextView textView;

    public MessageItemViewModel item;

    public SingleTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
