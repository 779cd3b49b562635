package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemAudioReceiveBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public MessageItemViewModel viewModel;
    public MessageGroupAdapterItemAudioReceiveBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout container
        , android.widget.ImageView iconView
        , android.widget.TextView title
        , android.widget.TextView subtitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = iconView;
        this.title = title;
        this.subtitle = subtitle;
    }
}
