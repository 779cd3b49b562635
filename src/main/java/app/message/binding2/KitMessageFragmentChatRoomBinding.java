/*
 * Holds the views and the ChatRoomViewModel variable shared by chat room fragment bindings.
 * Subclasses pass in views they have already looked up, then set viewModel through their own
 * setter.
 */
package app.message.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.vm.ChatRoomViewModel;

abstract public class KitMessageFragmentChatRoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final Toolbar toolbar;

    public ChatRoomViewModel viewModel;

    public KitMessageFragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImage
        , TextView roomNum
        , RecyclerView messageList
        , Toolbar toolbar
    ) {
        // The local field count goes straight to ViewDataBinding. It must cover every observable
        // slot the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.messageList = messageList;
        this.toolbar = toolbar;
    }
}
