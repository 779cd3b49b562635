/*
 * Abstract binding base for image item rows. It holds an icon, an optional avatar, a title and an
 * action frame, plus the MessageItemViewModel they are bound from.
 */
package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemVideoBinding extends ViewDataBinding {


    @NonNull
    public final ImageView icon;
    /**
     * Marked nullable, so a layout may lack this view and the value passed in can be null.
     */
    @Nullable
    public final ImageView image;
    public final TextView sessionTimeText;

    @NonNull
    public final FrameLayout frame;
    /**
     * Set by subclasses and read during binding; it can be null.
     */
    @Nullable
    public MessageItemViewModel viewModel;
    public MessageGroupAdapterItemVideoBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ImageView avatarView, TextView titleView, FrameLayout actionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = iconView;

        this.image = avatarView;
        this.sessionTimeText = titleView;
        this.frame = actionLayout;
    }
}
