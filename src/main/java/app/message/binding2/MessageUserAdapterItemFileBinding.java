/*
 * Declares the data binding base for a layout made of a root LinearLayout, an icon, a title and a
 * FrameLayout container, with a UserMessageItemViewModel item for subclasses to bind.
 */
package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemFileBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView headImageView;
    public final TextView sessionTimeView;
    public final FrameLayout contentFrame;
    public UserMessageItemViewModel viewModel;

    /**
     * The four views are passed in once a subclass has located them in the layout, and they stay
     * fixed for the binding's life.
     */
    public MessageUserAdapterItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, ImageView iconView, TextView titleText,
            FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = rootLayout;
        this.headImageView = iconView;
        this.sessionTimeView = titleText;
        this.contentFrame = containerLayout;
    }
}
