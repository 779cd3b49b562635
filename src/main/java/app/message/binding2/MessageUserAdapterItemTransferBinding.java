/*
 * Declares the data binding base for an avatar card layout, keeping its avatar image, name text,
 * CardView and badge text as final fields, plus a UserMessageItemViewModel item that subclasses bind
 * from.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemTransferBinding extends ViewDataBinding {
    public final ImageView headImageView;
    public final TextView sessionTimeView;
    public final CardView cardView;
    public final TextView amountView;
    /**
     * Unlike the view fields, item is mutable and can be replaced on each bind.
     */
    public UserMessageItemViewModel viewModel;

    public MessageUserAdapterItemTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView, TextView nameText, CardView cardView, ImageView badgeView,
            TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImageView = avatarView;
        this.sessionTimeView = nameText;
        this.cardView = cardView;
        this.amountView = badgeText;
    }
}
