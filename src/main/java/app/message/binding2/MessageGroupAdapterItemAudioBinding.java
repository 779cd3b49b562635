package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.item.MessageItemViewModel;

public abstract class MessageGroupAdapterItemAudioBinding extends ViewDataBinding {

    // views
    public final ImageView avatarView;
    public final LinearLayout contentLayout;
    public final ImageView statusIcon;
    public final TextView timeText;
    // variables
    public MessageItemViewModel viewModel;

    public MessageGroupAdapterItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , ImageView iconView
        , LinearLayout contentLayout
        , ImageView statusIcon
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
    }

}
