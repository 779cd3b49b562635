/*
 * Abstract binding for a card row with an image, a text and the enclosing CardView, plus the
 * UserMessageItemViewModel to show. The constructor stores the three views as given. Subclasses set
 * item and apply it to the views.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemCardBinding extends ViewDataBinding {

    public UserMessageItemViewModel item;

    // views
    public final ImageView imageView;
    public final TextView textView;
    public final CardView cardView;

    public MessageUserAdapterItemCardBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView textView
            , CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = cardView;
    }
}
