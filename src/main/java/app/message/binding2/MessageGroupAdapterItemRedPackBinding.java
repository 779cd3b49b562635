/*
 * Abstract base for message rows with a send-status area. It keeps four views handed in by the
 * subclass constructor and a mutable MessageItemViewModel item, which subclasses assign through
 * their own setter and read in executeBindings.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageGroupAdapterItemRedPackBinding extends ViewDataBinding {

    public final android.widget.ImageView ivIcon;
    public final android.widget.FrameLayout flContent;
    public final android.widget.ImageView ivStatus;
    public final android.widget.TextView tvText;
    public message.item.MessageItemViewModel item;

    public MessageGroupAdapterItemRedPackBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivIcon, android.widget.FrameLayout flContent, android.widget.ImageView ivStatus, android.widget.TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.flContent = flContent;
        this.ivStatus = ivStatus;
        this.tvText = tvText;
    }
}
