/*
 * Abstract binding base for message rows built on a FrameLayout action area, with an icon and a
 * title view, plus the UserMessageItemViewModel that subclasses bind from.
 */
package app.message.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemRedpackReceiveBinding extends ViewDataBinding {


    @NonNull
    public final ImageView avatar;
    public final TextView sessionTimeText;

    @NonNull
    public final FrameLayout frame;
    /**
     * Set by subclasses and read during binding; it can be null.
     */
    @Nullable
    public UserMessageItemViewModel viewModel;
    public MessageUserAdapterItemRedpackReceiveBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView, FrameLayout actionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = iconView;

        this.sessionTimeText = titleView;
        this.frame = actionLayout;
    }
}
