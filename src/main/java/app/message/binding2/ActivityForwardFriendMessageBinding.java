/*
 * Declares the data binding base for a layout holding a friend list RecyclerView, a search
 * EditText and a Toolbar, plus a ForwardFriendMessageViewModel field that subclasses bind from.
 */
package app.message.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.vm.ForwardFriendMessageViewModel;

public abstract class ActivityForwardFriendMessageBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final EditText searchEdit;
    public final Toolbar toolbar;
    /**
     * The view model is the only mutable field; the constructor fixes the views.
     */
    public ForwardFriendMessageViewModel viewModel;

    public ActivityForwardFriendMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView friendList, EditText searchInput, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = friendList;
        this.searchEdit = searchInput;
        this.toolbar = toolbar;
    }
}
