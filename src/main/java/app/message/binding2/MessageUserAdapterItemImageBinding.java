/*
 * Abstract data-binding base for an image message row. It keeps three views (iconView, amountText
 * and container) that the subclass constructor passes in after mapping them from the layout. It
 * also holds the UserMessageItemViewModel that the subclass binds into them.
 */
package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemImageBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final TextView amountText;
    public final FrameLayout container;
    // variables
    public UserMessageItemViewModel viewModel;

    public MessageUserAdapterItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView amountText
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.amountText = amountText;
        this.container = container;
    }

}
