/*
 * Abstract binding base for message rows built on a LinearLayout container, with an icon, a text
 * view and the UserMessageItemViewModel that subclasses bind from.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import message.item.UserMessageItemViewModel;

public abstract class MessageUserAdapterItemAudioBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView image;

    public final TextView sessionTimeText;
    /**
     * Set by subclasses and read during binding; it can be null.
     */
    @Nullable
    public UserMessageItemViewModel viewModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * subclass registers.
     */
    public MessageUserAdapterItemAudioBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayout container, ImageView placeholder, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = container;
        this.image = placeholder;
        this.sessionTimeText = textView;
    }
}
