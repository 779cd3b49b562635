/*
 * Abstract binding for a status row with left and right icons, title and subtitle texts, and a
 * MessageItemViewModel. The constructor only stores the views it is given and forwards the
 * observable local field count to ViewDataBinding. All value binding is left to subclasses.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemImageReceiveBinding extends ViewDataBinding {

    public MessageItemViewModel viewModel;

    // views
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    public MessageGroupAdapterItemImageReceiveBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView leftIcon
            , ImageView rightIcon
            , TextView titleText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
