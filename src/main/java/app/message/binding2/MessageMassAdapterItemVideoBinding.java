/*
 * Declares a video message row binding's views and item slot; the constructor passes the binding
 * component, root and observed field count up to ViewDataBinding and keeps three views.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageMassAdapterItemVideoBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.TextView timeView;
    public final android.widget.FrameLayout contentFrame;
    /**
     * Set by setItem in the subclass and read once per executeBindings pass.
     */
    public message.item.ImageItemViewModel item;

    public MessageMassAdapterItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView timeView
        , android.widget.FrameLayout contentFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.timeView = timeView;
        this.contentFrame = contentFrame;

    }
}
