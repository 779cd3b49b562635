/*
 * Abstract binding for a red packet card row, holding the card, icon and time views plus the
 * UserMessageItemViewModel that a subclass binds to them.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemCardReceiveBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView timeView;
    public UserMessageItemViewModel messageModel;

    /**
     * Forwards the observable slot count to ViewDataBinding and stores the three views as given.
     */
    public MessageUserAdapterItemCardReceiveBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView iconView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.timeView = timeView;
    }

}
