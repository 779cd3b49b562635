/*
 * Base for message item layouts bound to a MessageItemViewModel held as itemState. It keeps typed
 * references to the avatar, status icon, content layout and owner info text, all fixed at
 * construction.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

abstract public class MessageGroupAdapterItemTextReplyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView sessionTimeText;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Assigning itemState directly sets no dirty bit and requests no rebind; this class only
     * stores the reference.
     */
    public MessageItemViewModel mMessageItem;

    public MessageGroupAdapterItemTextReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , ImageView statusIcon
        , LinearLayout contentLayout
        , TextView ownerInfoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatar;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.sessionTimeText = ownerInfoText;
    }
}
