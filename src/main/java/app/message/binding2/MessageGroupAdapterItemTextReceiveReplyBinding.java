package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemTextReceiveReplyBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;

    public final TextView titleText;

    public final LinearLayout container;

    public final TextView subtitleText;

    public MessageItemViewModel item;

    public MessageGroupAdapterItemTextReceiveReplyBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , TextView titleText
            , LinearLayout container
            , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }
}
