/*
 * Abstract base for image message bindings. It stores an ImageView, a TextView and a CardView
 * supplied by the subclass constructor, plus a mutable ImageItemViewModel item that subclasses
 * assign and read.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageMassAdapterItemCardBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.TextView timeView;
    public final androidx.cardview.widget.CardView contentFrame;
    public message.item.ImageItemViewModel item;

    public MessageMassAdapterItemCardBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, androidx.cardview.widget.CardView cardContainer) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = ivIcon;
        this.timeView = tvTitle;
        this.contentFrame = cardContainer;
    }
}
