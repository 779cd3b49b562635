package app.message.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.message.item.TextViewModel;

public abstract class ItemTextBindingBase extends ViewDataBinding {

    // views
    public final TextView textView;

    public TextViewModel item;

    public ItemTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
