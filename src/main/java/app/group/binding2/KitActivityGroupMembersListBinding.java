/*
 * Base for the member-list screen binding: holds the member RecyclerView, search input and toolbar
 * that a subclass passes in, plus a view-model field that a subclass fills when it is set. The
 * views are final and fixed at construction, while the view model can be replaced and is null
 * until set.
 */
package app.group.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.group.vm.GroupMemberListViewModel;

/**
 * A abstract binding
 */
public abstract class KitActivityGroupMembersListBinding extends ViewDataBinding {

    public final  RecyclerView memberList;

    public GroupMemberListViewModel viewModel;

    public final EditText searchInput;

    public final Toolbar  toolbar;

    public KitActivityGroupMembersListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView member_list, EditText kit_group_kick_member_search_input, Toolbar kit_appbar_layout) {
        super(bindingComponent, root, localFieldCount);
        this.memberList = member_list;
        this.searchInput = kit_group_kick_member_search_input;
        this.toolbar = kit_appbar_layout;
    }
}
