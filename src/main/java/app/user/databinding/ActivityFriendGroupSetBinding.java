/*
 * Abstract base for the friend group setting screen binding, holding the list RecyclerView, the
 * toolbar and the FriendGroupSetViewModel field for a subclass to fill and read during binding.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.FriendGroupSetViewModel;

public abstract class ActivityFriendGroupSetBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final Toolbar toolbar;
    public FriendGroupSetViewModel mViewModel;

    public ActivityFriendGroupSetBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
    }

}
