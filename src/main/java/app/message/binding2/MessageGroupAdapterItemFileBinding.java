/*
 * Base for layouts bound to a MessageItemViewModel held as itemState. It gives subclasses typed
 * access to an arrow icon, an icon, a sub-layout and a text view, all set once in the constructor.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

abstract public class MessageGroupAdapterItemFileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView sessionTimeText;

    /**
     * A plain field with no change tracking here. Assigning it alone marks nothing dirty and
     * requests no rebind.
     */
    public MessageItemViewModel mMessageItem;

    public MessageGroupAdapterItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , LinearLayout subLayout
        , ImageView icon
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = arrowIcon;
        this.avatarView = icon;
        this.contentLayout = subLayout;
        this.sessionTimeText = textView;
    }
}
