/*
 * Base type that holds the friend-search views and view model, which ActivitySearchFriendBindingImpl
 * fills in through this constructor.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.vm.SearchFriendViewModel;

public abstract class ActivitySearchFriendBinding extends ViewDataBinding {

    public final AppCompatEditText searchEdit;

    public final RecyclerView friendList;

    public final Toolbar toolbar;

    /**
     * ActivitySearchFriendBindingImpl.setViewModel writes it, and that class's a() and callback read
     * it. It is null until set.
     */
    public SearchFriendViewModel mViewModel;

    public ActivitySearchFriendBinding(Object root, View rootView, int localFieldCount
        , AppCompatEditText searchEdit
        , RecyclerView friendList
        , Toolbar toolbar
    ) {

        super(root, rootView, localFieldCount);
        this.searchEdit = searchEdit;
        this.friendList = friendList;
        this.toolbar = toolbar;
    }

}
