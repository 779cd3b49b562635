/*
 * Abstract base for the invite-friend screen binding, holding the GroupInviteFriendViewModel
 * variable and the list, search and toolbar views. The subclass constructor pulls these from its
 * mapped view array and passes them in with the number of observable slots ViewDataBinding keeps
 * listeners for.
 */
package app.group.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.group.vm.GroupInviteFriendViewModel;

public abstract class KitActivityGroupInviteFriendBinding extends ViewDataBinding {
    public GroupInviteFriendViewModel viewModel;
    // views
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final Toolbar toolbar;

    public KitActivityGroupInviteFriendBinding(Object bindingComponent, View iew, int i2, RecyclerView recyclerView, EditText editText, Toolbar toolbar) {
        super(bindingComponent, iew, i2);
        this.recyclerView = recyclerView;
        this.searchInput = editText;
        this.toolbar = toolbar;
    }

}
