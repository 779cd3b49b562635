/*
 * Abstract binding for a card row with an image, a title and a subtitle, plus the
 * UserMessageItemViewModel to show. The constructor stores the views as given and forwards the local
 * field count. Subclasses do the binding.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemTextReceiveBinding extends ViewDataBinding {

    public UserMessageItemViewModel item;

    // views
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    public MessageUserAdapterItemTextReceiveBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView titleText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
