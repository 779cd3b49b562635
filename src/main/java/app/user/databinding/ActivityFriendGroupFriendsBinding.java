/*
 * Serves as the base for a screen made of a toolbar and a RecyclerView. It stores both views and
 * the FriendGroupFriendsViewModel variable for a subclass to bind, and passes the observable count
 * on to ViewDataBinding.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.FriendGroupFriendsViewModel;

public abstract class ActivityFriendGroupFriendsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final RecyclerView recyclerView;
    public FriendGroupFriendsViewModel viewModel;

    public ActivityFriendGroupFriendsBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

}
