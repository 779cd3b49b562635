package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemVideoReceiveBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView sessionTimeText;
    public final android.widget.FrameLayout videoFrame;
    public UserMessageItemViewModel viewModel;
    public MessageUserAdapterItemVideoReceiveBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.FrameLayout frame
        , android.widget.TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = imageView;
        this.sessionTimeText = label;
        this.videoFrame = frame;
    }
}
