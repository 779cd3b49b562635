package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemImageReceiveBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView sessionTimeText;
    public final android.widget.ImageView avatarView;
    public UserMessageItemViewModel viewModel;
    public MessageUserAdapterItemImageReceiveBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = leftIcon;
        this.avatarView = rightIcon;
        this.sessionTimeText = label;
    }
}
