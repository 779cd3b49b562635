package app.message.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterMessageMobileContactCardItemBinding extends ViewDataBinding {

    public final com.evtaza.message.ui.widget.CharAvatarView avatarView;
    public final android.widget.TextView nameView;
    public message.item.AvatarItemViewModel item;

    public AdapterMessageMobileContactCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evtaza.message.ui.widget.CharAvatarView avatarView
        , android.widget.TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;

    }
}
