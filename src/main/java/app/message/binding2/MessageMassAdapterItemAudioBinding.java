/*
 * Abstract binding for a message layout holding a container, an avatar image, a name text and the
 * ImageItemViewModel that a subclass binds to them.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.ImageItemViewModel;

public abstract class MessageMassAdapterItemAudioBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView avatarView;
    public final TextView nameView;
    public ImageItemViewModel chatModel;

    public MessageMassAdapterItemAudioBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, LinearLayout container
            , ImageView avatarView, TextView nameView) {
        // The slot count goes to ViewDataBinding, and only the container, avatar and name views
        // are kept as fields.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

}
