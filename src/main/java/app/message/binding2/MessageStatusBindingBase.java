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

abstract public class MessageStatusBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout subLayout;

    @NonNull
    public final TextView textView;

    /**
     * A plain field with no change tracking here. Assigning it alone marks nothing dirty and
     * requests no rebind.
     */
    public MessageItemViewModel itemState;

    public MessageStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , LinearLayout subLayout
        , ImageView icon
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.icon = icon;
        this.subLayout = subLayout;
        this.textView = textView;
    }
}
