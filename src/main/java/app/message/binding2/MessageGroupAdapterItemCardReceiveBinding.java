package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageGroupAdapterItemCardReceiveBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView timeView;
    public message.item.MessageItemViewModel item;

    public MessageGroupAdapterItemCardReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView timeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.timeView = timeView;

    }
}
