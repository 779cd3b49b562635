/*
 * Abstract binding base for member-style rows. It holds a click area, an avatar, a name and a
 * badge view, plus the MessageItemViewModel that subclasses bind from.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemFileReceiveBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout clickArea;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView badgeView;
    /**
     * Assigned by the subclass setItem and read in executeBindings; it can be null.
     */
    public MessageItemViewModel item;

    public MessageGroupAdapterItemFileReceiveBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout clickArea, ImageView avatarView, TextView nameView, TextView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.clickArea = clickArea;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.badgeView = badgeView;
    }
}
