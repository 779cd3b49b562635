package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import message.item.ImageItemViewModel;

public abstract class MessageMassAdapterItemNoticeBinding extends ViewDataBinding {
    public final android.widget.TextView textView;
    public ImageItemViewModel viewModel;
    public MessageMassAdapterItemNoticeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
