/*
 * Abstract base that keeps one TextView from the subclass constructor and a mutable
 * UserMessageItemViewModel item.
 */
package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageUserAdapterItemErrorTypeBinding extends ViewDataBinding {

    public final android.widget.TextView timeText;
    public message.item.UserMessageItemViewModel item;

    public MessageUserAdapterItemErrorTypeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = tvText;
    }
}
