/*
 * Abstract base for file message bindings. It stores two ImageViews, a LinearLayout and a TextView
 * given by the subclass constructor, and a mutable UserMessageItemViewModel item that subclasses
 * assign and read.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageUserAdapterItemTextReplyBinding extends ViewDataBinding {

    public final android.widget.ImageView actionImage;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView titleText;
    public message.item.UserMessageItemViewModel item;

    public MessageUserAdapterItemTextReplyBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivIcon, android.widget.ImageView ivStatus, android.widget.LinearLayout llContainer, android.widget.TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.actionImage = ivIcon;
        this.iconImage = ivStatus;
        this.contentLayout = llContainer;
        this.titleText = tvText;
    }
}
