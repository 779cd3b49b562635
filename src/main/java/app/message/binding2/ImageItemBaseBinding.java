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

public abstract class ImageItemBaseBinding extends ViewDataBinding {


    @NonNull
    public final ImageView iconView;
    /**
     * Marked nullable, so a layout may lack this view and the value passed in can be null.
     */
    @Nullable
    public final ImageView avatarView;
    public final TextView titleView;

    @NonNull
    public final FrameLayout actionLayout;
    /**
     * Set by subclasses and read during binding; it can be null.
     */
    @Nullable
    public MessageItemViewModel item;
    public ImageItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ImageView avatarView, TextView titleView, FrameLayout actionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;

        this.avatarView = avatarView;
        this.titleView = titleView;
        this.actionLayout = actionLayout;
    }
}
