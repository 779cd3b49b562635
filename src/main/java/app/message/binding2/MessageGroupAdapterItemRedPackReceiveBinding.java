package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemRedPackReceiveBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView detailText;
    public final android.widget.TextView label;
    public final android.widget.FrameLayout frame;
    public MessageItemViewModel viewModel;
    public MessageGroupAdapterItemRedPackReceiveBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView label
        , android.widget.FrameLayout frame
        , android.widget.TextView detailText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.label = label;
        this.frame = frame;
        this.detailText = detailText;
    }
}
